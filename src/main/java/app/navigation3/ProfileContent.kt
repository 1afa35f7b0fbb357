/*
 * Holds the immutable profile screen state, written to a Parcel field by field and read back
 * through CREATOR. Loading wraps it and parcels it unchanged. The view model's initial copy leaves
 * fetchedGenerations null until a generations list is merged in.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.SnackbarState
import app.generation5.Generation
import app.navigation2.RouteParcelCreator
import app.tokens.ui.TokenInfoState
import app.tokens.ui.UiText

data class ProfileContent(
    val username: String?,
    val userId: String? = null,
    val planName: UiText?,
    val canUpgrade: Boolean?,
    val tokenInfoState: TokenInfoState?,
    val displayTokens: String? = null,
    val fetchedGenerations: Set<Generation>?,
    val hasApiError: Boolean = false,
    val isOtherUsersProfile: Boolean,
    val snackbarState: SnackbarState? = null,
    val scrollToTop: Boolean = false
) : SettingsEvent {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and any reader must consume them in exactly this
     * order with the same flag layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(userId)
        dest.writeSerializable(planName)
        // A nullable Boolean is encoded with a presence flag: null writes one 0, false writes 1
        // then 0, and true writes 1 then 1.
        if (canUpgrade == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (canUpgrade) 1 else 0))
        }
        dest.writeParcelable(tokenInfoState, flags)
        dest.writeString(displayTokens)
        // A null set writes just 0. A set of three writes 1, then 3, then the three generations in
        // iteration order. An empty set (1, 0) therefore stays distinct from null.
        if (fetchedGenerations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fetchedGenerations.size)
            for (generation in fetchedGenerations) {
                dest.writeParcelable(generation, flags)
            }
        }
        dest.writeInt(if (hasApiError) 1 else 0)
        dest.writeInt(if (isOtherUsersProfile) 1 else 0)
        dest.writeParcelable(snackbarState, flags)
        dest.writeInt(if (scrollToTop) 1 else 0)
    }

    // Reported under the UI state's name "Content".
    override fun toString(): String {
        return "Content(username=$username, userId=$userId, planName=$planName, canUpgrade=$canUpgrade, " +
            "tokenInfoState=$tokenInfoState, displayTokens=$displayTokens, fetchedGenerations=$fetchedGenerations, " +
            "hasApiError=$hasApiError, isOtherUsersProfile=$isOtherUsersProfile, snackbarState=$snackbarState, " +
            "scrollToTop=$scrollToTop)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileContent> =
            RouteParcelCreator(22) as Parcelable.Creator<ProfileContent>
    }
}
