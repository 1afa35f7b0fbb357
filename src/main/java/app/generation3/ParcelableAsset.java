package app.generation3;

import android.os.Parcelable;

/**
 * Abstract base class for Parcelable asset types.
 */
public abstract class ParcelableAsset implements Parcelable {
}
