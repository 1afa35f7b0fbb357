/*
 * An action carrying one boolean flag, with value equality: two instances are equal exactly when
 * their isPublic values match, and the hash follows the flag.
 */
package ai.leonardo.prirero;

import app.config.ExpressionHelpers;

import zs.Action;

public final class SetIsPublicAction extends Action {
    public final boolean isPublic;

    public SetIsPublicAction(boolean isPublic) {
        this.isPublic = isPublic;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SetIsPublicAction)) {
            return false;
        }

        // Only the flag matters, so SetIsPublicAction(true) equals any other
        // SetIsPublicAction(true).
        if(this.isPublic != ((SetIsPublicAction)other).isPublic) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(isPublic);
    }

    @Override
    public final String toString() {
        return ExpressionHelpers.concatBoolean("SetIsPublic(isPublic=", ")", isPublic);
    }
}
