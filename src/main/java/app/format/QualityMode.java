/*
 * Singleton generation mode built from QUALITY, null and 2. Equality checks only the type and
 * hashCode is constant, so all QualityMode instances are equal and hash alike.
 */
package app.format;

public final class QualityMode extends GenerationMode {
    public static final QualityMode INSTANCE = new QualityMode("QUALITY", null, 2);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof QualityMode ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1168101119;
    }

    @Override
    public final String toString() {
        return "Quality";
    }

    public QualityMode(String str, String str2, int i) {
        super(str, str2, i);
    }
}
