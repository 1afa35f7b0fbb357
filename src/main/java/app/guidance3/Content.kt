/*
 * Holds one immutable snapshot of what a guidance screen shows: snackbar, dialog flags, warning
 * and upsell texts, slider, media details and paid status. It is parcelable so it can travel with
 * navigation.
 */
package app.guidance3

import app.designsystem.state.SnackbarState
import kotlinx.parcelize.Parcelize
import app.nav.NavigationParcelable
import app.tokens.ui.UiText
import app.quasalor.GuidanceStrength

@Parcelize
data class Content(
    val snackbarState: SnackbarState?,
    val showDaldaZaEdit: Boolean,
    val showDeleteDialog: Boolean,
    val incompatibilityWarning: UiText?,
    val upsellText: UiText?,
    val guidanceInfluence: SliderData?,
    val guidanceName: String,
    val guidanceStrength: GuidanceStrength?,
    val recommendedAspectRatio: Pair<Float, Float>?,
    val mediaUrl: String?,
    val durationSeconds: Double?,
    val isUserPaid: Boolean,
) : NavigationParcelable
