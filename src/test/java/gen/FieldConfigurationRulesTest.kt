/*
 * Checks the image-generation field configurations' rules: which field answers a parameter, the
 * upgrade split of the image-count options, and which guidance types count towards the cost.
 */
package gen

import ai.leonardo.generated.StyleReference
import android.app.Application
import app.dimensions.PublicParameter
import app.fieldconfig.DaldaZaConfig
import app.fieldconfig.GuidancesFieldConfiguration
import app.fieldconfig.ImageGenFieldConfiguration
import app.fieldconfig.NumberOfImagesFieldConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the app.fieldconfig configurations. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FieldConfigurationRulesTest {

    @Test
    fun publicParameterIsAnsweredByThePrivateModeField() {
        val config = ImageGenFieldConfiguration.DEFAULT
        // assertSame requires getByField to return the privateMode field object itself for PUBLIC,
        // not an equal copy.
        assertSame(config.privateMode, config.getByField(PublicParameter.PUBLIC))
    }

    @Test
    fun imageCountsFromFiveNeedAnUpgrade() {
        // orEmpty turns null options into an empty list, so a missing list fails as a mismatch of
        // values rather than a null error.
        val options = NumberOfImagesFieldConfiguration.DEFAULT.options.orEmpty()
        // The values must be exactly "5" to "8" in order, so an upgrade flag on any count below
        // five, or a missing one in that range, fails.
        assertEquals((5..8).map { it.toString() }, options.filter { it.upgradeRequired }.map { it.value })
    }

    @Test
    fun hiddenGuidanceTypesAddNoCost() {
        val shown = DaldaZaConfig(alriRenType = StyleReference.INSTANCE, schemaKey = "style", hidden = false, maxItems = 2)
        // The hidden type has maxItems 3, so if hidden types counted, the total would be 2 + 3 =
        // 5.
        val hidden = DaldaZaConfig(alriRenType = StyleReference.INSTANCE, schemaKey = "depth", hidden = true, maxItems = 3)
        // A total of 2 equals the shown type's maxItems alone, which shows the hidden type adds
        // nothing to the cost.
        assertEquals(2, GuidancesFieldConfiguration(guidanceTypes = listOf(shown, hidden)).totalCost)
    }
}
