/*
 * Mode choice whose QUALITY singleton passes "RESOLUTION_720", a null second string and 2 to
 * ModeType. All QualityPreset objects are equal, share one constant hash and print as Quality.
 */
package app.editor.action;

public final class QualityPreset extends ModeType {
    public static final QualityPreset QUALITY = new QualityPreset("RESOLUTION_720", null, 2);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof QualityPreset;
    }

    @Override
    public int hashCode() {
        return 1175427682;
    }

    public String toString() {
        return "Quality";
    }

    public QualityPreset(String str, String str2, int i) {
        super(str, str2, i);
    }
}
