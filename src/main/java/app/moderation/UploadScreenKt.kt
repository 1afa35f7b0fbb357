/*
 * Draws a full-screen, semi-transparent overlay with a spinner and a message while media is
 * uploading. UploadRoute serves UploadViewModel and UploadPreview serves VideoUploadViewModel.
 * Each passes its view model to NavigationEventHandler, collects its state flow with lifecycle
 * awareness, and hands that state and the view model's onEvent to the shared UploadView.
 * UploadView takes an Uploading state, its only branch.
 */
package app.moderation

import ai.leonardo.core.presentation.screenInsetsPadding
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
import app.designsystem.state.Dimens as Spacing
import app.designsystem.text.AppText
import app.theme.AppTheme
import app.navigation.NavigationEventHandler

/**
 * Upload screen shown while the selected media is being uploaded.
 */

@Composable
fun UploadRoute(uploadViewModel: UploadViewModel) {
    NavigationEventHandler(uploadViewModel)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates are not drawn while the screen is in the background.
    val uiState by uploadViewModel.state.collectAsStateWithLifecycle()
    
    UploadView(
        state = uiState,
        onEvent = uploadViewModel::onEvent,
    )
}

/**
 * Uses the same wiring as UploadRoute but for VideoUploadViewModel. Because both share UploadView,
 * its state must be Uploading and its onEvent must accept UploadUiEvent.
 */
@Composable
fun UploadPreview(uploadViewModel: VideoUploadViewModel) {
    NavigationEventHandler(uploadViewModel)
    val uiState by uploadViewModel.state.collectAsStateWithLifecycle()
    
    UploadView(
        state = uiState,
        onEvent = uploadViewModel::onEvent,
    )
}

@Composable
fun UploadView(
    state: Uploading,
    onEvent: (UploadUiEvent) -> Unit,
) {
    // With enabled set to false, this handler never intercepts a back press, so BackPressed is
    // never sent from here and back handling falls to other handlers.
    BackHandler(enabled = false) { onEvent(UploadUiEvent.BackPressed) }
    when (state) {
        Uploading -> {
            // The scrim is the theme background at 60% opacity, filling the whole screen over the
            // content beneath.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.background.copy(alpha = 0.6f))
                    .screenInsetsPadding()
                    // Blocks touches to the content below while uploading
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // No progress value is given, so the 48 dp spinner turns without end until
                    // this view leaves the composition.
                    CircularProgressIndicator(
                        modifier = Modifier.size(48.dp),
                        color = AppTheme.colors.icon.accent,
                    )
                    // The message comes from the upload_generating string resource, so it follows
                    // the device locale.
                    AppText(
                        text = stringResource(R.string.upload_generating),
                        style = AppTheme.typography.body.medium.regular,
                        color = AppTheme.colors.text.secondary,
                    )
                }
            }
        }
    }
}
