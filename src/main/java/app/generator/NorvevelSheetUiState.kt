/*
 * The norvevel (upscale) sheet's saved UI state: the source image's id and size, the offered modes
 * and scale options, the user's choices, the cost and token balance texts, the minimum source
 * size, and the submitting flag, dialog and error. NorvevelViewModel keeps it in the saved state
 * handle and fills it from the norvevel store; ParcelCreator's kind 0 reads the same fields in the
 * same order.
 */
package app.generator

import app.api.SnackbarState
import app.billing.pages.InsufficientTokensDialog
import app.norvevel.CreativityLevel
import app.norvevel.NorvevelMode
import app.screen.ScreenContent
import kotlinx.parcelize.Parcelize

/**
 * What the norvevel sheet shows. [minimumSize] is set only while the source is smaller than the
 * chosen model needs; [error] is the failure of the last submit, shown until the next one.
 */
@Parcelize
data class NorvevelSheetUiState(
    val imageId: String,
    val width: Int,
    val height: Int,
    val noModesAvailable: Boolean,
    val availableModes: List<NorvevelMode>,
    val mode: NorvevelMode,
    val scaleOptions: List<ScaleOption>,
    val scaleFactor: Int,
    val enhanceDetails: Boolean,
    val creativity: CreativityLevel,
    val tokenCost: Int,
    val tokenBalanceText: String?,
    val minimumSize: Int?,
    val isSourceTransparent: Boolean,
    val isSubmitting: Boolean,
    val dialog: InsufficientTokensDialog?,
    val error: SnackbarState?,
) : ScreenContent
