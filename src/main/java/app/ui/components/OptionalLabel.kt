/*
 * The "Optional" marker a blueprint step shows under a field that may be left empty.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import io.sentry.compose.SentryModifier.sentryTag

/**
 * The word "Optional" in the medium body text and the tertiary foreground colour, tagged
 * "BlueprintOptionalLabel" for Sentry.
 */
@Composable
fun OptionalLabel(modifier: Modifier = Modifier) {
    AppText(
        text = stringResource(R.string.blueprint_step_optional),
        style = AppTheme.typography.text.m.normal,
        color = AppTheme.colors.foreground.tertiary,
        modifier = Modifier.sentryTag("BlueprintOptionalLabel").then(modifier),
    )
}
