package app.generation5;

import kotlin.NoWhenBranchMatchedException;

/**
 * Gives each concrete result subtype a float weight, and flags only StyleOriginal as advanced.
 * UpscaleUltra and UpscaleRefiner derive their weight from their own fields. The singleton
 * subtypes are matched against each INSTANCE by equals and get fixed weights in the order listed,
 * from UpscaleHDSmooth at 2 up to StyleNoBackground at 9. Any FutureStyle2 instance gets 10.
 */
public abstract class WeightedResult implements WeightedItem {
    @Override
    public final boolean isAdvanced() {
        return this instanceof StyleOriginal;
    }

    @Override
    public final float getWeight() {
        if (this instanceof UpscaleUltra) {
            UpscaleUltra upscaleUltra = (UpscaleUltra) this;
            ArtStyle style = upscaleUltra.style;
            Integer strength = upscaleUltra.strength;
            // The weight is the style multiplier times the integer strength, for example Realistic
            // with 50 gives 0.02 × 50 = 1.0. A null style or null strength gives 0.
            if (style != null && strength != null) {
                return style.getSortMultiplier() * strength.intValue();
            }
            return 0.0f;
        } else if (this instanceof UpscaleRefiner) {
            UpscaleRefiner upscaleRefiner = (UpscaleRefiner) this;
            Boolean isDegenerations2 = upscaleRefiner.isSmooth;
            Strength strength2 = upscaleRefiner.strength;
            // Missing values give 1; otherwise isSmooth doubles the multiplier, e.g. High
            // with true gives 0.6.
            if (isDegenerations2 == null || strength2 == null) {
                return 1.0f;
            }
            return strength2.getSortMultiplier() * (isDegenerations2.booleanValue() ? 2.0f : 1.0f);
        } else if (equals(UpscaleHDSmooth.INSTANCE)) {
            return 2.0f;
        } else {
            if (equals(UpscaleAlternate.INSTANCE)) {
                return 3.0f;
            }
            if (equals(UpscaleHDCrisp.INSTANCE)) {
                return 4.0f;
            }
            if (equals(UpscaleCreative.INSTANCE)) {
                return 5.0f;
            }
            if (equals(UpscaleInstantRefiner.INSTANCE)) {
                return 6.0f;
            }
            if (equals(StyleOriginal.INSTANCE)) {
                return 7.0f;
            }
            if (equals(Unzoom.INSTANCE)) {
                return 8.0f;
            }
            if (equals(StyleNoBackground.INSTANCE)) {
                return 9.0f;
            }
            if (this instanceof FutureStyle2) {
                return 10.0f;
            }
            // Reached only by a subtype that none of the branches above matches, so each new
            // subtype needs its own weight here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
