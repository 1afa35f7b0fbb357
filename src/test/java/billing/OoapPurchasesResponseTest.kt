/*
 * Checks that the out-of-app purchase reconciliation reply reads its top-up counts as numbers.
 */
package billing

import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.adapter.Android_ProcessGoogleOoapPurchasesMutation_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The top-up summary of a reconciliation reply keeps each count the server sent. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OoapPurchasesResponseTest {
    @Test
    fun readsTopUpCounts() {
        val reader = MapJsonReader(
            mapOf("appliedCount" to 2, "appliedTokens" to 5500, "refundedCount" to 1, "deferredCount" to 0),
        )
        reader.beginObject()
        val topUps = Android_ProcessGoogleOoapPurchasesMutation_ResponseAdapter.TopUps
            .fromJson(reader, CustomScalarAdapters.Empty)
        reader.endObject()
        assertEquals(Android_ProcessGoogleOoapPurchasesMutation.TopUps(2, 5500, 1, 0), topUps)
    }
}
