/*
 * Abstract base storing name, ordinal, label and key; the constructor takes the ordinal second,
 * ahead of label and key.
 */
package app.format;

public abstract class QualityOptionBase {
    public final String key;
    public final String label;
    public final String name;
    public final int ordinal;

    public QualityOptionBase(String str, int i2, String str2, String str3) {
        super();
        this.name = str;
        this.label = str2;
        this.key = str3;
        this.ordinal = i2;
    }
}
