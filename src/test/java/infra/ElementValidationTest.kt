/*
 * Checks how a fetched element's weights become the element model's: a missing bound gives no
 * element, an inverted range falls back to its minimum, a missing default to the rounded midpoint.
 */
package infra

import ai.leonardo.core.data.graphql.fragment.ElementFragment
import android.app.Application
import app.util3.ComposeHelpers
import app.util3.validateElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of ComposeHelpers.validateElement. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ElementValidationTest {

    private fun fragment(default: Double?, min: Double?, max: Double?) = ElementFragment(
        akUUID = "el-1",
        name = "Element",
        urlImage = "https://example.com/a.png",
        baseModel = "phoenix",
        weightDefault = default,
        weightMin = min,
        weightMax = max,
        videoUrl = null,
        description = null,
    )

    @Test
    fun missingBoundGivesNoElement() {
        assertNull(ComposeHelpers.validateElement(fragment(0.5, null, 1.0), false))
    }

    @Test
    fun invertedRangeUsesItsMinimum() {
        assertEquals(2.0, ComposeHelpers.validateElement(fragment(1.5, 2.0, 1.0), false)!!.selectedWeight, 0.0)
    }

    @Test
    fun missingDefaultIsTheMidpointRoundedToOneDecimal() {
        assertEquals(0.8, ComposeHelpers.validateElement(fragment(null, 0.0, 1.5), false)!!.selectedWeight, 1e-9)
    }
}
