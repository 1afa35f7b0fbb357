/*
 * A suspend callback that switches Braze to the given user's id and stores their plan name under
 * the custom attribute "plan". A null user does nothing.
 */
package analytics.braze

import app.payment.UserDetails
import com.braze.Braze
import timber.log.Timber

class BrazeUserSyncAction(
    val owner: BrazeIntegration,
) : suspend (UserDetails?) -> Unit {
    override suspend fun invoke(user: UserDetails?) {
        user?.let { details ->
            val braze = Braze.getInstance(owner.context)
            braze.changeUser(details.userId)
            // If Braze has no current user, the attribute is silently skipped.
            braze.currentUser?.setCustomAttribute("plan", details.plan.name)
            Timber.d("Braze user set")
        }
    }
}
