/*
 * Filter modes read by name from config; usesAuto is true only for AUTO.
 */
package pl.calvivio.purefilter.filter;

public enum FilterMode {
    WORDS, AUTO;

    public boolean usesAuto() {
        return this == AUTO;
    }
}
