package app.generation2;

import android.os.Parcelable;

/**
 * Base marker class for parcelable setting values.
 */
public abstract class ParcelableValue implements Parcelable {
}
