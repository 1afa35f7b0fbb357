/*
 * Mode choice whose FAST singleton passes "RESOLUTION_480", a null second string and 1 to
 * ModeType. All FastPreset objects are equal, hash to one constant and print as Fast.
 */
package app.editor.action;

public final class FastPreset extends ModeType {
    public static final FastPreset FAST = new FastPreset("RESOLUTION_480", null, 1);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FastPreset;
    }

    @Override
    public int hashCode() {
        return -79744551;
    }

    public String toString() {
        return "Fast";
    }

    public FastPreset(String str, String str2, int i) {
        super(str, str2, i);
    }
}
