package app.generation3;

import android.os.Parcelable;

/**
 * Interface for items that can be scored and provide a weight value.
 */
public interface Scorable extends Parcelable {

    /**
     * Indicates whether this scorable has special properties.
     *
     * @return true if special, false otherwise
     */
    boolean isSpecial();

    /**
     * Gets the weight of this scorable.
     *
     * @return the weight value (0.0, 1.0, or 2.0)
     */
    float getWeight();

}
