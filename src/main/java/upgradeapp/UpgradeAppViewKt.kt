/*
 * Renders an app-upgrade prompt: a centred logo, a title, body text and a full-width update button
 * near the bottom. UpgradeAppScreen gets its view model from Koin, attaches navigation handling
 * and passes the view model's onEvent down. UpgradeAppWithContext builds a back callback from the
 * current Activity, registers it with the back handler, then draws UpgradeAppContentView. The
 * button is the only source of events, and it emits only OnUpdateClick.
 */
package upgradeapp

import ai.leonardo.leonardo.R
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import app.ui.components.FilledButtonStyle as ButtonStyles
import app.ui.components.primaryButton as AppButton
import app.ui.components.ButtonSize as AppButtonSize
import imaging.AppImage
import components.AppText
import dimens.LocalContentInsets
import app.designsystem.state.VerticalSpacerMedium as MediumVerticalSpacer
import app.designsystem.state.Dimens as Spacing
import imaging.ImageTint
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects as HandleNavigation
import locals.WindowLocals.LocalWindowSizeClass as LocalScreenSize
import androidx.compose.foundation.layout.windowInsetsPadding
import locals.isCompact
import screen.screenPadding
import app.theme.AppTheme

@Composable
fun UpgradeAppContentView(onEvent: (UpgradeAppUiEvent) -> Unit) {
    // Read once per composition and used only to pick the logo size below.
    val isCompact = LocalScreenSize.current.isCompact()
    // safeDrawingPadding comes before fillMaxSize, so the background fills only the area inside
    // the system bars and cutouts.
    Box(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize()
            .background(AppTheme.colors.background.default),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .screenPadding()
                .padding(vertical = Spacing.large),
        ) {
            // This spacer and the one above the button share the leftover height equally. That
            // centres the logo and text block vertically and pushes the button to the bottom;
            // removing either spacer shifts the block.
            Spacer(Modifier.weight(1f))
            // Logo centred horizontally between two flexible spacers
            Row {
                Spacer(Modifier.weight(1f))
                // The logo is 80dp on compact screens and 100dp otherwise.
                val logoSize = if (isCompact) 80 else 100
                AppImage(
                    iconRes = R.drawable.ic_logo,
                    tint = ImageTint.Original,
                    contentDescription = null,
                    modifier = Modifier.size(logoSize.dp),
                )
                Spacer(Modifier.weight(1f))
            }
            MediumVerticalSpacer()
            AppText(
                text = stringResource(R.string.upgrade_app_title),
                style = AppTheme.typography.heading.large.bold,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            MediumVerticalSpacer()
            AppText(
                text = stringResource(R.string.upgrade_app_body),
                style = AppTheme.typography.body.medium.regular,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.weight(1f))
            // The button gets the content insets as extra padding. Its click forwards
            // OnUpdateClick to the caller, which in UpgradeAppScreen is the view model.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(LocalContentInsets.current),
                size = AppButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.body.large.medium),
                style = ButtonStyles.Primary,
                onClick = { onEvent(UpgradeAppUiEvent.OnUpdateClick) },
                content = {
                    AppText(text = stringResource(R.string.upgrade_app_button))
                },
            )
        }
    }
}

@Composable
fun UpgradeAppScreen(viewModel: UpgradeAppViewModel = hiltViewModel()) {
    HandleNavigation(viewModel)
    UpgradeAppWithContext(onEvent = viewModel::onEvent)
}

@Composable
fun UpgradeAppWithContext(onEvent: (UpgradeAppUiEvent) -> Unit) {
    val context = LocalContext.current
    // Keyed on context, so the lambda is rebuilt only when the context changes. The safe cast
    // turns it into a no-op when the context is not an Activity.
    val onBack: () -> Unit = remember(context) {
        { (context as? Activity)?.finish() }
    }
    // Back leaves the app (finishes the activity) rather than the gate.
    BackHandler(onBack = onBack)
    UpgradeAppContentView(onEvent = onEvent)
}
