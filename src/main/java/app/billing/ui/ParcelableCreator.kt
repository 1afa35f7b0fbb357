/*
 * Rebuilds billing UI state objects from a Parcel, using the type chosen at construction to decide
 * which class to read. A Parcel carries no field names, so each branch must read fields in exactly
 * the order and encoding that the matching writeToParcel used. Nested objects are read inline
 * through their own CREATOR, which leads back into this class with a different type.
 */
package app.billing.ui

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.billing2.UserDetails
import app.ui3.TokenInfoState
import app.core2.UiText

// Shared creator for ActionButton, Content, TokensSection and Loading, selected by type.
class ParcelableCreator(private val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                val text = parcel.readSerializable() as UiText
                // The destination travels as its enum name. valueOf throws on an unknown name, and
                // !! throws if the string was written as null.
                val destination = AuthUiState.valueOf(parcel.readString()!!)
                return ActionButton(text, destination)
            }
            1 -> {
                val userDetails = parcel.readParcelable<UserDetails>(Content::class.java.classLoader)
                // Unlike userDetails and snackbarState, tokenInfoState must be present, because a
                // null read fails the non-null cast.
                val tokenInfoState =
                    parcel.readParcelable<TokenInfoState>(Content::class.java.classLoader) as TokenInfoState
                val appVersionName = parcel.readString()!!
                val appVersionCode = parcel.readString()!!
                val snackbarState = parcel.readParcelable<SnackbarState>(Content::class.java.classLoader)
                val isTokenOverviewEnabled = parcel.readInt() != 0
                // An int flag comes before the optional section: 0 means null, and any other value
                // means a TokensSection follows inline.
                val tokensSection = if (parcel.readInt() == 0) null
                else parcelableCreator<TokensSection>().createFromParcel(parcel)
                val showTokensExpanded = parcel.readInt() != 0
                return Content(
                    userDetails,
                    tokenInfoState,
                    appVersionName,
                    appVersionCode,
                    snackbarState,
                    isTokenOverviewEnabled,
                    tokensSection,
                    showTokensExpanded
                )
            }
            2 -> {
                val title = parcel.readSerializable() as UiText
                val availableTokens = parcel.readSerializable() as UiText
                val usageTooltip = parcel.readSerializable() as UiText
                val creator = ActionButton.CREATOR
                // The primary button is read with no presence flag, so it must always have been
                // written; only the dropdown button has a flag.
                val primaryButton = creator.createFromParcel(parcel) as ActionButton
                val dropdownButton = if (parcel.readInt() == 0) null
                else creator.createFromParcel(parcel) as ActionButton
                return TokensSection(title, availableTokens, usageTooltip, primaryButton, dropdownButton)
            }
            else -> {
                // Any type other than 0, 1 or 2 yields Loading, which wraps a Content read inline.
                val content = parcelableCreator<Content>().createFromParcel(parcel)
                return Loading(content)
            }
        }
    }

    /**
     * Each array is created with the chosen class as its element type, so its runtime type is that
     * class rather than Object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<ActionButton>(size)
        1 -> arrayOfNulls<Content>(size)
        2 -> arrayOfNulls<TokensSection>(size)
        else -> arrayOfNulls<Loading>(size)
    } as Array<Any?>
}
