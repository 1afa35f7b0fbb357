/*
 * Parcelable profile of a user holding token balances, plan, renewal and terms dates, and account
 * status. Helper methods derive paid-plan status and token totals from the plan, and writeToParcel
 * flattens every field in declaration order. Reading back is delegated to a ModelParcelCreator
 * built with 4, so that reader must follow the same field order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import ai.leonardo.style.ProPlan
import ai.leonardo.style.StandardPlan
import ai.leonardo.style.TimeoutPolicy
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
    val plan: TimeoutPolicy,
    val planSubscribeDate: ZonedDateTime?,
    val showNSFW: Boolean,
    val tokenRenewalDate: ZonedDateTime?,
    val promptRenewalDate: ZonedDateTime?,
    val subscriptionSource: ParcelableItem,
    val subscriptionFrequency: BillingCycle?,
    val tosHash: String?,
    val tosAcceptedAt: ZonedDateTime?,
    val suspensionStatus: ParcelableEntry?,
    val isBlocked: Boolean,
    val featureAccess: FlagState,
) : Parcelable {

    /**
     * The result comes entirely from the plan's hasLimit.
     */
    fun isPaidPlan(): Boolean {
        return plan.hasLimit()
    }

    /**
     * 判断 plan 是否为 StandardPlan 或 ProPlan
     */
    fun isDefaultPlan(): Boolean = plan == StandardPlan || plan == ProPlan

    /**
     * Rollover and top-up tokens are counted only when the plan reports isSupported, and GPT
     * tokens are never counted. For example, 100, 20 and 5 give 125 when supported and 100
     * otherwise.
     */
    fun getTotalTokens(): Int {
        return if (plan.isSupported())
            subscriptionTokens + rolloverTokens + topUpTokens
        else
            subscriptionTokens
    }

    /**
     * 按默认地区格式化总 token 数
     */
    fun getFormattedTotalTokens(): String {
        // Digits are grouped by the device locale, so 12345 appears as "12,345" under US English.
        return NumberFormat.getNumberInstance(Locale.getDefault())
            .format(getTotalTokens())
    }

    override fun describeContents() = 0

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
        // The date fields go through Java serialization, and ZonedDateTime implements
        // Serializable.
        dest.writeSerializable(planSubscribeDate)
        dest.writeInt(if (showNSFW) 1 else 0)
        dest.writeSerializable(tokenRenewalDate)
        dest.writeSerializable(promptRenewalDate)
        dest.writeParcelable(subscriptionSource, flags)
        // A 0 or 1 marker comes before the optional enum name, so a reader can tell null apart
        // from a value.
        if (subscriptionFrequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(subscriptionFrequency.name)
        }
        dest.writeString(tosHash)
        dest.writeSerializable(tosAcceptedAt)
        dest.writeParcelable(suspensionStatus, flags)
        dest.writeInt(if (isBlocked) 1 else 0)
        // featureAccess writes its fields inline rather than through writeParcelable, so no class
        // name precedes them and the reader must know the type.
        featureAccess.writeToParcel(dest, flags)
    }

    /**
     * Unlike the flow models, this delegation needs no cast.
     */
    companion object CREATOR : Parcelable.Creator<UserDetails> by ModelParcelCreator(4)
}
