/*
 * The remote flags as the program reads them (the graph's feature-flag repository over the flag
 * client): a flag's value comes from the local flags file the flag client reads, decoded as the
 * flag declares, and a flag the file doesn't name keeps its default, as does one whose value is of
 * the wrong shape. A flag the client changes later (its flags listener) reaches the next read.
 */
package billing

import android.app.Application
import app.configuration.PlansVariationDomain
import app.configuration.SubscriptionSaleConfigDomain
import app.flags.SubscriptionSaleConfig
import app.flags.FeatureFlagRepository
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import di.SingletonComponentImpl
import featureflags.SubscriptionPlansVariation
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The graph's feature-flag repository (binding 104) over a local flags file. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RemoteFlagsGraphTest {

    /** Runs [check] on the graph's flag repository over a flags file holding [json]. */
    private fun withFlags(json: String, check: (FeatureFlagRepository) -> Unit) {
        val file = File.createTempFile("flags", ".json").apply {
            writeText(json)
            deleteOnExit()
        }
        System.setProperty("launchdarkly.flags", file.path)
        try {
            // A client another test started would not read the file.
            runCatching { LDClient.get().close() }
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            check(graph.module.featureFlagRepository.get() as FeatureFlagRepository)
        } finally {
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }

    @Test
    fun aFlagTakesItsValueFromTheLocalFlagsFile() =
        withFlags("""{"subscription-page-plans-variation":"Subscription-Page-Plans-Variation-1"}""") { flags ->
            val variation = runBlocking { withTimeout(20_000) { flags(SubscriptionPlansVariation) } }
            assertEquals(PlansVariationDomain.VariationOne, variation)
        }

    @Test
    fun aFlagOfTheWrongShapeKeepsItsDefault() =
        withFlags("""{"subscription-page-sale":{"universalYearlyDiscount":"thirty"}}""") { flags ->
            // Sale JSON whose discount is no number, which the flag's parser cannot read.
            assertEquals(SubscriptionSaleConfigDomain(), runBlocking { withTimeout(20_000) { flags(SubscriptionSaleConfig) } })
        }

    @Test
    fun aFlagTheClientChangesLaterReachesTheNextRead() =
        withFlags("{}") { flags ->
            val read = { runBlocking { withTimeout(20_000) { flags(SubscriptionPlansVariation) } } }
            assertEquals(PlansVariationDomain.Default, read())
            val client = LDClient.get()
            val key = "subscription-page-plans-variation"
            repeat(100) {
                // Set anew until the repository's listener, registered after its first map, hears it.
                client.setFlagValue(key, null)
                client.setFlagValue(key, LDValue.of("Subscription-Page-Plans-Variation-1"))
                if (read() == PlansVariationDomain.VariationOne) return@withFlags
                Thread.sleep(100)
            }
            fail("the changed flag never reached the repository")
        }
}
