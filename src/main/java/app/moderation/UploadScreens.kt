/*
 * Compose screens for the upload flow. Both route composables start the view model's effects and
 * collect its state stream with lifecycle awareness. They then hand the state and the model's
 * onEvent to UploadContent, which draws the UI. UploadContent handles only the uploading state,
 * showing a dimmed overlay that blocks clicks, with a spinner and a message. Any other state
 * throws.
 */
package app.moderation

import ai.leonardo.leonardo.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.components.AppText as Text
import androidx.compose.foundation.layout.safeDrawingPadding
import app.designsystem.state.Dimens as Spacing
import effects.ViewModelEffects
import app.theme.AppTheme

object UploadScreens {
    /**
     * Container which can be simply switched out to replace the underlying view
     */
    @Composable
    fun UploadRoute(viewModel: UploadViewModel) {
        ViewModelEffects(viewModel)
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the screen recomposes only with state received while it is visible.
        val currentState by viewModel.currentState.collectAsStateWithLifecycle()
        UploadContent(currentState, viewModel::onEvent)
    }
    /**
     * Container which can be simply switched out to replace the underlying view
     */
    @Composable
    fun UploadRouteAlt(viewModel: UploadViewModel2) {
        // Same wiring as UploadRoute, for the UploadViewModel2 variant; both feed the shared
        // UploadContent.
        ViewModelEffects(viewModel)
        val currentState by viewModel.currentState.collectAsStateWithLifecycle()
        UploadContent(currentState, viewModel::onEvent)
    }

    /**
     * Compose view composable. This is only responsible for displaying the UI
     */
    @Composable
    fun UploadContent(
        currentState: UploadingState,
        onEvent: (UploadUiEvent) -> Unit
    ) {
        // The handler is disabled, so it does not intercept system back. Because remember is keyed
        // on onEvent, the callback is rebuilt only when onEvent changes.
        BackHandler(enabled = false, onBack = remember(onEvent) { { onEvent(UploadUiEvent.BackPressed) } })

        // Matching uses equality with the single UploadingState.instance. UploadStateCreator
        // returns that same instance when restoring from a parcel, so this branch still matches.
        when (currentState) {
            UploadingState.instance -> {
                // Remembered so the same interaction source survives recompositions of the
                // overlay.
                val interactionSource = remember { MutableInteractionSource() }
                // Dimmed overlay that swallows clicks while the upload runs
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.background.default.copy(alpha = 0.6f))
                        .safeDrawingPadding()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {}
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Spinner and message are centred horizontally with a medium gap between them.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Fixed 48dp indicator drawn in the theme's loader color.
                        CircularProgressIndicator(
                            modifier = Modifier.size(48.dp),
                            color = AppTheme.colors.foreground.primary
                        )
                        Text(
                            stringResource(R.string.upload_generating),
                            AppTheme.typography.body.medium.regular,
                            AppTheme.colors.text.secondary
                        )
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
