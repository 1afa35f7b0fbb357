/*
 * Picker event carrying one loading flag, with value equality: two events are equal exactly when
 * their flags match, and the hash is the flag's Boolean hash.
 */
package app.blueprint.images;

import app.config.ExpressionHelpers;

public final class OnImagePickerLoading implements PickerEvent {

    public final boolean isLoading;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnImagePickerLoading)) {
            return false;
        }
        OnImagePickerLoading other = (OnImagePickerLoading)obj;
        return this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        // Builds the text from the class-name prefix, the flag and a closing parenthesis through
        // ExpressionHelpers.concatBoolean.
        return ExpressionHelpers.concatBoolean("OnImagePickerLoading(isLoading=", ")", this.isLoading);
    }

    public OnImagePickerLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
