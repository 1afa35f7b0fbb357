/*
 * Holds a text field's text, an optional trailing icon and its description resource, a
 * ParcelableState result, focus, and a selection pair, and writes them to a Parcel. The write
 * order here must match case 0 of ParcelCreator, which rebuilds the object through the CREATOR
 * companion.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

data class TextFieldState(
    @get:JvmName("textValue") val text: String = "",
    @get:JvmName("trailingDrawableValue") val trailingDrawable: Int? = null,
    @get:JvmName("trailingDrawableContentDescriptionValue") val trailingDrawableContentDescription: Int? = null,
    @get:JvmName("fieldStateResultValue") val fieldStateResult: ParcelableState? = null,
    @get:JvmName("isFocusedValue") val isFocused: Boolean = false,
    val selection: Pair<Int, Int> = 0 to 0
) : TextFieldState2 {
    override fun describeContents() = 0

    // A Kotlin property can't override a Java getter, so the getters of TextFieldState2 are
    // implemented as functions that return the constructor's properties.
    override fun getText(): String = text
    override fun getTrailingDrawable(): Int? = trailingDrawable
    override fun getTrailingDrawableContentDescription(): Int? = trailingDrawableContentDescription
    override fun getFieldStateResult(): ParcelableState? = fieldStateResult
    override fun isFocused(): Boolean = isFocused

    override fun toString(): String =
        "DefaultFieldState(text=$text, trailingDrawable=$trailingDrawable, " +
            "trailingDrawableContentDescription=$trailingDrawableContentDescription, " +
            "fieldStateResult=$fieldStateResult, isFocused=$isFocused, selection=$selection)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A nullable int is written as 0, or as 1 followed by the value.
        if (trailingDrawable == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(trailingDrawable)
        }
        if (trailingDrawableContentDescription == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(trailingDrawableContentDescription)
        }
        // fieldStateResult may be null; the reader casts the value back to ParcelableState?.
        dest.writeParcelable(fieldStateResult, flags)
        dest.writeInt(if (isFocused) 1 else 0)
        // Kotlin's Pair is Serializable, so the selection goes through Java serialization, and it
        // is read last.
        dest.writeSerializable(selection)
    }

    companion object CREATOR : Parcelable.Creator<TextFieldState> by ParcelCreator<TextFieldState>(0)
}
