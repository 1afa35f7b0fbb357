package app.generation2;

import android.os.Parcelable;

/**
 * Interface for types that carry a sort rank.
 */
public interface Rankable extends Parcelable {
    /**
     * Returns the sort rank of this item.
     *
     * @return the sort rank
     */
    float getRank();

    /**
     * Indicates whether this item is in a terminal state.
     *
     * @return true if terminal, false otherwise
     */
    boolean isTerminal();
}
