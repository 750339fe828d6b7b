/*
 * Turns config text into Adventure components via MiniMessage, optionally first swapping {key}
 * placeholders for plain string values.
 */
package pl.calvivio.purefilter.util;

import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

public final class MessageUtil {

    public static Component parse(String text) {
        return MiniMessage.miniMessage().deserialize(text);
    }

    public static Component parse(String text, Map<String, String> placeholders) {
        for (String key : placeholders.keySet()) {
            // Substitution happens before parsing, so a value such as a player name containing
            // MiniMessage tags is parsed as markup too.
            text = text.replace("{" + key + "}", placeholders.get(key));
        }
        return parse(text);
    }
}
