// Stand-in for the Paper API.
package org.bukkit.entity;

import net.kyori.adventure.text.Component;

public interface Player {
    String getName();
    boolean hasPermission(String permission);
    void sendMessage(Component message);
}
