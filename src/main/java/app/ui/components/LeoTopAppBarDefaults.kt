/*
 * Provides the shared title text and back-button composables for the top app bar, and both read
 * their colours from ThemeAccessors. Each one tags its root modifier with a fixed name before
 * applying the caller's modifiers or its own.
 */
package app.ui.components

import app.ui.components.LeoIcon as Icon
import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import io.sentry.compose.SentryModifier.sentryTag

data object LeoTopAppBarDefaults {

    @Composable
    fun TitleText(text: String, modifier: Modifier = Modifier) {
        // The "Title" tag comes before the caller's modifier in the chain, so the caller can add
        // to the text but cannot replace the tag.
        AppText(
            text,
            AppTheme.typography.title.medium.medium,
            AppTheme.colors.foreground.primary,
            Modifier.sentryTag("Title").then(modifier),
            null,
            maxLines = 1,
        )
    }

    @Composable
    fun BackButton(onBackClick: () -> Unit) {
        val tint = AppTheme.colors.foreground.primary
        val contentDescription = stringResource(R.string.general_back)
        val tagModifier = Modifier.sentryTag("BackNavigationIcon")
        // Keyed on onBackClick, so a new click lambda is created only when the callback changes
        // and is reused across recompositions otherwise.
        val onClick = remember(onBackClick) { { onBackClick() } }
        Icon(
            R.drawable.ic_arrow_left_02,
            tint,
            contentDescription,
            tagModifier.then(
                Modifier.clickable(onClick = onClick)
                    .padding(12.dp),
            ),
        )
    }
}
