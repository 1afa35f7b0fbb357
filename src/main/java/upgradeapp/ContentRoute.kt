/*
 * Parcelable singleton that the view model passes as its starting saved state.
 */
package upgradeapp

import kotlinx.parcelize.Parcelize
import app.navigation.StateParcelable

@Parcelize
data object Content : StateParcelable
