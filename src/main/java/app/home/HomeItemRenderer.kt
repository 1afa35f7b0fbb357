/*
 * Builds lazy-list item content for the home screen from a HomeContent captured when the lambda is
 * created, and passes user actions to onAction.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

fun homeItemRenderer(
    content: HomeContent,
    onAction: (HomeLauncherAction) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  val seasonalBlueprints = content.seasonalBlueprints
  if (seasonalBlueprints != null) {
    SeasonalBlueprintsSection(
        seasonalBlueprints = seasonalBlueprints,
        onAction = onAction,
        modifier = Modifier.sentryTag("<anonymous>"),
    )
  } else {
    FeaturedSection(content = content, onAction = onAction)
  }
}

fun generationsItemRenderer(
    content: HomeContent,
    onAction: (HomeLauncherAction) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  GenerationsSection(content = content, onAction = onAction)
}
