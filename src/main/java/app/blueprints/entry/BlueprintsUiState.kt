/*
 * Carries the blueprints entry state (selected tab, bottom-sheet visibility, optional token info
 * and display text) and flattens it into a Parcel for navigation, with reading left to a shared
 * creator.
 */
package app.blueprints.entry

import android.os.Parcel
import android.os.Parcelable
import app.base.MultiParcelCreator
import app.nav.NavigationParcelable
import app.tokens.ui.TokenInfoState

data class BlueprintsUiState(
  val selectedTab: TabMode,
  val showTokensBottomSheet: Boolean,
  val tokenInfoState: TokenInfoState?,
  val displayTokens: String?,
) : NavigationParcelable {
  override fun describeContents(): Int = 0

  /**
   * Parcel fields carry no names, so reads must follow this order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(selectedTab.name)
    dest.writeInt(if (showTokensBottomSheet) 1 else 0)
    dest.writeParcelable(tokenInfoState, flags)
    dest.writeString(displayTokens)
  }

  companion object {
    // Shared creator; the index selects this type.
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<BlueprintsUiState> = MultiParcelCreator(18) as Parcelable.Creator<BlueprintsUiState>
  }
}
