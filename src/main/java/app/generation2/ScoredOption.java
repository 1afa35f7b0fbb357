/*
 * Ranks upscale options for sorting: two kinds take their rank from their settings, while
 * singletons and one type get fixed ranks 2 to 10.
 */
package app.generation2;

import app.lazy.LazyException;

/**
 * Rankable option whose rank depends on its kind and, for some kinds, on its settings.
 *
 * @see Rankable
 */
public abstract class ScoredOption implements Rankable {
    @Override
    public final boolean isTerminal() {
        // Only Original2 is terminal.
        return this instanceof Original2;
    }

    @Override
    public final float getRank() {
        // Both style and strength must be set, otherwise the rank is 0.
        if (this instanceof UpscaleUltra) {
            Integer strength;
            UpscaleUltra content = (UpscaleUltra) this;
            ImageStyle style = content.style;
            if (style != null && (strength = content.strength) != null) {
                return ((float) (strength)) * style.getSortMultiplier();
            }
            return 0.0F;
        } else if (this instanceof UpscaleRefiner) {
            UpscaleRefiner content2 = (UpscaleRefiner) this;
            Boolean isSmallText = content2.isSmooth;
            if (isSmallText != null) {
                Strength strength2 = content2.strength;
                if (strength2 != null) {
                    // Smooth doubles the Strength multiplier: smooth Medium gives 2 × 0.25 = 0.5,
                    // non-smooth High gives 0.3; if either field is null the rank is 1.
                    return (!isSmallText ? 1.0f : 2.0f) * strength2.getSortMultiplier();

                }
                return 1.0F;
            }
            return 1.0F;
        } else if (equals(UpscaleHdSmooth.INSTANCE)) {
            return 2.0F;
        } else {
            if (equals(UpscaleAlternate.INSTANCE)) {
                return 3.0F;
            }
            if (equals(UpscaleHdCrisp.INSTANCE)) {
                return 4.0F;

            }
            if (equals(UpscaleCreative.INSTANCE)) {
                return 5.0F;
            }
            if (equals(UpscaleInstantRefiner.INSTANCE)) {
                return 6.0F;
            }
            if (equals(Original2.INSTANCE)) {
                return 7.0F;
            }
            if (equals(Unzoom.INSTANCE)) {
                return 8.0F;
            }
            if (equals(NoBackground.INSTANCE)) {
                return 9.0F;
            }
            if (this instanceof FutureType2) {
                return 10.0F;
            }
            // Any subtype not matched above throws.
            throw new LazyException();
        }
    }
}
