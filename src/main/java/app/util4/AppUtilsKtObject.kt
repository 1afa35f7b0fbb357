@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * The helpers of AppUtilsKt.kt under the class name that lowered composables call them by
 * (AppUtilsKt.gradientBackground, AppUtilsKt.stringResource).
 */
package app.util4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import app.theme.GradientSpec

/** Statics that compiled callers reach through this object's name. */
object AppUtilsKt {
    /** [modifier] with the [gradientSpec] gradient painted behind it, clipped to [shape] when given. */
    @JvmStatic
    fun gradientBackground(modifier: Modifier, gradientSpec: GradientSpec, shape: Shape?): Modifier =
        modifier.withBrushBackground(gradientSpec, shape)

    /** The text of string resource [id], read through [composer]'s context. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)
}
