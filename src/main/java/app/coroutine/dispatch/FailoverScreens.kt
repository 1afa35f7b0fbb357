/*
 * Compose UI for the failover maintenance screen. FailoverScreen gets its view model from Hilt,
 * connects it to NavigationEffect and collects uiState. It hands that state, with onEvent as the
 * callback, to FailoverScreenContent. FailoverScreenContent routes back presses to the same
 * callback and then draws FailoverContentView. The view is a centered column with the logo, the
 * title, an optional body, time and footer, and close and continue controls that appear only when
 * ongoing is explicitly false. User actions leave the view only as FailoverUiEvent values passed
 * to onEvent.
 */
package app.coroutine.dispatch

import androidx.compose.ui.unit.dp
import ai.leonardo.core.presentation.responsiveWidth
import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.branding.LocalLogoImageLoader
import app.branding.Logo
import app.branding.LogoSize
import app.branding.preloadLogo
import app.designsystem.Spacing
import app.designsystem.state.VerticalSpacerLarge
import app.designsystem.state.VerticalSpacerMedium
import app.navigation.NavigationEffect
import app.theme.AppTheme
import app.ui.components.AppButton
import app.ui.components.AppText
import app.ui.components.ButtonSize
import app.ui.components.CloseButton
import app.ui.system.BackPressHandler

@Composable
fun FailoverContentView(state: FailoverContent, onEvent: (FailoverUiEvent) -> Unit) {
    // The logo loader from the composition is passed to preloadLogo before the layout, ahead of
    // the large Logo drawn below.
    preloadLogo(LocalLogoImageLoader.current)
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(AppTheme.palette.background),
    ) {
        // ongoing is a nullable Boolean, so null hides the close button just as true does; only an
        // explicit false shows it.
        if (state.ongoing == false) {
            CloseButton(onClick = { onEvent(FailoverUiEvent.CloseClicked) })
        }
        // Equal-weight spacers on both sides of the responsive-width column share the leftover
        // width, which centers the column horizontally.
        Row {
            Spacer(Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .responsiveWidth()
                    .padding(vertical = Spacing.large),
            ) {
                // This weighted spacer and the one before the button share any leftover height
                // equally, so the text block sits midway between the top and the button.
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(Modifier.weight(1f))
                    Logo(size = LogoSize.Large)
                    Spacer(Modifier.weight(1f))
                }
                VerticalSpacerLarge()
                AppText(
                    text = stringResource(R.string.failover_maintenance_title),
                    style = AppTheme.typography.headline.large.bold,
                    color = AppTheme.colorScheme.text.primary,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                VerticalSpacerMedium()
                // A null id skips only the text. The medium spacers on either side are still
                // drawn, so the gaps stay in place whichever optional lines are missing.
                val bodyResId = state.bodyResId
                if (bodyResId != null) {
                    AppText(
                        text = stringResource(bodyResId),
                        style = AppTheme.typography.body.default.regular,
                        color = AppTheme.colorScheme.text.primary,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )
                }
                VerticalSpacerMedium()
                val time = state.time
                if (time != null) {
                    AppText(
                        text = time,
                        style = AppTheme.typography.body.small.semibold,
                        color = AppTheme.colorScheme.text.emphasis.brand.subtle,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )
                }
                VerticalSpacerMedium()
                val footerResId = state.footerResId
                if (footerResId != null) {
                    val durationSeconds = state.durationSeconds
                    // While the maintenance is ongoing the footer has no arguments;
                    // otherwise it is formatted with the app name and the duration.
                    val footer = if (state.ongoing == true) {
                        stringResource(footerResId)
                    } else if (durationSeconds != null) {
                        stringResource(footerResId, stringResource(R.string.app_name), durationSeconds)
                    } else {
                        ""
                    }
                    AppText(
                        text = footer,
                        style = AppTheme.typography.body.default.regular,
                        color = AppTheme.colorScheme.text.primary,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(Modifier.weight(1f))
                // The continue button follows the same explicit-false rule as the close button, so
                // the weighted spacer above it pushes it to the bottom only when it is present.
                if (state.ongoing == false) {
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonSize(6.dp, 16.dp, null, 8.dp, 32.dp, 48.dp, AppTheme.typography.body.large.semibold),
                        shape = CircleShape,
                        onClick = { onEvent(FailoverUiEvent.ContinueClicked) },
                        content = { FailoverActionLabel() },
                    )
                }
            }
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * The entry point reads state from the view model. collectAsState recomposes the screen on each
 * new uiState value, and the method reference forwards every UI event to the view model unchanged.
 */
@Composable
fun FailoverScreen(viewModel: FailoverViewModel = hiltViewModel()) {
    NavigationEffect(viewModel)
    val state by viewModel.uiState.collectAsState()
    FailoverScreenContent(state = state, onEvent = viewModel::onEvent)
}

@Composable
fun FailoverScreenContent(state: FailoverContent, onEvent: (FailoverUiEvent) -> Unit) {
    // Back presses are turned into BackPressed events and handed to the same callback as button
    // clicks, so the view model decides what back does on this screen.
    BackPressHandler(false) { onEvent(FailoverUiEvent.BackPressed) }
    FailoverContentView(state, onEvent)
}
