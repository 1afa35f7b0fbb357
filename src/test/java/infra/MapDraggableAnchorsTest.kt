/*
 * Checks the anchor lookup: the nearest anchor to a position, the nearest one ahead in a direction
 * (falling back to the first anchor when none is ahead), and NaN for missing positions.
 */
package infra

import android.app.Application
import app.tasks.MapDraggableAnchors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Anchor search in [MapDraggableAnchors]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MapDraggableAnchorsTest {

    private val anchors = MapDraggableAnchors(linkedMapOf("top" to 0f, "middle" to 100f, "bottom" to 300f))

    @Test
    fun closestAnchorIsTheNearestEitherWay() {
        assertEquals("middle", anchors.closestAnchor(140f))
    }

    @Test
    fun searchingUpwardsSkipsAnchorsBelowThePosition() {
        assertEquals("bottom", anchors.closestAnchor(140f, true))
    }

    @Test
    fun searchingDownwardsSkipsAnchorsAboveThePosition() {
        assertEquals("middle", anchors.closestAnchor(140f, false))
    }

    @Test
    fun withNoAnchorAheadTheFirstAnchorIsReturned() {
        assertEquals("top", anchors.closestAnchor(400f, true))
    }

    @Test
    fun missingPositionsAreNaN() {
        assertTrue(anchors.positionOf("side").isNaN())
        assertTrue(MapDraggableAnchors(emptyMap<String, Float>()).minAnchor().isNaN())
    }
}
