/*
 * Error value that wraps the throwable behind a failed response mapping. Two instances are equal
 * exactly when their causes are equal.
 */
package app.status;

import app.util.CommonUtils;

/**
 * Error raised when a response could not be mapped.
 */
public final class MappingError extends CommonUtils {
    /**
     * Must be non-null, because equals and hashCode both call methods on it.
     */
    public final Throwable cause;

    public MappingError(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MappingError) {
                MappingError otherError = (MappingError) other;
                if (this.cause.equals(otherError.cause)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the cause's hash plus a fixed constant, which stays consistent with equals,
        // since equals compares only the cause.
        return this.cause.hashCode() + 710935253;
    }

    @Override
    public final String toString() {
        return "Mapping(description=Error mapping response, cause=" + this.cause + ")";
    }
}
