/*
 * Checks how app versions compare segment by segment: missing trailing segments count as zero and
 * the first differing segment decides.
 */
package infra

import android.app.Application
import app.util.version.VersionNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [VersionNumber]'s ordering. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VersionNumberTest {

    @Test
    fun missingTrailingSegmentsCountAsZero() {
        assertEquals(0, VersionNumber(listOf(1, 2)).compareTo(VersionNumber(listOf(1, 2, 0))))
    }

    @Test
    fun firstDifferingSegmentDecides() {
        assertTrue(VersionNumber(listOf(1, 10)) > VersionNumber(listOf(1, 9, 9)))
    }
}
