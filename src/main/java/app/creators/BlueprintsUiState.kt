/*
 * Parcelable Blueprints screen state: the selected tab, whether the token sheet shows, the token
 * info and the token text.
 */
package app.creators

import app.navigation.StateParcelable
import app.ui3.TokenInfoState
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlueprintsUiState(
  val selectedTab: BlueprintsTab,
  val showTokensBottomSheet: Boolean,
  val tokenInfoState: TokenInfoState?,
  val displayTokens: String?,
) : StateParcelable
