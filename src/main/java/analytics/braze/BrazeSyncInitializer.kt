/*
 * Bundles b0_2, an Android Context and an AppConfig as a BrazeSyncable, and BrazeUserSync reads
 * its context.
 */
package analytics.braze

import android.content.Context
import app.billing2.AppConfig
import kotlinx.coroutines.CoroutineScope as b0_2

class BrazeSyncInitializer(
    val scope: b0_2,
    val context: Context,
    val brazeConfig: AppConfig
) : BrazeSyncable
