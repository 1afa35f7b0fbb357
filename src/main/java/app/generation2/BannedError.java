/*
 * Error carrying an ErrorCode, with equality and hashing based only on that code.
 */
package app.generation2;

import errorcodes.ErrorCode;

public final class BannedError extends BaseError {

    public final ErrorCode errorCode;

    public BannedError(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final ErrorCode getErrorCode() { return errorCode; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannedError)) return false;
        // Codes are compared with ==, so two errors are equal only when they hold the very same
        // ErrorCode instance.
        return errorCode == ((BannedError) other).errorCode;
    }

    /**
     * This dereferences errorCode, so an instance built with a null code throws when it is hashed.
     */
    public int hashCode() { return errorCode.hashCode(); }

    public String toString() { return "BannedError(errorCode=" + errorCode + ")"; }
}
