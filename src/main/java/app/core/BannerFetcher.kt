/*
 * Looks up the banner for one placement id through the banner manager held by Braze's user
 * dependency manager, logging the lookup first.
 */
package app.core

import com.braze.Braze
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.CoroutineScope

class BannerFetcher(
    private val scope: CoroutineScope,
    private val braze: Braze,
    private val placementId: String,
) {
    fun fetch(): Any? {
        scope.brazelog { "Getting Banner for $placementId" }
        // The cast throws ClassCastException if udm is any other type.
        return (braze.udm as UserDependencyManager).bannerManager.getBanner(placementId)
    }
}
