/*
 * Holds a user's account, plan, token and moderation data and writes it to an Android Parcel field
 * by field. The token counts feed getTotalTokens, whose rollover share depends on
 * allowsGeneration, and getFormattedTotalTokens renders that sum. Reading back goes through
 * CREATOR, so any change to the write order or encoding must be matched there.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.model.ProPlan
import app.model.RetryPolicy
import app.model.StandardPlan
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.util.Locale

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
    val plan: RetryPolicy,
    val planSubscribeDate: ZonedDateTime?,
    val showNSFW: Boolean,
    val tokenRenewalDate: ZonedDateTime?,
    val promptRenewalDate: ZonedDateTime?,
    val subscriptionSource: PaymentSource,
    val subscriptionFrequency: BillingInterval?,
    val tosHash: String?,
    val tosAcceptedAt: ZonedDateTime?,
    val suspensionStatus: SuspensionReason?,
    val isBlocked: Boolean,
    val featureAccess: ErrorCode,
) : Parcelable {

    /**
     * True only when plan is exactly the StandardPlan or ProPlan object; every other RetryPolicy
     * gives false.
     */
    fun isFreeTier() = plan == StandardPlan || plan == ProPlan

    /**
     * True when featureAccess has rollover access or plan.isFast() is false.
     */
    fun allowsGeneration() = featureAccess.hasRolloverAccess || plan.isFast().not()

    // Rollover tokens only count while allowsGeneration() holds.
    fun getTotalTokens() = subscriptionTokens + topUpTokens + if (allowsGeneration()) rolloverTokens else 0

    /**
     * Computed from plan.isCustom() on each read rather than stored, so it is never parceled.
     */
    val isPlanActive: Boolean
        get() = plan.isCustom()

    /**
     * The subscription the screens read: active while the plan is a paid one, that is not the free
     * tier (plan.isFast(), the same rule that keeps rollover tokens from free users).
     */
    val subscription: UserSubscription
        get() = UserSubscription(!plan.isFast())

    /**
     * With 100 subscription, 20 top-up and 30 rollover tokens the sum is 150, or 120 when
     * allowsGeneration is false; subscriptionGptTokens is never counted. The sum is grouped for
     * the default locale, so 1234 shows as 1,234 in US English.
     */
    fun getFormattedTotalTokens(): String =
        NumberFormat.getNumberInstance(Locale.getDefault()).format(getTotalTokens())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(username)
        dest.writeString(userId)
        dest.writeString(email)
        dest.writeInt(subscriptionTokens)
        dest.writeInt(subscriptionGptTokens)
        dest.writeInt(rolloverTokens)
        dest.writeInt(topUpTokens)
        dest.writeStringList(interests)
        dest.writeParcelable(plan, flags)
        dest.writeSerializable(planSubscribeDate)
        // Booleans are stored as 1 or 0 ints.
        dest.writeInt(if (showNSFW) 1 else 0)
        dest.writeSerializable(tokenRenewalDate)
        dest.writeSerializable(promptRenewalDate)
        dest.writeParcelable(subscriptionSource, flags)
        // The nullable frequency is written as a presence int, followed by the enum name only when
        // one is set.
        subscriptionFrequency.let {
            dest.writeInt(if (it != null) 1 else 0)
            it?.let { frequency -> dest.writeString(frequency.name) }
        }
        dest.writeString(tosHash)
        dest.writeSerializable(tosAcceptedAt)
        dest.writeParcelable(suspensionStatus, flags)
        dest.writeInt(if (isBlocked) 1 else 0)
        // featureAccess writes itself inline, without the class header that writeParcelable adds,
        // so the reader must call that type's creator directly.
        featureAccess.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetails> = app.parcel.StyleCreator(16)
    }
}
