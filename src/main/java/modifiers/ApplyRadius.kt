/*
 * Rounds a modifier's corners by a radius token.
 */
package modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import io.sentry.compose.SentryModifier.sentryTag

/** [modifier] clipped to corners rounded by [radius], tagged [tag] for Sentry's view tree. */
fun applyRadius(radius: Dp, tag: String, modifier: Modifier): Modifier =
    modifier.sentryTag(tag).clip(RoundedCornerShape(radius))
