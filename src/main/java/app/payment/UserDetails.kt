/*
 * Holds one user's account, plan and token balances as a Parcelable value that can be passed
 * between Android components, and derives display values from them on each read. The totals and
 * access flags are computed in getters rather than stored, so they always reflect the current plan
 * and featureAccess.
 */
package app.payment

import android.os.Parcelable
import app.generation.model.ProPlan
import app.generation.model.StandardPlan
import app.generation.model.VideoModel
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDetails(
    val id: String,
    val username: String?,
    val userId: String,
    val email: String?,
    val subscriptionTokens: Int,
    val subscriptionGptTokens: Int,
    val rolloverTokens: Int,
    val topUpTokens: Int,
    val interests: List<String>,
    val plan: VideoModel,
    val planSubscribeDate: ZonedDateTime?,
    val showNSFW: Boolean,
    val tokenRenewalDate: ZonedDateTime?,
    val promptRenewalDate: ZonedDateTime?,
    val subscriptionSource: PaymentOption,
    val subscriptionFrequency: Frequency?,
    val tosHash: String?,
    val tosAcceptedAt: ZonedDateTime?,
    val suspensionStatus: Status2?,
    val isBlocked: Boolean,
    val featureAccess: FlagSet,
) : Parcelable {
    /**
     * Adds rollover tokens only when isNsfwAllowed is true, and never includes
     * subscriptionGptTokens: with 100 subscription, 20 top-up and 30 rollover tokens the total is
     * 150 when allowed and 120 otherwise.
     */
    val totalTokens: Int
        get() = subscriptionTokens + topUpTokens + if (isNsfwAllowed) rolloverTokens else 0

    /**
     * Formats with the device's default locale on each read, so grouping separators follow the
     * current locale.
     */
    val tokens: String
        get() = NumberFormat.getNumberInstance(Locale.getDefault()).format(totalTokens)

    /**
     * True only for StandardPlan and ProPlan, compared with ==.
     */
    val isFreePlan: Boolean
        get() = plan == StandardPlan || plan == ProPlan

    /**
     * featureAccess.fullAccess overrides the plan; otherwise only an unrestricted plan allows it.
     */
    val isNsfwAllowed: Boolean
        get() = featureAccess.fullAccess || !plan.isRestricted()

    /**
     * The subscription the screens read: active while the plan is a paid one, that is not the free
     * tier (plan.isRestricted(), the same rule that keeps rollover tokens from free users).
     */
    val subscription: app.billing2.UserSubscription
        get() = app.billing2.UserSubscription(!plan.isRestricted())

    /**
     * Decided by plan.isEnabled(), independent of isFreePlan and subscription.
     */
    val hasPlan: Boolean
        get() = plan.isEnabled()
}
