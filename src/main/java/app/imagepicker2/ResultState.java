/*
 * A state of the picker's uploads list (Loading2, Empty, Error, Content2), the type of
 * Content.uploadedMediaState; each is saved to a Parcel. Adds no members to Parcelable.
 */
package app.imagepicker2;

import android.os.Parcelable;

public interface ResultState extends Parcelable {
}
