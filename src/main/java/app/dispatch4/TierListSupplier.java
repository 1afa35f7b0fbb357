/*
 * Supplies the list of the three generation tiers, LOW, MEDIUM and HIGH, that Tier's static
 * initialiser builds lazily.
 */
package app.dispatch4;

import app.model2.HighTier;
import app.model2.LowTier;
import app.model2.MediumTier;
import app.model2.Tier;
import kotlin.jvm.functions.Function0;

/**
 * Builds the tier list on every invoke(). Formerly kind 26 of {@link ConstantSupplier}.
 */
public final class TierListSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Elements go into a fresh Tier array in the order LOW, MEDIUM, HIGH, so anything
        // that relies on position sees that order.
        return kotlin.collections.ArraysKt.asList(new Tier[]{LowTier.LOW, MediumTier.MEDIUM, HighTier.HIGH});
    }
}
