/*
 * Immutable event with three flags. Two instances are equal only when all three flags match, and
 * toString lists them in declaration order.
 */
package app.generation3;

import app.callbacks.HashUtils;

public final class OnModelModifierUpdated implements CommonEvent {
    public final boolean isAtLeastMedium;
    public final boolean shouldUpdate;
    public final boolean showDialog;

    public OnModelModifierUpdated(boolean isAtLeastMedium, boolean shouldUpdate, boolean showDialog) {
        this.isAtLeastMedium = isAtLeastMedium;
        this.shouldUpdate = shouldUpdate;
        this.showDialog = showDialog;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnModelModifierUpdated)) {
            return false;
        }
        OnModelModifierUpdated that = (OnModelModifierUpdated) other;
        // isAtLeastMedium is compared first and returns early on a mismatch. Only then are the
        // other two flags compared together.
        if (this.isAtLeastMedium != that.isAtLeastMedium) {
            return false;
        }
        return this.shouldUpdate == that.shouldUpdate
                && this.showDialog == that.showDialog;
    }

    @Override
    public int hashCode() {
        // The isAtLeastMedium hash times 31, together with shouldUpdate, goes into
        // HashUtils.hashBoolean, and showDialog's hash is added on top. With isAtLeastMedium true,
        // the first term is 1231 * 31 = 38161.
        return Boolean.hashCode(this.showDialog)
                + HashUtils.hashBoolean(
                        Boolean.hashCode(this.isAtLeastMedium) * 31,
                        31,
                        this.shouldUpdate);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnModelModifierUpdated(isAtLeastMedium=");
        sb.append(this.isAtLeastMedium);
        sb.append(", shouldUpdate=");
        sb.append(this.shouldUpdate);
        sb.append(", showDialog=");
        // The last flag and the closing text go through HashUtils.appendAndClose.
        return HashUtils.appendAndClose(sb, this.showDialog, ")");
    }
}
