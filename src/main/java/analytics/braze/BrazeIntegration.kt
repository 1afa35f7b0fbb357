/*
 * Holds a coroutine scope, an Android context and a nullable plan repository as an
 * AnalyticsIntegration that declares no members of its own.
 */
package analytics.braze

import analytics.AnalyticsIntegration
import android.content.Context
import app.payment.PlanRepository
import kotlinx.coroutines.CoroutineScope

class BrazeIntegration(
    val scope: CoroutineScope,
    val context: Context,
    val planRepository: PlanRepository?,
) : AnalyticsIntegration {
}
