/*
 * Checks how the purchase status the backend reports for a processed purchase token is read.
 */
package billing

import app.billing.state.PurchaseStateParser
import app.billing.state.ResultStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The status string becomes a purchase result whatever its case; an unknown one gives none. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PurchaseStateParserTest {
    @Test
    fun readsStatusIgnoringCase() {
        assertEquals(ResultStatus.SUCCESS, PurchaseStateParser.fromRawValue("success"))
    }

    @Test
    fun unknownStatusGivesNull() {
        assertNull(PurchaseStateParser.fromRawValue("UNKNOWN__"))
    }
}
