/*
 * Checks how the generation model versions are parsed from the backend's raw strings and which
 * versions each one is compatible with (the model id tables of ModelIdLists).
 */
package gen

import ai.leonardo.graphql.SDVersion
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Parsing and compatibility of [SDVersion]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SdVersionTest {

    @Test
    fun sdxlVersionIsCompatibleWithTheFourSdxlVersions() {
        assertEquals(
            listOf(SDVersion.SDXL0_8, SDVersion.SDXL0_9, SDVersion.SDXL1_0, SDVersion.SDXL_Lightning),
            SDVersion.SDXL1_0.toCompatibleSdVersions(),
        )
    }

    @Test
    fun unknownRawValueIsKeptAsFuture() {
        assertEquals(SDVersion.Future("flux"), SDVersion.from("flux"))
    }

    @Test
    fun videoVersionReadsFromItsWanRawValue() {
        assertEquals(SDVersion.VIDEO2_0, SDVersion.from("WAN21"))
        assertEquals(listOf(SDVersion.VIDEO2_0), SDVersion.VIDEO2_0.toCompatibleSdVersions())
    }
}
