/*
 * Value holder for whether a subscription is paused; equality, hashing and the text form all come
 * from the single isPaused flag.
 */
package subscription;

import app.config.ExpressionHelpers;

public final class SubscriptionDetailsDomain {
    public final boolean isPaused;

    public SubscriptionDetailsDomain(boolean z) {
        this.isPaused = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionDetailsDomain)) {
            return false;
        }
        return this.isPaused == ((SubscriptionDetailsDomain) obj).isPaused;
    }

    public final boolean getPaused() {
        return this.isPaused;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPaused);
    }

    @Override
    public final String toString() {
        // The prefix, suffix and flag go to ExpressionHelpers.wrapBoolean, which builds the text
        // form.
        return ExpressionHelpers.wrapBoolean("SubscriptionDetailsDomain(isPaused=", ")", this.isPaused);
    }
}
