/*
 * A ButtonColors value carrying a single loading flag. Two instances are equal exactly when their
 * isLoading values match, and hashCode and toString derive from that flag alone.
 */
package app.imagepicker;

import app.config.ExpressionHelpers;

public final class OnLoadingState implements ButtonColors {

    public final boolean isLoading;

    public OnLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public String toString() {
        return ExpressionHelpers.concatBoolean("OnLoading(isLoading=", ")", this.isLoading);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof OnLoadingState) && this.isLoading == ((OnLoadingState) other).isLoading;
        }
        return true;
    }
}
