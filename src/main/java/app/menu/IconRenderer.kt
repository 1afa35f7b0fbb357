/*
 * Draws a platform Drawable or Icon inside a Compose box of fixed icon size.
 */
package app.menu

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dimens.Dimens
import app.draw.DrawModifiers
import app.modifier.EmptyModifier
import app.widget.EmptyBox
import app.widget.SizeModifiers

object IconRenderer {
    @Composable
    fun drawDrawable(drawable: Drawable) {
        val modifier = SizeModifiers.withSize(EmptyModifier.instance, Dimens.iconSize)
        // The draw callback is remembered per drawable, so it is rebuilt only when a different
        // drawable arrives.
        val onDraw = remember(drawable) { kotlin.jvm.internal.c0_2(16, drawable) }
        EmptyBox.show(DrawModifiers.withDrawing(modifier, onDraw))
    }

    @Composable
    fun drawIcon(icon: Icon) {
        val context = LocalContext.current
        // Loading is remembered per icon and context; when loading yields null, nothing is drawn.
        val drawable = remember(icon, context) { icon.loadDrawable(context) } ?: return
        drawDrawable(drawable)
    }
}
