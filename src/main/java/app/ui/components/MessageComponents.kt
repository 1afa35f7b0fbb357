/*
 * Composable building blocks for message content: an icon, a loading spinner, centered single-line
 * text with optional leading and trailing slots, titles, and titled items with an optional icon
 * and subtitle. Padding, sizes, spacing, text styles and default tints are read from composition
 * locals while composing, not passed in. textWithIcons turns resource ids into slot lambdas and
 * hands them to text. titleWithIcon hands titleWithTopIcon a lambda that gets the size token. The
 * class holds no state, so every instance, the companion presets included, draws the same output.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.billing4.LocalIconTint
import app.ui5.ItemSpacing
import app.theme.AppTheme
import app.theme.theme

/**
 * Methods emit UI into whatever layout is composing them; none of them keep values between calls.
 */
class MessageComponents {

    @Composable
    fun icon(iconRes: Int, contentDescription: String) {
        val style = LocalMessageStyle.current
        // Padding is applied before size, so the icon is drawn at iconSize inside the padding. For
        // example, iconPadding 4.dp and iconSize 24.dp give a 32.dp footprint.
        val modifier = Modifier.padding(style.iconPadding).size(style.iconSize)

        renderIcon(iconRes, LocalIconTint.current, contentDescription, modifier)
    }

    @Composable
    fun loading(color: Color = LocalIconTint.current, lineWidth: Dp = 2.dp) {

        val style = LocalMessageStyle.current
        // Uses the same padding and size as icon, so a spinner shown in place of an icon takes the
        // same space.
        val modifier = Modifier.padding(style.iconPadding).size(style.iconSize)

        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            circularLoadingIndicator(
                color = color,
                strokeWidth = lineWidth
            )
        }
    }

    @Composable
    fun text(
        text: String,
        leading: (@Composable () -> Unit)? = null,
        trailing: (@Composable () -> Unit)? = null
    ) {
        // Emits its pieces with no container of its own, so they stack in the caller's layout. The
        // height-only spacers only separate items along a vertical axis. The order is
        // verticalSpacing, leading, iconSpacing, text, iconSpacing, trailing, verticalSpacing.
        // With verticalSpacing 8.dp, iconSpacing 4.dp and both slots, the gaps are 8, 4, 4 and 8.
        val style = LocalMessageStyle.current
        val iconSpacing = style.iconSpacing

        // Spacing above the whole block
        Spacer(modifier = Modifier.height(style.verticalSpacing))

        if (leading != null) {
            leading()
            // The gap is added only when the slot exists and iconSpacing is non-null. A null
            // iconSpacing makes the slot sit directly against the text.
            if (iconSpacing != null) {
                // Spacing between the leading component and the text
                Spacer(modifier = Modifier.height(iconSpacing))
            }
        }

        // Main text with horizontal padding
        val textModifier = Modifier.padding(horizontal = style.horizontalPadding)
        // Limited to one line and centered, so long messages do not wrap.
        renderText(
            text = text,
            style = style.textStyle,
            color = LocalIconTint.current,
            modifier = textModifier,
            textAlign = TextAlign.Center,
            maxLines = 1
        )

        if (trailing != null) {
            if (iconSpacing != null) {
                // Spacing between the text and the trailing component
                Spacer(modifier = Modifier.height(iconSpacing))
            }
            trailing()
        }

        // Spacing below the whole block
        Spacer(modifier = Modifier.height(style.verticalSpacing))
    }

    @Composable
    fun title(title: String, color: Color = LocalIconTint.current) {
        // The same local supplies both the horizontal padding and the text style of the title.
        val padding = LocalTitlePadding.current
        val modifier = Modifier.padding(horizontal = padding.horizontal)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            renderText(
                text = title,
                style = padding.textStyle,
                color = color
            )
        }
    }

    @Composable
    fun titledItem(
        title: String,
        iconRes: Int? = null,
        subtitle: String? = null,
        iconTint: Color? = null,
        iconSize: Dp? = null
    ) {
        // 10.dp above and below the item, and 2.dp between the title row and the subtitle.
        Column(
            modifier = Modifier.padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                renderText(
                    text = title,
                    style = AppTheme.theme.typography.caption.bold,
                    color = LocalIconTint.current,
                    modifier = Modifier
                )

                // Emitted only when iconRes is given. Size falls back to the size token's icon
                // value and tint falls back to LocalIconTint. A null description leaves the icon
                // without a spoken label.
                iconRes?.let {
                    renderIcon(
                        iconRes = it,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize ?: LocalSizeToken.current.icon),
                        tint = iconTint ?: LocalIconTint.current
                    )
                }
            }

            // When the subtitle is null, only the title row is drawn.
            subtitle?.let {
                renderText(
                    text = it,
                    style = AppTheme.theme.typography.caption.regular,
                    color = LocalSubtitleColor.current
                )
            }
        }
    }

    @Composable
    fun textWithIcons(
        text: String,
        leadingIcon: Int? = null,
        leadingIconDescription: String? = null,
        trailingIcon: Int? = null,
        iconTint: Color = LocalIconTint.current
    ) {
        // A null resource id gives a null slot, so text also drops the spacing for that side. Only
        // the leading icon gets a description; the trailing one always gets null.
        val leading: (@Composable () -> Unit)? = leadingIcon?.let {
            @Composable {
                renderIcon(it, iconTint, leadingIconDescription)
            }
        }

        val trailing: (@Composable () -> Unit)? = trailingIcon?.let {
            @Composable {
                renderIcon(it, iconTint, null)
            }
        }

        text(
            text = text,
            leading = leading,
            trailing = trailing
        )
    }

    @Composable
    fun titleWithTopIcon(
        title: String,
        icon: @Composable (Dp) -> Unit
    ) {
        // The icon lambda receives the icon size from LocalSizeToken, and it chooses how to apply
        // that size.
        Column(
            modifier = Modifier.padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(ItemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon at the top
            icon(LocalSizeToken.current.icon)

            // Title text below the icon
            renderText(
                text = title,
                style = AppTheme.theme.typography.caption.bold,
                color = LocalIconTint.current
            )
        }
    }

    @Composable
    fun titleWithIcon(title: String, iconRes: Int?) {
        titleWithTopIcon(
            title = title,
            icon = { iconSize ->
                if (iconRes != null) {
                    renderIcon(iconRes, LocalIconTint.current, null, Modifier.size(iconSize))
                }
            }
        )
    }

    // Shared instances exposed as static fields
    companion object {
        /**
         * Three separate instances exposed as static fields. Since the class has no state, they
         * draw identically.
         */
        @JvmField
        val iconPreset: MessageComponents =
            MessageComponents()
        @JvmField
        val loadingPreset: MessageComponents =
            MessageComponents()
        @JvmField
        val textPreset: MessageComponents =
            MessageComponents()
    }
}
