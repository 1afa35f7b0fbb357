/*
 * Checks the remote flags' value parsers: the sale config's yearly discount is read from the flag's
 * JSON, and the GIF blueprints list keeps the first entry of each id, filling in the defaults.
 */
package billing

import android.app.Application
import app.configuration.Blueprint
import app.configuration.GifBlueprintsConfig
import app.configuration.SubscriptionSaleConfigDomain
import app.flags.FlagValueParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The parsers of [FlagValueParser]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FlagValueParserTest {

    @Test
    fun theSaleFlagGivesItsYearlyDiscount() {
        val parsed = FlagValueParser(10).invoke("""{"universalYearlyDiscount":30}""", null)
        assertEquals(SubscriptionSaleConfigDomain(30), parsed)
    }

    @Test
    fun gifBlueprintsKeepTheFirstEntryOfEachIdWithDefaults() {
        val raw = """{"blueprints":[{"id":"a","fps":12.7},{"id":"a","fps":30},{"id":""},{"id":"b"}]}"""
        val expected = GifBlueprintsConfig(
            listOf(Blueprint("a", 512, 12, 4, 1.0), Blueprint("b", 512, 20, 4, 1.0)),
        )
        assertEquals(expected, FlagValueParser(2).invoke(raw, null))
    }
}
