/*
 * Marker interface adding no members to those inherited from Parcelable.
 */
package app.imagepicker2;

import android.os.Parcelable;

public interface MediaParcelable extends Parcelable { }
