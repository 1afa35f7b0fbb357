/*
 * The minified name under which lowered callers reach the drawing modifiers of Compose UI (R8
 * merged DrawModifierKt and PainterModifierKt into one class): `a` is drawBehind, `c`
 * drawWithContent and `d` paint with its default mask. Each hands on to the library.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose UI's drawing modifier functions under their minified name. */
object a_2 {

    /** [modifier] with [onDraw] drawing behind its content (drawBehind). */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawBehind(onDraw as DrawScope.() -> Unit)

    /**
     * [modifier] whose drawing is done by [onDraw] (drawWithContent), which draws the content
     * itself with drawContent() where it wants it.
     */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)

    /**
     * [modifier] painted with [painter] (paint), sized to the painter and centred. The bits of
     * [defaults] mark the arguments left at their defaults, as the library's paint$default reads
     * them: 8 [contentScale] (Inside), 16 [alpha] (1), 32 [colorFilter] (none).
     */
    @JvmStatic
    fun d(
        modifier: Modifier,
        painter: Painter,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        defaults: Int,
    ): Modifier = modifier.paint(
        painter = painter,
        sizeToIntrinsics = true,
        alignment = Alignment.Center,
        contentScale = if (defaults and 8 != 0) ContentScale.Inside else contentScale,
        alpha = if (defaults and 16 != 0) 1f else alpha,
        colorFilter = if (defaults and 32 != 0) null else colorFilter,
    )
}
