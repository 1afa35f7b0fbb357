/*
 * Holds the More screen's full content and writes it field by field. ScreenParcelCreator kind 1
 * reads the fields back in exactly this order, so the two sides must change together.
 */
package app.more

import android.os.Parcel
import android.os.Parcelable
import app.payment.UserDetails
import app.ui3.TokenInfoState
import app.ui5.SnackbarState

data class Content(
    val userDetails: UserDetails?,
    val tokenInfoState: TokenInfoState?,
    val appVersion: String,
    val appVersionCode: String,
    val snackbarState: SnackbarState?,
    val isTokenOverviewEnabled: Boolean,
    val tokensSection: TokensSection?,
    val showTokensExpanded: Boolean,
) : MoreSlot, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(userDetails, flags)
        dest.writeParcelable(tokenInfoState, flags)
        dest.writeString(appVersion)
        dest.writeString(appVersionCode)
        dest.writeParcelable(snackbarState, flags)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (isTokenOverviewEnabled) 1 else 0)
        // A 0 or 1 presence flag comes before the section, which is written inline rather than
        // through writeParcelable. The reader therefore calls TokensSection.CREATOR directly.
        if (tokensSection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tokensSection.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showTokensExpanded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> =
            ScreenParcelCreator(1) as Parcelable.Creator<Content>
    }
}
