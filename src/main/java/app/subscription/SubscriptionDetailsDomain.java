/*
 * Immutable value holding whether a subscription is paused, with equality, hash and text all based
 * on that one flag.
 */
package app.subscription;

import app.callbacks.HashUtils;

public final class SubscriptionDetailsDomain {
    public final boolean isPaused;

    public SubscriptionDetailsDomain(boolean isPaused) {
        this.isPaused = isPaused;
    }

    public final boolean getPaused() {
        return this.isPaused;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type is unequal; otherwise equality follows isPaused alone, matching
        // the hash below.
        return (obj instanceof SubscriptionDetailsDomain) && this.isPaused == ((SubscriptionDetailsDomain) obj).isPaused;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isPaused);
    }

    public final String toString() {
        return HashUtils.formatBoolean("SubscriptionDetailsDomain(isPaused=", ")", this.isPaused);
    }
}
