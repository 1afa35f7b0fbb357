package app.guidance3

import app.designsystem.state.SnackbarState
import kotlinx.parcelize.Parcelize
import app.nav.NavigationParcelable
import app.tokens.ui.UiText
// The strength control (type options, a slider or none) as the edit-guidance screen keeps it.
import app.quasalor.GuidanceStrength as BlueprintExploreLoadingState

@Parcelize
data class Content(
    val snackbarState: SnackbarState?,
    val showDaldaZaEdit: Boolean,
    val showDeleteDialog: Boolean,
    val incompatibilityWarning: UiText?,
    val upsellText: UiText?,
    val guidanceInfluence: SliderData?,
    val guidanceName: String,
    val guidanceStrength: BlueprintExploreLoadingState?,
    val recommendedAspectRatio: Pair<Float, Float>?,
    val mediaUrl: String?,
    val durationSeconds: Double?,
    val isUserPaid: Boolean,
) : NavigationParcelable
