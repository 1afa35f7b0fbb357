/*
 * Renders the upgrade-required screen: a centered logo, a title, body text and a full-width button
 * at the bottom. UpgradeAppScreen gets the view model from Koin, calls collectEffectOnStart with
 * it and passes its onEvent into UpgradeAppContent. UpgradeAppContent sets up back handling and
 * then draws UpgradeAppContentView. The view holds no state and only reports UpgradeClicked
 * through its callback, so it can be shown without a view model.
 */
package app.model.base

import ai.leonardo.configuration.presentation.upgradeapp.UpgradeAppUiEvent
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.adaptive.LocalWindowSize
import app.ui.adaptive.ScreenWindowInsets
import app.ui.adaptive.bottomInsetsPadding
import app.ui.adaptive.isCompactHeight
import app.ui.adaptive.screenHorizontalPadding
import app.ui.button.ButtonVariants
import app.ui.components.AppButton
import app.ui.components.AppImage
import app.ui.components.AppText
import app.ui.components.ButtonStyle
import app.ui.navigation.BackPressHandler
import app.ui.spacing.LocalBottomInsets
import app.ui.spacing.MediumSpacer
import app.designsystem.state.Dimens as Spacing
import app.theme.AppTheme
import app.util.collectEffectOnStart
import org.koin.androidx.compose.koinViewModel

@Composable
fun UpgradeAppContentView(onEvent: (UpgradeAppUiEvent) -> Unit) {
    // Compact height is read from the window size and changes only the logo size below.
    val isCompact = isCompactHeight(LocalWindowSize.current)
    // Insets padding comes before fillMaxSize and background, so the background fills the area
    // inside the screen insets rather than the area behind them.
    Box(
        modifier = Modifier
            .windowInsetsPadding(ScreenWindowInsets)
            .fillMaxSize()
            .background(AppTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .screenHorizontalPadding()
                .padding(vertical = Spacing.large),
        ) {
            // This weighted spacer and the one above the button split the leftover height equally.
            // That keeps the logo and text block vertically centered while the button stays at the
            // bottom.
            Spacer(Modifier.weight(1f))
            Row {
                // Equal weighted spacers on both sides center the logo horizontally.
                Spacer(Modifier.weight(1f))
                // Smaller logo on compact screens
                val logoSize = if (isCompact) 80.dp else 100.dp
                AppImage(R.drawable.ic_logo, ContentScale.Fit, null, Modifier.size(logoSize))
                Spacer(Modifier.weight(1f))
            }
            MediumSpacer()
            AppText(
                stringResource(R.string.upgrade_app_title),
                AppTheme.typography.heading.large.semiBold,
                AppTheme.palette.text.primary,
                Modifier.fillMaxWidth(),
                TextAlign.Center,
            )
            MediumSpacer()
            AppText(
                stringResource(R.string.upgrade_app_body),
                AppTheme.typography.body.medium.regular,
                AppTheme.palette.text.primary,
                Modifier.fillMaxWidth(),
                TextAlign.Center,
            )
            Spacer(Modifier.weight(1f))
            // The button applies the bottom insets from LocalBottomInsets as its own padding, so
            // only the button moves clear of them.
            AppButton(
                Modifier
                    .fillMaxWidth()
                    .bottomInsetsPadding(LocalBottomInsets.current),
                ButtonStyle(6, 16, null, 8, 32, 48, AppTheme.typography.body.large.medium),
                ButtonVariants.primary,
                onClick = { onEvent(UpgradeAppUiEvent.UpgradeClicked) },
            ) {
                Text(text = stringResource(R.string.upgrade_app_button))
            }
        }
    }
}

@Composable
fun UpgradeAppScreen(viewModel: UpgradeAppViewModel = koinViewModel()) {
    collectEffectOnStart(viewModel)

    UpgradeAppContent(onEvent = viewModel::onEvent)
}

@Composable
fun UpgradeAppContent(onEvent: (UpgradeAppUiEvent) -> Unit) {
    val context = LocalContext.current
    // Back presses finish the hosting activity instead of navigating back. Because of the safe
    // cast, nothing happens when the context is not an Activity.
    BackPressHandler(false) {
        (context as? Activity)?.finish()
    }
    UpgradeAppContentView(onEvent)
}
