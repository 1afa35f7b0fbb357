/*
 * Event wrapping one GuidanceError. Equality and hash both delegate to it, so copyToShow must be
 * non-null, or equals and hashCode throw NullPointerException.
 */
package app.camera.settings;

import app.imagegen.state.GuidanceError;

import texts.CloseableUtils;

public final class UiOptionUpdateRejected extends UiOptionEvent {

    public final GuidanceError copyToShow;

    public UiOptionUpdateRejected(GuidanceError copyToShow) {
        this.copyToShow = copyToShow;
    }

    /**
     * The getter is typed as CloseableUtils, which compiles only because GuidanceError is
     * assignable to that type.
     */
    public final CloseableUtils getCopyToShow() {
        return this.copyToShow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UiOptionUpdateRejected) && this.copyToShow.equals(((UiOptionUpdateRejected) obj).copyToShow);
    }

    @Override
    public final int hashCode() {
        return this.copyToShow.hashCode();
    }

    @Override
    public final String toString() {
        return "UIOptionUpdateRejected(copyToShow=" + this.copyToShow + ")";
    }
}
