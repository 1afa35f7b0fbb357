/*
 * The minified name under which lowered callers reach the merged layout facade of Compose
 * foundation layout (PaddingKt, WindowInsetsPaddingKt, SpacerKt): the members that do what the
 * library has no public member for, with dp values passed as plain floats and defaults chosen by a
 * mask as compiled code does, and Spacer with the composer passed by hand.
 */
package c9

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp

/** The merged layout-modifier facade under its minified name. */
object e_2 {

    /** The modifier padding every side by [all] dp (padding). */
    @JvmStatic
    fun z(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** The modifier padding by [horizontal] and [vertical] dp (padding). */
    @JvmStatic
    fun A(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** The modifier padding by [horizontal] and [vertical] dp, each left at 0 where its bit of [defaults] is set (padding with defaults). */
    @JvmStatic
    fun B(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) Dp(0f) else Dp(horizontal), if (defaults and 2 != 0) Dp(0f) else Dp(vertical))

    /** The modifier padding each side by its dp, each left at 0 where its bit of [defaults] is set (padding with defaults). */
    @JvmStatic
    fun D(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) Dp(0f) else Dp(start),
            if (defaults and 2 != 0) Dp(0f) else Dp(top),
            if (defaults and 4 != 0) Dp(0f) else Dp(end),
            if (defaults and 8 != 0) Dp(0f) else Dp(bottom),
        )

    /** Paddings of each side in dp, each left at 0 where its bit of [defaults] is set (PaddingValues with defaults). */
    @JvmStatic
    fun f(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(
            if (defaults and 1 != 0) Dp(0f) else Dp(start),
            if (defaults and 2 != 0) Dp(0f) else Dp(top),
            if (defaults and 4 != 0) Dp(0f) else Dp(end),
            if (defaults and 8 != 0) Dp(0f) else Dp(bottom),
        )

    /** Emits an empty layout of [modifier]'s size (Spacer). */
    @JvmStatic
    fun g(composer: Composer, modifier: Modifier) = ea.LoweredComposables.spacer(modifier, composer, 0)

    /** Picks the input method's insets from the window's insets: K pads by them as imePadding does. */
    @JvmField
    val f: (e3_2) -> WindowInsets = { it.c }

    /**
     * [modifier] padded by the window insets that [insets] picks from the insets of the window
     * being composed (windowInsetsPadding over the window's insets holder; imePadding with [f]).
     */
    @JvmStatic
    fun K(modifier: Modifier, insets: (e3_2) -> WindowInsets): Modifier =
        modifier.composed { Modifier.windowInsetsPadding(insets(d_2.e(currentComposer))) }
}
