package app.generation2;

import android.os.Parcelable;

/**
 * Base marker class for parcelable settings options.
 */
public abstract class ParcelableSetting implements Parcelable {
}
