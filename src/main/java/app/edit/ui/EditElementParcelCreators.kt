/*
 * The Parcelable creators of the element edit screen's state (Content) and of its strength slider
 * (SliderData), formerly kinds 6 and 7 of app.blueprint.BlueprintParcelCreator. Each reads the
 * fields in the order the matching writeToParcel wrote them.
 */
package app.edit.ui

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.core2.UiText

/** Reads a [Content] back from a parcel; formerly kind 6 of BlueprintParcelCreator. */
class ContentParcelCreator : Parcelable.Creator<Content> {
    override fun createFromParcel(source: Parcel): Content {
        return run {
            // geometry is preceded by an int flag: 0 means null and nothing more is read, while
            // any other value means a SliderData follows inline. The flag after the key is
            // the only marker for it.
                val first = source.readString()
                val second = source.readString()
                val key = source.readSerializable() as UiText?
                val geometry = if (source.readInt() != 0) SliderData.CREATOR.createFromParcel(source) else null
                val enabled = source.readInt() != 0
                val selection = source.readParcelable<Parcelable>(Content::class.java.classLoader) as SnackbarState?
                Content(first!!, second, key, geometry, enabled, selection)
        }
    }

    override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
}

/** Reads a [SliderData] back from a parcel; formerly kind 7 of BlueprintParcelCreator. */
class SliderDataParcelCreator : Parcelable.Creator<SliderData> {
    override fun createFromParcel(source: Parcel): SliderData {
        return run {
            // The parcel order is float, float, int, float, while the constructor takes the third
            // float before count; for example, 1.5, 2.0, 4, 0.5 becomes SliderData(1.5, 2.0,
            // 0.5, 4).
                val firstValue = source.readFloat()
                val secondValue = source.readFloat()
                val count = source.readInt()
                val thirdValue = source.readFloat()
                SliderData(firstValue, secondValue, thirdValue, count)
        }
    }

    override fun newArray(size: Int): Array<SliderData?> = arrayOfNulls(size)
}
