package app.generation2;

import app.lazy.LazyException;

/**
 * Rankable with three kinds: Upscale, Original and FutureType.
 *
 * @see Rankable
 */
public abstract class SimpleRankable implements Rankable {

    @Override
    public final boolean isTerminal() {
        // Only Original is terminal.
        return this instanceof Original;
    }

    /**
     * Gets the sort rank for this entry.
     *
     * @return The rank of this entry (0.0 to 2.0)
     */
    @Override
    public final float getRank() {
        // Singletons are matched by equals and FutureType by type, giving ranks 0, 1 and 2.
        // Any other subtype throws.
        if (equals(Upscale.INSTANCE)) {
            return 0.0F;
        }

        if (equals(Original.INSTANCE)) {
            return 1.0F;
        }

        if (this instanceof FutureType) {
            return 2.0F;
        }
        throw new LazyException();
    }
}
