/*
 * Provides composable pieces for button-like content and headers: an icon, a loading indicator, a
 * one-line label with optional leading and trailing slots, and centered title blocks. Sizes are
 * read at call time from composition locals (ButtonComposables.sharedDefaults and
 * LocalLibraryDefaults), so results follow whatever the enclosing composition provides.
 * renderTextWithIcons turns icon ids into slot lambdas for renderText. renderTitleWithIcon hands
 * an icon drawer to renderTextWithTopIcon, which supplies the size. Colors fall back to
 * LocalContentColor unless a caller passes one.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.state.Dimens as Spacing
import app.theme.AppTheme
import app.ui.theme.current

object WidgetLibrary {

    @Composable
    fun renderIcon(icon: Int, contentDescription: String) {
        // Uses the same padding and size as renderLoading, so swapping an icon for the spinner
        // keeps the button's footprint unchanged.
        val sizes = ButtonComposables.sharedDefaults.current
        tintedIcon(
            iconId = icon,
            tint = LocalContentColor.current,
            contentDescription = contentDescription,
            modifier = Modifier.padding(sizes.iconPadding).size(sizes.iconSize)
        )
    }

    @Composable
    fun renderLoading(color: Color = LocalContentColor.current, strokeWidth: Float = 2f) {
        val sizes = ButtonComposables.sharedDefaults.current
        Box(
            modifier = Modifier.padding(sizes.iconPadding).size(sizes.iconSize),
            contentAlignment = Alignment.Center
        ) {
            // Centered inside the icon-sized box so the indicator sits where an icon would.
            showLoadingIndicator(
                color = color,
                strokeWidth = strokeWidth
            )
        }
    }

    @Composable
    fun renderText(
        text: String,
        leadingContent: (@Composable () -> Unit)? = null,
        trailingContent: (@Composable () -> Unit)? = null
    ) {
        // Emits its children directly, with no container of its own, so the caller's layout
        // (typically a Row) decides how they line up.
        val sizes = ButtonComposables.sharedDefaults.current
        val iconSpacing = sizes.iconSpacing
        // Edge spacers at both ends keep the content symmetric whether or not either slot is
        // present.
        Spacer(modifier = Modifier.width(sizes.edgeSpacing))
        if (leadingContent != null) {
            leadingContent()
            // iconSpacing may be null; then the slot sits directly against the text.
            iconSpacing?.let { Spacer(modifier = Modifier.width(it)) }
        }
        // softWrap is false, so long labels stay on one line rather than growing the button's
        // height.
        Text(
            text = text,
            style = sizes.textStyle,
            color = LocalContentColor.current,
            modifier = Modifier.padding(horizontal = sizes.horizontalTextPadding),
            textAlign = TextAlign.Center,
            softWrap = false
        )
        if (trailingContent != null) {
            // Mirrors the leading case: the gap goes before the trailing slot, never after it.
            iconSpacing?.let { Spacer(modifier = Modifier.width(it)) }
            trailingContent()
        }
        Spacer(modifier = Modifier.width(sizes.edgeSpacing))
    }

    @Composable
    fun renderHeader(
        title: String,
        iconRes: Int? = null,
        subtitle: String? = null,
        color: Color? = null,
        iconSize: Dp? = null
    ) {
        Column(
            modifier = Modifier.padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = AppTheme.current.typography.body.emphasized,
                    color = LocalContentColor.current
                )
                // The icon follows the title in the row. With no iconSize, its size falls back to
                // iconToTextSpacing, and its tint falls back to the content color.
                iconRes?.let {
                    tintedIcon(
                        iconId = it,
                        tint = color ?: LocalContentColor.current,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize ?: LocalLibraryDefaults.current.iconToTextSpacing)
                    )
                }
            }
            // The subtitle appears only when non-null and uses LocalSubtitleColor, not the content
            // color.
            subtitle?.let {
                Text(
                    text = it,
                    style = AppTheme.current.typography.body.regular,
                    color = LocalSubtitleColor.current
                )
            }
        }
    }

    @Composable
    fun renderTextWithIcons(
        text: String,
        startIcon: Int? = null,
        endIcon: Int? = null,
        color: Color = LocalContentColor.current
    ) {
        // A null icon id yields a null slot, so renderText skips both that slot and its spacer.
        renderText(
            text = text,
            leadingContent = startIcon?.let { icon -> @Composable { tintedIcon(icon, color) } },
            trailingContent = endIcon?.let { icon -> @Composable { tintedIcon(icon, color) } }
        )
    }

    @Composable
    fun renderTitleWithIcon(
        title: String,
        icon: Int?
    ) {
        // When icon is null, the slot draws nothing and only the title shows.
        renderTextWithTopIcon(title) { iconSize ->
            icon?.let { tintedIcon(it, modifier = Modifier.size(iconSize)) }
        }
    }

    @Composable
    fun renderTextWithTopIcon(
        title: String,
        topIcon: @Composable ((itemSpace: Dp) -> Unit)
    ) {
        Column(
            modifier = Modifier.padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val sizes = LocalLibraryDefaults.current
            // The slot receives iconToTextSpacing as its size, the same fallback renderHeader uses
            // for its icon.
            topIcon(sizes.iconToTextSpacing)
            Text(
                text = title,
                style = AppTheme.current.typography.body.emphasized,
                color = LocalContentColor.current
            )
        }
    }
}
