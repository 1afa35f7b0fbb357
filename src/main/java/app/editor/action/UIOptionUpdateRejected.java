/*
 * Event holding the ValidationError whose text is shown when a UI option update is rejected.
 * Equality, hash and text all follow that one error.
 */
package app.editor.action;

import app.editor.ValidationError;
import app.text.DisplayText;

public final class UIOptionUpdateRejected extends MediaItem {
    /**
     * The value must be non-null, because equals, hashCode and toString use it unchecked.
     * getCopyToShow returns it as a DisplayText.
     */
    public final ValidationError copyToShow;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UIOptionUpdateRejected) && this.copyToShow.equals(((UIOptionUpdateRejected) obj).copyToShow);
    }

    public final DisplayText getCopyToShow() {
        return this.copyToShow;
    }

    public int hashCode() {
        return this.copyToShow.hashCode();
    }

    public String toString() {
        return "UIOptionUpdateRejected(copyToShow=" + this.copyToShow + ")";
    }

    public UIOptionUpdateRejected(ValidationError validationError) {
        this.copyToShow = validationError;
    }
}
