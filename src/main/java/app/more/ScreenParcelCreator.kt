/*
 * Rebuilds the four parcelled More types from one Parcelable.Creator chosen by kind. Each type's
 * CREATOR is an instance with its own kind, and each branch reads fields in the order the matching
 * writeToParcel wrote them.
 */
package app.more

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText

// kind selects the parcelled type: 0 ActionButton, 1 Content, 2 TokensSection, otherwise Loading
class ScreenParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ActionButton>(size) as Array<Any?>
        1 -> arrayOfNulls<Content>(size) as Array<Any?>
        2 -> arrayOfNulls<TokensSection>(size) as Array<Any?>
        else -> arrayOfNulls<Loading>(size) as Array<Any?>
    }
    /**
     * Nested values are read by calling the nested CREATOR directly, mirroring the inline writes,
     * so the parcel holds no class name or header for them.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ActionButton(
            parcel.readSerializable() as UiText,
            MoreTab.valueOf(parcel.readString()!!)
        )
        1 -> Content(
            parcel.readParcelable(Content::class.java.classLoader),
            parcel.readParcelable(Content::class.java.classLoader),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(Content::class.java.classLoader),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) TokensSection.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0,
        )
        2 -> TokensSection(
            parcel.readSerializable() as UiText,
            parcel.readSerializable() as UiText,
            parcel.readSerializable() as UiText?,
            ActionButton.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) ActionButton.CREATOR.createFromParcel(parcel) else null,
        )
        else -> Loading(Content.CREATOR.createFromParcel(parcel))
    }
}
