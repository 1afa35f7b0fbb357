/*
 * ConfigPayload wrapping one LimitEvent; equals, hashCode and toString all delegate to it, so
 * copyToShow must not be null.
 */
package app.editor.model;

import app.util2.CommonUtils2;

public final class UIOptionUpdateRejected extends ConfigPayload {
    public final LimitEvent copyToShow;

    public UIOptionUpdateRejected(LimitEvent copyToShow) {
        this.copyToShow = copyToShow;
    }

    /**
     * Returns the field widened to CommonUtils2, which compiles only because LimitEvent is a
     * subtype of it.
     */
    public final CommonUtils2 getCopyToShow() {
        return copyToShow;
    }

    @Override
    public int hashCode() {
        return this.copyToShow.hashCode();
    }

    @Override
    public String toString() {
        return "UIOptionUpdateRejected(copyToShow=" + this.copyToShow + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UIOptionUpdateRejected) && this.copyToShow.equals(((UIOptionUpdateRejected) obj).copyToShow);
    }
}
