/*
 * Marker type: anything passed as generation parameters must be Parcelable.
 */
package app.dispatch4;

import android.os.Parcelable;

public interface GenerationParams extends Parcelable {
}
