/*
 * Wraps a ModerationAction as an error value that getErrorCode returns. Equality, hashing and the
 * text form all depend on that one action.
 */
package app.error3;

import app.moderation.ModerationAction;

public final class BannedError extends ErrorWithCode {
    public final ModerationAction errorCode;

    public BannedError(ModerationAction moderationAction) {
        this.errorCode = moderationAction;
    }

    @Override
    public final ModerationAction getErrorCode() {
        return this.errorCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannedError)) {
            return false;
        }
        // Compares the two actions by reference, so two errors are equal only when they hold the
        // same action object.
        return this.errorCode == ((BannedError) obj).errorCode;
    }

    public final int hashCode() {
        // Requires a non-null action, because hashCode is called on it directly.
        return this.errorCode.hashCode();
    }

    public final String toString() {
        return "BannedError(errorCode=" + this.errorCode + ")";
    }
}
