/*
 * Checks how the home screen's version numbers compare: component by component, numerically, with
 * missing components counting as zero.
 */
package detail

import android.app.Application
import app.home.Version2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [Version2.compareTo] compares versions component by component. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomeVersionCompareTest {

    private fun version(vararg parts: Int) = Version2(arrayListOf(*parts.toTypedArray()))

    @Test
    fun missingComponentsCountAsZero() {
        assertEquals(0, version(1, 2).compareTo(version(1, 2, 0)))
    }

    @Test
    fun componentsCompareAsNumbersNotText() {
        assertTrue(version(1, 10) > version(1, 9))
    }
}
