/*
 * Value holder for a Throwable whose equality, hash and text all come from that cause alone.
 */
package app.mapping;

import app.net.tls.AppUtils;

public final class ErrorMapping extends AppUtils {

    public final Throwable cause;

    public ErrorMapping(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorMapping) {
                var errorMapping = (ErrorMapping) obj;
                // Equality uses the cause's own equals, so a null cause throws
                // NullPointerException here.
                if (this.cause.equals(errorMapping.cause)) {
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
        // Adds a fixed offset to the cause's hash; a null cause also throws here.
        return this.cause.hashCode() + 710935253;
    }

    @Override
    public final String toString() {
        return "Mapping(description=Error mapping response, cause=" + this.cause + ")";
    }

}
