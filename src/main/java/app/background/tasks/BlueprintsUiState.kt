/*
 * Parcelable state for the blueprints screen: the shown tab, whether the tokens sheet is open, and
 * token display data.
 */
package app.background.tasks

import app.navigation.ParcelableMarker
import app.ui3.TokenInfoState
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlueprintsUiState(
    val selectedTab: ViewMode,
    val showTokensBottomSheet: Boolean,
    val tokenInfoState: TokenInfoState?,
    val displayTokens: String?,
) : ParcelableMarker {
}
