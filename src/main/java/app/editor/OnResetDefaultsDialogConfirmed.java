/*
 * Editor event for a confirmed reset-defaults dialog. It carries the dontAskAgain flag, and
 * equality, hash and text depend only on that flag.
 */
package app.editor;

import app.callbacks.HashUtils;

public final class OnResetDefaultsDialogConfirmed implements EditorEvent {
    public final boolean dontAskAgain;

    public OnResetDefaultsDialogConfirmed(boolean bl) {
        this.dontAskAgain = bl;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OnResetDefaultsDialogConfirmed)) return false;
        OnResetDefaultsDialogConfirmed resetdefaultsdialogconfirmed = (OnResetDefaultsDialogConfirmed) object;
        // Two confirmations are equal exactly when their dontAskAgain values match; for example,
        // true and true are equal, while true and false are not.
        return this.dontAskAgain == resetdefaultsdialogconfirmed.dontAskAgain;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.dontAskAgain);
    }

    public final String toString() {
        return HashUtils.wrapBoolean("OnResetDefaultsDialogConfirmed(dontAskAgain=", ")", this.dontAskAgain);
    }
}
