/*
 * A stateless action for an option that needs a subscription, kept as one static instance;
 * equality is by class, and the hash and name are constants.
 */
package ai.leonardo.prirero;

import app.util.CommonUtils;

public final class UIOptionNeedsSubscriptionAction extends CommonUtils {
    public static final UIOptionNeedsSubscriptionAction instance;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UIOptionNeedsSubscriptionAction)) {
            return false;
        }

        // Two instances are equal even when built with different constructor values, since those
        // values are not compared.
        return true;
    }

    @Override
    public final int hashCode() {
        return 278227707;
    }

    @Override
    public final String toString() {
        return "UIOptionNeedsSubscription";
    }

    static {
        instance = new UIOptionNeedsSubscriptionAction(18);
    }

    /**
     * Forwards v to the CommonUtils constructor.
     */
    public UIOptionNeedsSubscriptionAction(int v) {
        super(v);
    }
}
