/*
 * Decides whether a chat message contains any configured banned word, choosing whole-word or
 * letters-only substring matching from the configured mode.
 */
package pl.calvivio.purefilter.filter;

import java.util.List;

import pl.calvivio.purefilter.config.ConfigManager;

public class FilterEngine {

    private final ConfigManager configManager;

    public FilterEngine(ConfigManager configManager) {
        this.configManager = configManager;
    }

    public boolean containsBannedWord(String message) {
        String lower = message.toLowerCase();
        boolean auto = configManager.getFilterMode().usesAuto();
        // Splits on runs of non-letters, so "Hi, b4d!" gives [hi, b, d]; a leading non-letter
        // yields an empty first token.
        List<String> words = List.of(lower.split("\\P{L}+"));
        // AUTO checks letters only: split and hidden words count.
        String letters = lower.replaceAll("\\P{L}", "");
        // Banned entries are lowercased too; in WORDS mode "bad" matches only a whole token equal
        // to it.
        return configManager.getBannedWords().stream().map(String::toLowerCase)
                .anyMatch(word -> auto ? letters.contains(word) : words.contains(word));
    }
}
