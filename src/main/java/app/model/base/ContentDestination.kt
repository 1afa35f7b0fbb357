/*
 * Parcelable singleton for the upgrade screen's content state, so it can be kept in saved state.
 */
package app.model.base

import app.navigation.ParcelableMarker
import kotlinx.parcelize.Parcelize

@Parcelize
data object Content : ParcelableMarker
