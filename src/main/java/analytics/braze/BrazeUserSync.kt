/*
 * Switches Braze to the given user and sets the plan name as the custom attribute plan, doing
 * nothing when userDetails is null.
 */
package analytics.braze

import app.billing2.UserDetails
import com.braze.Braze
import com.braze.BrazeUser
import timber.log.Timber

class BrazeUserSync(private val syncer: BrazeSyncInitializer) {

    suspend operator fun invoke(userDetails: UserDetails?) {

        userDetails?.let {
            Braze.getInstance(syncer.context).apply {
                this.changeUser(userDetails.userId)
                // If currentUser is null, the safe call skips setting the attribute.
                currentUser?.setCustomAttribute("plan", userDetails.plan.name)
            }

            Timber.d("Braze user set")
        }
    }
}
