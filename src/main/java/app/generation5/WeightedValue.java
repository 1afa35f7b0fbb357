package app.generation5;

import kotlin.NoWhenBranchMatchedException;

/**
 * Gives Upscale weight 0, Original weight 1 and any FutureType instance weight 2, and marks only
 * Original as advanced. Any other subtype makes getWeight throw.
 */
public abstract class WeightedValue implements WeightedItem {
    @Override
    public final boolean isAdvanced() {
        return this instanceof Original;
    }

    @Override
    public final float getWeight() {
        if (equals(Upscale.INSTANCE)) {
            return 0.0f;
        }
        if (equals(Original.INSTANCE)) {
            return 1.0f;
        }
        if (this instanceof FutureType) {
            return 2.0f;
        }
        throw new NoWhenBranchMatchedException();
    }
}
