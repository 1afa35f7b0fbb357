/*
 * The design system's tinted icon in the compiled form that lowered callers use: the composer and
 * the changed and default flags are passed by hand, from Java and from lowered Kotlin alike. Each
 * entry draws LeoIcon inside the composition of the composer it is given.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compiled entries of the design system's icon composables (R8 merged them into one class of this
 * name). Bit 8 of the default flags marks the modifier as omitted, so the icon gets Modifier.
 * The text entries (styledText, Text, AppText, text, u, tooltipBody) draw AppText the same way, and
 * seasonalBlueprintCard and BlueprintCard the home feed's SeasonalBlueprintCard; ClickableTexts draws
 * text with clickable parts and divider a themed divider line.
 */
object AppComponentsKt {

    /** Draws the drawable [iconRes] tinted with [tint]; a null [contentDescription] marks it decorative. */
    @JvmStatic
    @JvmName("tintedIcon")
    fun tintedIcon(
        iconRes: Int,
        tint: Color,
        contentDescription: String?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = drawIcon(iconRes, tint, contentDescription, modifier, composer, changed, defaults)

    /** The same icon as [tintedIcon], under the name some bodies call it by. */
    @JvmStatic
    @JvmName("icon")
    fun icon(
        iconRes: Int,
        tint: Color,
        contentDescription: String?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = drawIcon(iconRes, tint, contentDescription, modifier, composer, changed, defaults)

    /** The same icon as [tintedIcon], under the name some bodies call it by. */
    @JvmStatic
    @JvmName("Icon")
    fun Icon(
        iconRes: Int,
        tint: Color,
        contentDescription: String?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = drawIcon(iconRes, tint, contentDescription, modifier, composer, changed, defaults)

    /** The same icon as [tintedIcon], under the name some bodies call it by. */
    @JvmStatic
    @JvmName("AppIcon")
    fun AppIcon(
        iconRes: Int,
        tint: Color,
        contentDescription: String?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = drawIcon(iconRes, tint, contentDescription, modifier, composer, changed, defaults)

    /** The same icon as [tintedIcon], under the name some bodies call it by. */
    @JvmStatic
    @JvmName("restart")
    fun restart(
        iconRes: Int,
        tint: Color,
        contentDescription: String?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = drawIcon(iconRes, tint, contentDescription, modifier, composer, changed, defaults)

    /** The same icon as [tintedIcon], under the name some bodies call it by. */
    @JvmStatic
    @JvmName("F")
    fun F(
        iconRes: Int,
        tint: Color,
        contentDescription: String?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = drawIcon(iconRes, tint, contentDescription, modifier, composer, changed, defaults)

    /** The home feed's seasonal blueprint card ([SeasonalBlueprintCard]), drawn with [composer]. */
    @JvmStatic
    @JvmName("seasonalBlueprintCard")
    fun seasonalBlueprintCard(
        label: String,
        thumbnailUrl: String,
        showUpgradePill: Boolean,
        color: Color,
        onClick: Function0<Unit>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            SeasonalBlueprintCard(label, thumbnailUrl, showUpgradePill, color, onClick, modifier ?: Modifier)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** The home feed's seasonal blueprint card ([SeasonalBlueprintCard]), drawn with [composer]. */
    @JvmStatic
    @JvmName("BlueprintCard")
    fun BlueprintCard(
        label: String,
        thumbnailUrl: String,
        showUpgradePill: Boolean,
        color: Color,
        onClick: Function0<Unit>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            SeasonalBlueprintCard(label, thumbnailUrl, showUpgradePill, color, onClick, modifier ?: Modifier)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * Shows [text] in [color] with each of [clickableTexts] (its first occurrence in [text])
     * underlined in [linkColor] and clickable: a tap calls [onClick] with that part. Bit 3 of
     * [defaults] leaves the link colour to [color]. [style], [extra] and [extraFlag] come from
     * callers that pass them empty; this plain form draws the theme's medium body text.
     */
    @JvmStatic
    @JvmName("ClickableTexts")
    fun ClickableTexts(
        text: String,
        modifier: Modifier?,
        color: Color,
        linkColor: Color,
        @Suppress("UNUSED_PARAMETER") style: Any?,
        clickableTexts: List<*>,
        @Suppress("UNUSED_PARAMETER") extra: Any?,
        @Suppress("UNUSED_PARAMETER") extraFlag: Int,
        onClick: (String) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val usedLinkColor = if (defaults and 8 != 0) color else linkColor
        val content: @Composable () -> Unit = {
            val linkStyles = TextLinkStyles(SpanStyle(color = usedLinkColor, textDecoration = TextDecoration.Underline))
            val annotated = buildAnnotatedString {
                append(text)
                for (part in clickableTexts.filterIsInstance<String>()) {
                    val start = text.indexOf(part)
                    if (part.isEmpty() || start < 0) continue
                    addLink(LinkAnnotation.Clickable(part, linkStyles) { onClick(part) }, start, start + part.length)
                }
            }
            AppText(annotated, AppTheme.typography.text.m.normal, color, modifier ?: Modifier)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * A horizontal divider line [thickness] thick in [color]. Set bits of [defaults] leave an
     * argument to its default: bit 0 the modifier, bit 1 the thickness (1 dp), bit 2 the colour
     * (the theme's primary border colour).
     */
    @JvmStatic
    @JvmName("divider")
    fun divider(
        modifier: Modifier?,
        thickness: Dp,
        color: Color,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val usedModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val usedThickness = if (defaults and 2 != 0) 1.dp else thickness
        val content: @Composable () -> Unit = {
            val usedColor = if (defaults and 4 != 0) AppTheme.colors.border.primary else color
            HorizontalDivider(usedModifier, usedThickness, usedColor)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** Draws [text] in [style] and [color] as AppText does; see [drawText] for the flags. */
    @JvmStatic
    @JvmName("tooltipBody")
    fun tooltipBody(
        text: String,
        style: TextStyle,
        color: Color,
        modifier: Modifier?,
        textAlign: TextAlign?,
        minLines: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = drawText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, composer, changed, defaults)

    /** Draws [text] in [style] and [color] as AppText does; see [drawText] for the flags. */
    @JvmStatic
    @JvmName("styledText")
    fun styledText(
        text: String,
        style: TextStyle,
        color: Color,
        modifier: Modifier?,
        textAlign: TextAlign?,
        minLines: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = drawText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, composer, changed, defaults)

    /** Draws [text] in [style] and [color] as AppText does; see [drawText] for the flags. */
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String,
        style: TextStyle,
        color: Color,
        modifier: Modifier?,
        textAlign: TextAlign?,
        minLines: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = drawText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, composer, changed, defaults)

    /** Draws [text] in [style] and [color] as AppText does; see [drawText] for the flags. */
    @JvmStatic
    @JvmName("AppText")
    fun AppText(
        text: String,
        style: TextStyle,
        color: Color,
        modifier: Modifier?,
        textAlign: TextAlign?,
        minLines: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = drawText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, composer, changed, defaults)

    /** Draws [text] in [style] and [color] as AppText does; see [drawText] for the flags. */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String,
        style: TextStyle,
        color: Color,
        modifier: Modifier?,
        textAlign: TextAlign?,
        minLines: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = drawText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, composer, changed, defaults)

    /** Draws [text] in [style] and [color] as AppText does; see [drawText] for the flags. */
    @JvmStatic
    @JvmName("u")
    fun u(
        text: String,
        style: TextStyle,
        color: Color,
        modifier: Modifier?,
        textAlign: TextAlign?,
        minLines: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = drawText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, composer, changed, defaults)

    /**
     * Runs LeoIcon in the composition of [composer]; an omitted modifier (bit 8 of [defaults], or
     * null) becomes Modifier.
     */
    private fun drawIcon(
        iconRes: Int,
        tint: Color,
        contentDescription: String?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val used = if (defaults and 8 != 0 || modifier == null) Modifier else modifier
        val content: @Composable () -> Unit = { LeoIcon(iconRes, tint, contentDescription, used) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * Runs AppText in the composition of [composer]. A set bit of [defaults] leaves that argument
     * to AppText's default: bit 3 the modifier, 4 the alignment, 5 the minimum lines, 6 the maximum
     * lines, 7 the overflow and 8 the decoration; a line count or overflow below 1 is a default too.
     */
    private fun drawText(
        text: String,
        style: TextStyle,
        color: Color,
        modifier: Modifier?,
        textAlign: TextAlign?,
        minLines: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val usedModifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier
        val usedAlign = if (defaults and 16 != 0) null else textAlign
        val usedMinLines = if (defaults and 32 != 0 || minLines < 1) 1 else minLines
        val usedMaxLines = if (defaults and 64 != 0 || maxLines < 1) Int.MAX_VALUE else maxLines
        // The overflow arrives as TextOverflow's compiled value: 1 clip, 2 ellipsis, 3 visible.
        val usedOverflow = when {
            defaults and 128 != 0 -> TextOverflow.Ellipsis
            overflow == 1 -> TextOverflow.Clip
            overflow == 3 -> TextOverflow.Visible
            else -> TextOverflow.Ellipsis
        }
        val usedDecoration = if (defaults and 256 != 0) null else textDecoration
        val content: @Composable () -> Unit = {
            AppText(text, style, color, usedModifier, usedAlign, usedMinLines, usedMaxLines, usedOverflow, usedDecoration)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
