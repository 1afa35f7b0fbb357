/*
 * Builds the home header as a composable lambda: a row with the brand title on the left and at
 * most one pill button on the right, chosen from the content's sign-in and upsell flags. Each tap
 * is reported to onAction as a HomeLauncherAction.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.HomeLauncherSpacing
import brand.BrandTitle
import brand.BrandTitleStyle
import buttons.Button
import app.ui.components.ButtonSize
import io.sentry.compose.SentryModifier.sentryTag
import shapes.PillShape
import app.theme.AppTheme
import theme.current

fun homeContentRenderer(
    content: HomeContent,
    onAction: (HomeLauncherAction) -> Unit,
): @Composable () -> Unit = {
  Row(
      modifier = Modifier.sentryTag("HomeContentView").padding(end = HomeLauncherSpacing.huge),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // A null isSignedIn counts as not signed in here, so the title stays clickable while the
    // sign-in state is unknown.
    val isSignedIn = content.isSignedIn == true
    val onClickWhileSignedOut = { onAction(HomeLauncherAction.OpenUserMenu) }
    // The title only reacts to clicks while the user is not signed in.
    BrandTitle(
        Modifier.sentryTag("HomeContentView")
            .weight(1f, fill = true)
            .then(
                if (!isSignedIn) Modifier.clickable(onClick = onClickWhileSignedOut) else Modifier
            ),
        Arrangement.Start,
        BrandTitleStyle.Default,
    )

    // The sign-in button appears only when isSignedIn is exactly false, and then it takes
    // precedence. Otherwise the upsell button appears whenever showUpsellButton is set, even while
    // isSignedIn is null.
    when {
      content.isSignedIn == false -> {
        Button(
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.current.typography.label.small),
            shape = PillShape,
            onClick = { onAction(HomeLauncherAction.OpenUserMenu) },
        ) {
          Text(text = stringResource(R.string.home_launcher_signin_button))
        }
      }
      content.showUpsellButton -> {
        Button(
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.current.typography.label.small),
            shape = PillShape,
            onClick = { onAction(HomeLauncherAction.OpenPlanPicker) },
        ) {
          Text(text = stringResource(R.string.home_launcher_subscribe_button))
        }
      }
    }
  }
}
