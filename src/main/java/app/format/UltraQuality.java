/*
 * Singleton generation mode built from ULTRA, null and 3. Any UltraQuality instance equals this
 * one because equals checks type only, and the fixed hashCode keeps that consistent.
 */
package app.format;

public final class UltraQuality extends GenerationMode {
    public static final UltraQuality INSTANCE = new UltraQuality("ULTRA", null, 3);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof UltraQuality ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1343021010;
    }

    @Override
    public final String toString() {
        return "Ultra";
    }

    public UltraQuality(String str, String str2, int i) {
        super(str, str2, i);
    }
}
