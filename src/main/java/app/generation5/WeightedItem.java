package app.generation5;

import android.os.Parcelable;

/**
 * Contract for parcelable items that report a float weight and an advanced flag.
 */
public interface WeightedItem extends Parcelable {
    float getWeight();

    boolean isAdvanced();
}
