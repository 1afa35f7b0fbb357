/*
 * Provides the shared title text and back-button composables for the top app bar, and both read
 * their colours from ThemeAccessors. Each one tags its root modifier with a fixed name before
 * applying the caller's modifiers or its own.
 */
package app.ui.components

import app.ui.components.LeoIcon as Icon
import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import layout.padding
import androidx.compose.ui.Modifier
import runtime.remember
import strings.getStringRes
import app.theme.ThemeAccessors
import theme.mainColors
import theme.surfaceColors

data object LeoTopAppBarDefaults {

    @Composable
    fun TitleText(text: String, modifier: Modifier = Modifier) {
        // The "Title" tag comes before the caller's modifier in the chain, so the caller can add
        // to the text but cannot replace the tag.
        NeueMontrealText(
            text,
            ThemeAccessors.surfaceColors.title.medium.style,
            ThemeAccessors.mainColors.foreground.primary,
            io.sentry.compose.e_2.a("Title").then(modifier),
            null,
            0,
            1,
            0,
            null,
        )
    }

    @Composable
    fun BackButton(onBackClick: () -> Unit) {
        val tint = ThemeAccessors.mainColors.foreground.primary
        val contentDescription = getStringRes(R.string.general_back)
        val tagModifier = io.sentry.compose.e_2.a("BackNavigationIcon")
        // Keyed on onBackClick, so a new click lambda is created only when the callback changes
        // and is reused across recompositions otherwise.
        val onClick = remember(onBackClick) { { onBackClick() } }
        Icon(
            R.drawable.ic_arrow_left_02,
            tint,
            contentDescription,
            tagModifier.then(
                androidx.compose.foundation.b_2.c(Modifier, false, null, null, onClick, 15)
                    .padding(12),
            ),
        )
    }
}
