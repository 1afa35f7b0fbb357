/*
 * Derives the Scorable answers from the instance's runtime identity: special means a
 * SpecialScorable subtype, and weight is chosen by equality or type checks.
 */
package app.generation3;

import kotlin.NoWhenBranchMatchedException;

/**
 * Abstract base class for Parcelable Scorable implementations.
 */
public abstract class ScorableBase implements Scorable {
    @Override
    public final boolean isSpecial() {
        return this instanceof SpecialScorable;
    }

    @Override
    public final float getWeight() {
        // The equality checks run first, so the two singletons get 0 and 1 before the
        // DoubleWeightScorable type test returns 2.
        if (this.equals(ZeroWeightScorable.INSTANCE)) {
            return 0.0F;
        }
        if (this.equals(SpecialScorable.INSTANCE)) {
            return 1.0F;
        }
        if (this instanceof DoubleWeightScorable) {
            return 2.0F;
        }
        // Any other subtype throws here, so each new subclass needs its own branch.
        throw new NoWhenBranchMatchedException();
    }
}
