/*
 * Stateless LimitEvent marker used through INSTANCE; equals accepts any TextTooLongError, the
 * fixed hashCode agrees with that, and toString returns TextTooLong.
 */
package app.editor.model;

public final class TextTooLongError extends LimitEvent {

    public static final TextTooLongError INSTANCE = new TextTooLongError();

    @Override
    public int hashCode() {
        return 708485764;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextTooLongError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "TextTooLong";
    }
}
