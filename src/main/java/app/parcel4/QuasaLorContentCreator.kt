/*
 * Reads the QuasaLor guidance editor's content state (app.quasalor) back from a parcel.
 */
package app.parcel4

import android.os.Parcel
import android.os.Parcelable
import app.fenvelia.EntryPoint
import app.fenvelia.FenveLiaConfig
import app.quasalor.Content
import app.quasalor.ParcelableState
import app.quasalor.SliderData
import app.ui3.UiText
import app.ui5.SnackbarState
import kotlinx.parcelize.parcelableCreator

/**
 * The CREATOR of [Content]; formerly type 16 of [ParcelCreator]. Each optional value written
 * inline is preceded by an int, and a 0 there means null with nothing more read.
 */
class QuasaLorContentCreator : Parcelable.Creator<Content> {

    override fun createFromParcel(parcel: Parcel): Content {
        val linkedSnackbarState = parcel.readParcelable(Content::class.java.classLoader) as SnackbarState?
        val firstFlag = parcel.readInt() != 0
        val secondFlag = parcel.readInt() != 0
        val uiText = parcel.readSerializable() as UiText?
        val secondUiText = parcel.readSerializable() as UiText?
        val sliderData: SliderData?
        if (parcel.readInt() == 0) {
            sliderData = null
        } else {
            sliderData = parcelableCreator<SliderData>().createFromParcel(parcel)
        }
        // Kotlin evaluates arguments left to right, so this argument list is also the read
        // order. Moving one argument shifts every value after it.
        return Content(linkedSnackbarState, firstFlag, secondFlag, uiText, secondUiText, sliderData, parcel.readSerializable() as UiText, parcel.readParcelable(Content::class.java.classLoader) as ParcelableState?, parcel.readSerializable() as Pair<Int, Int>?, parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readInt() != 0, parcel.readInt() != 0, EntryPoint.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else FenveLiaConfig.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Content?> = arrayOfNulls<Content>(size)
}
