/*
 * Wraps a Throwable as an AppError value whose equality, hash and text all come from the wrapped
 * cause, so two mappings of equal causes compare equal.
 */
package app.errors2;

import app.core.util.AppError;

public final class ErrorMapping extends AppError {
    public final Throwable cause;

    public ErrorMapping(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorMapping) && this.cause.equals(((ErrorMapping) obj).cause);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds a fixed offset to the cause's hash, so equal causes still give equal hashes, as
        // equals requires.
        return this.cause.hashCode() + 710935253;
    }

    @Override
    public String toString() {
        return "Mapping(description=Error mapping response, cause=" + this.cause + ")";
    }
}
