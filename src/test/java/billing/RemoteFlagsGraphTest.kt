/*
 * The remote flags as the program reads them (the graph's feature-flag repository over the flag
 * client): a flag's value comes from the local flags file the flag client reads, decoded as the
 * flag declares, and a flag the file doesn't name keeps its default.
 */
package billing

import android.app.Application
import app.configuration.PlansVariationDomain
import app.flags.FeatureFlagRepository
import com.launchdarkly.sdk.android.LDClient
import di.SingletonComponentImpl
import featureflags.SubscriptionPlansVariation
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The graph's feature-flag repository (binding 104) over a local flags file. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RemoteFlagsGraphTest {

    @Test
    fun aFlagTakesItsValueFromTheLocalFlagsFile() {
        val file = File.createTempFile("flags", ".json").apply {
            writeText("""{"subscription-page-plans-variation":"Subscription-Page-Plans-Variation-1"}""")
            deleteOnExit()
        }
        System.setProperty("launchdarkly.flags", file.path)
        try {
            // A client another test started would not read the file.
            runCatching { LDClient.get().close() }
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val flags = graph.module.featureFlagRepository.get() as FeatureFlagRepository

            val variation = runBlocking { withTimeout(5000) { flags(SubscriptionPlansVariation) } }
            assertEquals(PlansVariationDomain.VariationOne, variation)
        } finally {
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }
}
