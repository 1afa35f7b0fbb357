/*
 * Where an image picker was opened from: a blueprint, or a future source by its value.
 */
package app.generation2

import android.os.Parcelable

/** An image picker's source: BlueprintSource or FutureSource. */
sealed class ParcelableImagePickerSetting : Parcelable
