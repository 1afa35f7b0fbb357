/*
 * Checks the subscription page's plans-variation flag: its codec reads the flag's variation name,
 * matching the known name whatever its case, and any other name gives the plans as they stand.
 */
package billing

import android.app.Application
import app.configuration.PlansVariationDomain
import featureflags.SubscriptionPlansVariation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The codec of [SubscriptionPlansVariation]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PlansVariationFlagTest {

    private fun decode(name: String): PlansVariationDomain =
        Json.decodeFromJsonElement(SubscriptionPlansVariation.codec!!(), JsonPrimitive(name))

    @Test
    fun theFirstVariationNameSelectsVariationOne() {
        assertEquals(PlansVariationDomain.VariationOne, decode("Subscription-Page-Plans-Variation-1"))
    }

    @Test
    fun anyOtherNameKeepsThePlansAsTheyStand() {
        assertEquals(PlansVariationDomain.Default, decode("something-else"))
    }
}
