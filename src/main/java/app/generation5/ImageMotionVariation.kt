/*
 * Parcelable record of a motion variation that holds identifiers, pixel size, transform,
 * resolution, status and url, written to a Parcel one field at a time.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class ImageMotionVariation(
	val imageUUID: String,
	val imageId: Double,
	val generatedImageId: String,
	val mediaHeight: Int,
	val mediaWidth: Int,
	val motionTransformType: WeightedValue,
	val resolution: String?,
	val status: LazyLabelItem,
	val url: String?,
) : Parcelable {
	override fun describeContents(): Int = 0

	/**
	 * A reader must take these nine fields in exactly this order and with the same types, with
	 * height read before width.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(imageUUID)
		dest.writeDouble(imageId)
		dest.writeString(generatedImageId)
		dest.writeInt(mediaHeight)
		dest.writeInt(mediaWidth)
		dest.writeParcelable(motionTransformType, flags)
		dest.writeString(resolution)
		dest.writeParcelable(status, flags)
		dest.writeString(url)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ImageMotionVariation> = ModelCreator(7)
	}
}
