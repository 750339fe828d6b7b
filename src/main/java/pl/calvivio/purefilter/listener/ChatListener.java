/*
 * Stops chat messages that the filter engine flags and reacts to them. The handler checks the
 * plugin switch and an override permission, flattens the message to plain text, and on a match
 * cancels it, tells the sender, runs configured punishment commands as console and alerts staff.
 * Config is read on the chat thread; commands and staff messages are scheduled onto the main
 * thread.
 */
package pl.calvivio.purefilter.listener;

import io.papermc.paper.event.player.AsyncChatEvent;

import java.util.List;
import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

import pl.calvivio.purefilter.PureFilter;
import pl.calvivio.purefilter.filter.FilterMode;
import pl.calvivio.purefilter.util.MessageUtil;

public class ChatListener implements Listener {

    private final PureFilter plugin;

    public ChatListener(PureFilter plugin) {
        this.plugin = plugin;
    }

    /**
     * LOWEST priority runs this before other listeners, and ignoreCancelled skips messages another
     * listener already cancelled.
     */
    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    public void onChat(AsyncChatEvent event) {
        if (!plugin.getConfigManager().isEnabled())
            return;

        Player player = event.getPlayer();
        if (player.hasPermission("purefilter.admin.override"))
            return;

        // Formatting is dropped so that only the visible text is matched.
        String rawMessage = PlainTextComponentSerializer.plainText().serialize(event.message());

        if (!plugin.getFilterEngine().containsBannedWord(rawMessage))
            return;

        // Cancelling keeps the message from every recipient; only the notice below reaches the
        // sender.
        event.setCancelled(true);

        Component blockedMsg = MessageUtil.parse(
                plugin.getConfigManager().getPrefix() + plugin.getConfigManager().getMessage("blocked"));
        player.sendMessage(blockedMsg);

        List<String> commands = plugin.getConfigManager().getPunishmentCommands();
        if (!commands.isEmpty()) {
            String playerName = player.getName();
            // The chat event is asynchronous; commands are dispatched on the main thread
            Bukkit.getScheduler().runTask(plugin, () -> {
                for (String cmd : commands) {
                    // Each {player} placeholder is replaced, so "mute {player} 5m" for a player
                    // named Foo becomes "mute Foo 5m".
                    String finalCmd = cmd.replace("{player}", playerName);
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), finalCmd);
                }
            });
        }

        broadcastAdminAlert(player.getName());
    }

    /**
     * Staff with purefilter.admin.message get the alert with the name filled in, plus a warning
     * line when the filter mode uses auto.
     */
    private void broadcastAdminAlert(String playerName) {
        FilterMode mode = plugin.getConfigManager().getFilterMode();
        String alertRaw = plugin.getConfigManager().getPrefix() +
                plugin.getConfigManager().getMessage("admin-alert");
        Component alert = MessageUtil.parse(alertRaw, Map.of("player", playerName));

        Component warning = null;
        if (mode.usesAuto()) {
            String warningRaw = plugin.getConfigManager().getMessage("admin-alert-auto-warning");
            warning = MessageUtil.parse(warningRaw);
        }

        // The lambda needs an effectively final variable, and warning is reassigned above.
        Component finalWarning = warning;

        Bukkit.getScheduler().runTask(plugin, () -> {
            for (Player online : Bukkit.getOnlinePlayers()) {
                if (online.hasPermission("purefilter.admin.message")) {
                    online.sendMessage(alert);
                    if (finalWarning != null) {
                        online.sendMessage(finalWarning);
                    }
                }
            }
        });
    }
}
