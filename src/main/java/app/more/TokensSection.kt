/*
 * Describes a tokens block with texts and one or two buttons. It is parcelled by hand and read
 * back by ScreenParcelCreator kind 2 in this field order.
 */
package app.more

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText

data class TokensSection(
    val title: UiText,
    val availableTokens: UiText,
    val tokenUsageTooltip: UiText?,
    val primaryButton: ActionButton,
    val secondaryButton: ActionButton?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(availableTokens)
        // Written even when null, so the reader always consumes this slot and casts it to a
        // nullable UiText.
        dest.writeSerializable(tokenUsageTooltip)
        primaryButton.writeToParcel(dest, flags)
        if (secondaryButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryButton.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokensSection> =
            ScreenParcelCreator(2) as Parcelable.Creator<TokensSection>
    }
}
