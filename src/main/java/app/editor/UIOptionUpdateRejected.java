/*
 * UI event that wraps the ValidationError to show after an option update is rejected. Equality and
 * hashCode delegate to that error, so it must be non-null.
 */
package app.editor;

public final class UIOptionUpdateRejected extends UiEvent {

    public final ValidationError copyToShow;

    public UIOptionUpdateRejected(ValidationError validationError) {
        this.copyToShow = validationError;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UIOptionUpdateRejected) && this.copyToShow.equals(((UIOptionUpdateRejected) obj).copyToShow);
        }
        return true;
    }

    public final int hashCode() {
        return this.copyToShow.hashCode();
    }

    public final String toString() {
        return "UIOptionUpdateRejected(copyToShow=" + this.copyToShow + ")";
    }
}
