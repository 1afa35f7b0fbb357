/*
 * Rebuilds the editor's parcelled types through one Parcelable.Creator, the integer kind given at
 * construction choosing the type: 1 is AspectRatioVisualState (width, height, ratio text,
 * dimension text), 5, 6 and 7 are the field-less CarouselPreset, GuidanceBannerPreset and
 * TextFieldPreset, which write only a constant 1 and read back as their shared instance.
 */
package app.editor

import android.os.Parcel
import android.os.Parcelable

/**
 * The kind is fixed per instance and picks the branch in both methods, so one instance only ever
 * builds one type.
 */
class EditorParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            1 -> AspectRatioVisualState(parcel.readFloat(), parcel.readFloat(), parcel.readString()!!, parcel.readString())
            5 -> {
                parcel.readInt()
                CarouselPreset.instance
            }
            6 -> {
                parcel.readInt()
                GuidanceBannerPreset.instance
            }
            else -> {
                parcel.readInt()
                TextFieldPreset.instance
            }
        }
    }

    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            1 -> arrayOfNulls<AspectRatioVisualState>(size)
            5 -> arrayOfNulls<CarouselPreset>(size)
            6 -> arrayOfNulls<GuidanceBannerPreset>(size)
            else -> arrayOfNulls<TextFieldPreset>(size)
        } as Array<Any?>
    }
}
