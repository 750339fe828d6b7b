// Stand-in for the Paper API.
package io.papermc.paper.event.player;

import net.kyori.adventure.text.Component;
import org.bukkit.entity.Player;

public interface AsyncChatEvent {
    Player getPlayer();
    Component message();
    void setCancelled(boolean cancelled);
}
