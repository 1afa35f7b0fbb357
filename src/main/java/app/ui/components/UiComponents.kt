/*
 * Builds small composable content pieces: a one-line label with optional leading and trailing
 * slots, titles, text with an icon beside or above it, a lone icon and a progress spinner.
 * Padding, sizes and text styles come from composition-local defaults read at call time, so the
 * same call looks different under different providers. textWithIcons and titleWithTopIcon only
 * wrap drawable ids in slot lambdas and pass them on to text and textWithTopIcon. Colors fall back
 * to LocalContentColor, so the parent that provides it sets the tint.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.annotation.DrawableRes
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

object UiComponents {
    /**
     * Emits its pieces with no layout of its own, so it must be called inside a Row for the width
     * spacers to separate them horizontally.
     */
    @Composable
    fun text(
        text: String,
        leadingContent: @Composable (() -> Unit)? = null,
        trailingContent: @Composable (() -> Unit)? = null
    ) {
        val defaults = LocalLeoButtonDefaults.current
        val iconSpacing = defaults.iconSpacing
        // Matching edge spacers at both ends keep the label centred even when neither slot is
        // given.
        Spacer(Modifier.width(defaults.edgeSpacing))

        if (leadingContent != null){
            leadingContent()
            // iconSpacing is nullable; when it is null the icon sits directly against the label's
            // own padding.
            iconSpacing?.let { Spacer(Modifier.width(it)) }
        }

        Text(
            text = text,
            style = defaults.textStyle,
            color = LocalContentColor.current,
            modifier = Modifier.padding(horizontal = defaults.textPadding),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )

        // The spacer comes before the trailing slot, mirroring the leading side where it comes
        // after, so the gap always sits between icon and label.
        trailingContent?.let {
            iconSpacing?.let { spacing -> Spacer(Modifier.width(spacing)) }
            it()
        }

        Spacer(Modifier.width(defaults.edgeSpacing))
    }

    @Composable
    fun title(title: String, color: Color = LocalContentColor.current) {
        // Uses the segmented-control defaults for padding and text style, unlike the other pieces
        // here.
        val defaults = LocalSegmentedControlDefaults.current
        Row(
            modifier = Modifier.padding(horizontal = defaults.horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = defaults.textStyle,
                color = color
            )
        }
    }

    @Composable
    fun titleWithIcon(
        title: String,
        @DrawableRes icon: Int? = null,
        subtitle: String? = null,
        tint: Color? = null,
        size: Dp? = null
    ) {
        // The two arguments are horizontal then vertical, so this adds 10dp above and below and
        // none at the sides.
        Column(
            modifier = Modifier.padding(0.dp, 10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Top part: Title + Icon
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //1. Title
                Text(
                    text = title,
                    style = AppTheme.current.typography.body.bold,
                    color = LocalContentColor.current,
                    modifier = Modifier
                )

                //2. Icon
                icon?.let {
                    // Without an explicit size the icon takes the chip defaults' iconSize, and
                    // without a tint it takes the current content color.
                    Icon(
                        icon = it,
                        tint = tint ?: LocalContentColor.current,
                        contentDescription = null,
                        modifier = Modifier.size(size ?: LocalChipDefaults.current.iconSize)
                    )
                }
            }

            //3. Subtitle
            subtitle?.let { subTitle ->
                Text(
                    text = subTitle,
                    style = AppTheme.current.typography.body.regular,
                    color = LocalSubtitleColor.current
                )
            }
        }
    }

    @Composable
    fun textWithIcons(
        text: String,
        @DrawableRes leading: Int? = null,
        subtitle: String? = null,
        @DrawableRes trailing: Int? = null,
        tint: Color = LocalContentColor.current
    ) {
        // The subtitle is drawn inside the leading slot, so it appears only when a leading icon is
        // given; with leading null the subtitle is dropped.
        val leadingContent = leading?.let { icon ->
            @Composable {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(icon = icon, tint = tint, contentDescription = null, modifier = Modifier)
                    subtitle?.let { Text(text = it, style = AppTheme.current.typography.body.regular, color = tint) }
                }
            }
        }
        val trailingContent = trailing?.let {
            @Composable {
                Icon(icon = it, tint = tint, contentDescription = null, modifier = Modifier)
            }
        }
        // The this qualifier makes the call reach the member composable, because the String
        // parameter is also named text.
        this.text(text, leadingContent, trailingContent)
    }

    @Composable
    fun titleWithTopIcon(title: String, @DrawableRes icon: Int?) {
        //Top Icon & Title
        textWithTopIcon(title, content = { size ->
            //Top Icon 
            icon?.let {
                Icon(
                    icon = it,
                    tint = LocalContentColor.current,
                    contentDescription = null,
                    modifier = Modifier.size(size)
                )
            }
        })
    }

    @Composable
    fun textWithTopIcon(
        title: String,
        content: @Composable() ((size: Dp) -> Unit)? = null,
    ) {
        val defaults = LocalChipDefaults.current
        Column(
            modifier = Modifier.padding(0.dp, 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Spacing.medium)
        ) {
            // The slot gets the chip defaults' iconSize so callers can size their icon to match; a
            // null slot leaves only the title.
            content?.invoke(defaults.iconSize)

            Text(
                text = title,
                style = AppTheme.current.typography.body.bold,
                color = LocalContentColor.current
            )
        }
    }

    @Composable
    fun icon(@DrawableRes icon: Int, contentDescription: String) {
        val defaults = LocalLeoButtonDefaults.current
        // Unlike the other icons here, this one takes a content description, because it can stand
        // alone with no label beside it.
        Icon(
            icon = icon,
            tint = LocalContentColor.current,
            contentDescription = contentDescription,
            modifier = Modifier.padding(defaults.iconPadding).size(defaults.iconSize)
        )
    }

    @Composable
    fun loaders(color: Color = LocalContentColor.current, strokeWidth: Dp = 2.dp) {
        val defaults = LocalLeoButtonDefaults.current
        // The Box takes the same padding and size as icon(), so swapping an icon for the spinner
        // keeps the surrounding layout from shifting.
        Box(
            Modifier.padding(defaults.iconPadding).size(defaults.iconSize),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = color, strokeWidth = strokeWidth)
        }
    }
}
