/*
 * The design system's tinted icon in the compiled form that lowered callers use: the composer and
 * the changed and default flags are passed by hand, from Java and from lowered Kotlin alike. Each
 * entry draws LeoIcon inside the composition of the composer it is given.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Compiled entries of the design system's icon composables (R8 merged them into one class of this
 * name). Bit 8 of the default flags marks the modifier as omitted, so the icon gets Modifier.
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
}
