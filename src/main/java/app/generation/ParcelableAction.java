/*
 * Abstract base that declares Parcelable without implementing its methods, so each concrete
 * subclass supplies them.
 */
package app.generation;

import android.os.Parcelable;

public abstract class ParcelableAction
        implements Parcelable {
}
