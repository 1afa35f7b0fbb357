/*
 * Singleton generation mode built from FAST, null and 1. Equality checks only the type and
 * hashCode is a constant, so every FastMode instance is equal and hashes alike.
 */
package app.format;

public final class FastMode extends GenerationMode {
    public static final FastMode INSTANCE = new FastMode("FAST", null, 1);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof FastMode ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 510408602;
    }

    @Override
    public final String toString() {
        return "Fast";
    }

    public FastMode(String str, String str2, int i) {
        super(str, str2, i);
    }
}
