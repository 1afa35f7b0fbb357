/*
 * Renders a full-screen failover notice with a logo, a title, an optional body, time and footer,
 * and an optional continue button, centered and capped in width. FailoverScreen takes its view
 * model from Koin, connects it to navigation handling, collects its state with lifecycle
 * awareness, and passes that state and the view model's onEvent to FailoverPage. FailoverPage then
 * draws FailoverContentView. isBlocking decides whether the user can leave: the close and continue
 * buttons appear only when it is false, and each sends its FailoverUiEvent back through onEvent.
 */
package app.failover

import ai.leonardo.leonardo.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.state.Dimens
import app.designsystem.state.SpacerMedium as spacerMedium
import app.api.spacerTopAppBar
import effects.ViewModelEffects as HandleNavigation
import app.theme.AppTheme
import app.ui.components.AppButton
import app.ui.components.AppText
import app.ui.components.ButtonSize as ButtonStyle
import auth.CloseButton
import androidx.compose.foundation.shape.CircleShape
import app.ui.util.AppLogo
import app.ui.util.AppLogoType
import app.ui.util.LocalSystemBarStyle
import app.ui.util.applySystemBarStyle
import app.ui.util.maxContentWidth
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun FailoverContentView(
    state: FailoverContent,
    onEvent: (event: FailoverUiEvent) -> Unit,
) {
    val title = stringResource(id = R.string.failover_maintenance_title)
    // Applies the system bar style provided by the enclosing composition before the layout is
    // drawn.
    applySystemBarStyle(LocalSystemBarStyle.current)
    // Inset padding comes before background in the modifier chain, so the background paints only
    // inside the safe drawing area and leaves the inset regions to whatever lies behind.
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .fillMaxSize()
            .background(AppTheme.colors.background.default),
    ) {
        // Non-blocking failovers can be dismissed
        if (state.ongoing == false) {
            // The condition tests for an explicit false rather than negating the flag, so this
            // close button is shown only when isBlocking is exactly false.
            CloseButton(
                onClick = {
                    onEvent(FailoverUiEvent.OnCloseClick)
                },
            )
        }
        // Spacers of equal weight on both sides center the width-capped column horizontally.
        Row {
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .maxContentWidth()
                    .padding(vertical = Dimens.spacingLarge),
            ) {
                // This spacer and the one after the footer share the leftover height equally,
                // which centers the text block vertically in the space above the continue button.
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Spacers of equal weight center the logo inside the full-width row.
                    Spacer(modifier = Modifier.weight(1f))
                    AppLogo(type = AppLogoType.Full)
                    Spacer(modifier = Modifier.weight(1f))
                }
                spacerTopAppBar()
                AppText(
                    text = title,
                    style = AppTheme.typography.heading.large.bold,
                    color = AppTheme.colors.text.primary,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                spacerMedium()
                // Without a body id no text is drawn, but the spacers before and after still run,
                // so two medium gaps end up next to each other.
                state.bodyResId?.let { id ->
                    AppText(
                        text = stringResource(id, state.time.orEmpty()),
                        style = AppTheme.typography.body.medium.regular,
                        color = AppTheme.colors.text.primary,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )
                }
                spacerMedium()
                // The time string is shown exactly as given; when it is null, only the text is
                // skipped and the surrounding spacers remain.
                when (val time = state.time) {
                    null -> Unit
                    else -> {
                        AppText(
                            text = time,
                            style = AppTheme.typography.body.small.semiBold,
                            color = AppTheme.colors.text.accent.primary.subtle,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                spacerMedium()
                state.footerResId?.let { id ->
                    // Blocking failovers show the footer as is, others fill in the app name and url
                    val footer = if (state.ongoing == true) {
                        stringResource(id = id)
                    } else {
                        // With no url the footer becomes an empty string, yet AppText is still
                        // emitted. With a url, the resource is formatted with the app name as the
                        // first argument and the url as the second.
                        state.durationSeconds?.let { url ->
                            stringResource(id, stringResource(id = R.string.app_name), url)
                        } ?: ""
                    }
                    AppText(
                        text = footer,
                        style = AppTheme.typography.body.medium.regular,
                        color = AppTheme.colors.text.primary,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )
                }
                // Takes its share of the leftover height, pushing the continue button to the
                // bottom of the column.
                Spacer(modifier = Modifier.weight(1f))
                // Uses the same explicit-false check as the close button, and both buttons only
                // emit events through onEvent.
                if (state.ongoing == false) {
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonStyle(6, 16, null, 8, 32, 48, AppTheme.typography.body.large.semiBold),
                        shape = CircleShape,
                        onClick = {
                            onEvent(FailoverUiEvent.OnContinueClick)
                        },
                    ) {
                        AppText(text = stringResource(id = R.string.failover_continue))
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun FailoverScreen(
    viewModel: FailoverViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel)
    // Collects currentState only while the lifecycle is at least STARTED; reading value below
    // makes FailoverPage recompose whenever a new state arrives.
    val state = viewModel.currentState.collectAsStateWithLifecycle()
    FailoverPage(
        state = state.value,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun FailoverPage(
    state: FailoverContent,
    onEvent: (event: FailoverUiEvent) -> Unit,
) {
    // Because enabled is false, this handler does not intercept back presses, so OnBackClick is
    // not sent from here.
    BackHandler(enabled = false) {
        onEvent(FailoverUiEvent.OnBackClick)
    }
    // The only branch matches the parameter's declared type, so FailoverContentView is always the
    // view drawn.
    when (state) {
        is FailoverContent -> FailoverContentView(
            state = state,
            onEvent = onEvent,
        )
    }
}
