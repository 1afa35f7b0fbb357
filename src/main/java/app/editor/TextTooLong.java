/*
 * Stateless validation error used through the shared INSTANCE; equality depends on type alone, so
 * any two TextTooLong objects are equal.
 */
package app.editor;

public final class TextTooLong extends ValidationError {

    public static final TextTooLong INSTANCE = new TextTooLong();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TextTooLong;
    }

    public final int hashCode() {
        return 708485764;
    }

    public final String toString() {
        return "TextTooLong";
    }
}
