/*
 * Pairs a format with one value; both are fixed at construction.
 */
package format;

public final class FieldValue {
    public final Format format;
    public final Object value;

    public FieldValue(Format format, Object obj) {
        this.format = format;
        this.value = obj;
    }
}
