/*
 * Wraps an ElementDomain as an ImageItem that can be written to an Android Parcel. writeToParcel
 * and createFromParcel share one field order: element, id, image URL, display name, then the
 * disabled flag stored as 1 or 0.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText
import app.domain.models.ElementDomain

data class ImageElement(
    val element: ElementDomain,
    @get:JvmName("idValue") val id: String,
    @get:JvmName("imageUrlValue") val imageUrl: String?,
    val displayName: UiText?,
    val isDisabled: Boolean
) : ImageItem, Parcelable {

    companion object CREATOR : Parcelable.Creator<ImageElement> {
        /**
         * Must read in the same order writeToParcel writes. A null element or id read here throws
         * at the !!.
         */
        override fun createFromParcel(parcel: Parcel): ImageElement {
            return ImageElement(
                parcel.readParcelable(ElementDomain::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as UiText?,
                parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<ImageElement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(element, flags)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeSerializable(displayName)
        // createFromParcel turns the int back into a Boolean, with 1 meaning true.
        parcel.writeInt(if (isDisabled) 1 else 0)
    }

    override fun toString(): String {
        return "Element(element=$element, id=$id, imageUrl=$imageUrl, displayName=$displayName, isDisabled=$isDisabled)"
    }

    // A Kotlin property can't override a Java getter, so ImageItem's getters are functions: the
    // label is the display name and, as for the image generation Element, isSelected reports
    // isDisabled.
    override fun getId(): String = id

    override fun getLabel(): UiText? = displayName

    override fun getImageUrl(): String? = imageUrl

    override fun isSelected(): Boolean = isDisabled
}
