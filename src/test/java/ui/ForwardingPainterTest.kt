/*
 * Checks that the forwarding painter hands its draw callback the alpha and colour filter it was last
 * drawn with.
 */
package ui

import android.app.Application
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.imagecache.ForwardingDrawInfo
import app.imagecache.ForwardingPainter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Draws the painter as Compose does, with the alpha of each frame, and records what it forwards. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ForwardingPainterTest {

    @Test
    fun fullOpacityAfterAFadeReachesTheCallback() {
        // One entry per draw, in draw order, so the list shows each frame's alpha as the callback
        // received it.
        val seen = mutableListOf<Float>()
        val painter = ForwardingPainter(ColorPainter(Color.Red), null) { info: ForwardingDrawInfo -> seen += info.alpha }
        // Wraps a platform canvas with no bitmap, so the draws run without any view or window.
        val canvas = Canvas(android.graphics.Canvas())
        // 0.5 then 1: the second frame returns to full opacity, so a forwarded alpha left over
        // from the first frame would show as a second 0.5.
        for (alpha in listOf(0.5f, 1f)) {
            // Each frame gets a fresh CanvasDrawScope over the same canvas; at density 1 the 4×4
            // size is 4×4 pixels.
            CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, canvas, Size(4f, 4f)) {
                // Painter.draw is an extension on DrawScope, hence with(painter) to call it with
                // the scope's size.
                with(painter) { draw(size, alpha) }
            }
        }
        // Exactly two entries: the callback runs once per draw, and the second frame's 1f reaches
        // it.
        assertEquals(listOf(0.5f, 1f), seen)
    }

    @Test
    fun aClearedColourFilterReachesTheCallback() {
        var seen: ForwardingDrawInfo? = null
        val painter = ForwardingPainter(ColorPainter(Color.Red), null) { info: ForwardingDrawInfo -> seen = info }
        val canvas = Canvas(android.graphics.Canvas())
        // A tint, then null: the second draw clears the filter, and the callback must see that
        // instead of the earlier tint.
        for (filter in listOf(ColorFilter.tint(Color.Gray), null)) {
            CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, canvas, Size(4f, 4f)) {
                with(painter) { draw(size, colorFilter = filter) }
            }
        }
        // Only the last draw's info is kept, and the !! also fails the test if the callback never
        // ran.
        assertNull(seen!!.colorFilter)
    }
}
