package app.guidance.tile

import android.os.Parcelable
import app.designsystem.state.SnackbarState
import kotlinx.parcelize.Parcelize

/**
 * Represents the main state of the Guidance Type screen.
 *
 * @param controlNets The set of control nets available for display.
 * @param isVideoGeneration True if the current flow is for video guides.
 * @param hasPremiumFeatures True if the user has premium features enabled.
 * @param snackbarState The state for the snackbar.
 */
@Parcelize
data class Content(
    val controlNets: Set<DisplayGuidance>,
    val isVideoGeneration: Boolean,
    val hasPremiumFeatures: Boolean = false,
    val snackbarState: SnackbarState? = null,
) : DaldaZaUiState, Parcelable
