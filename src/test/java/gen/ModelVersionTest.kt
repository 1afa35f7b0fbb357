/*
 * Checks the model version rules: looking a version up by key and the identifier each version
 * reports.
 */
package gen

import android.app.Application
import app.generation.model.FuturePlan
import app.generation.model.ImageModel
import app.generation.model.PhoenixVersion
import app.generation.model.SDXL10Version
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [ImageModel], the model version type. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ModelVersionTest {

    @Test
    fun versionKeysMatchIgnoringCase() {
        assertSame(SDXL10Version, ImageModel.fromVersion("SDXL_1_0"))
    }

    @Test
    fun unknownVersionKeepsTheKeyAsGiven() {
        assertEquals(FuturePlan("New_Model"), ImageModel.fromVersion("New_Model"))
    }

    @Test
    fun identifierNamesTheVersion() {
        assertEquals("PHOENIX", PhoenixVersion.identifier)
        assertEquals("New_Model", FuturePlan("New_Model").identifier)
    }
}
