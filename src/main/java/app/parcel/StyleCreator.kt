/*
 * Rebuilds the account's parcelable value types (payment sources, suspension reasons and
 * UserDetails) from a Parcel through one Parcelable.Creator, with the integer kind fixed at
 * construction choosing the type. The object types wrote one constant int, which is read and
 * dropped; the others read their fields in the order their writeToParcel put them.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.billing2.AppleSource
import app.billing2.BillingInterval
import app.billing2.ErrorCode
import app.billing2.FutureReason
import app.billing2.FutureSource
import app.billing2.GoogleSource
import app.billing2.ManualReason
import app.billing2.PaymentSource
import app.billing2.PermanentReason
import app.billing2.StripeSource
import app.billing2.SuspensionReason
import app.billing2.TemporaryReason
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.billing2.WarnedReason
import app.model.RetryPolicy
import java.time.ZonedDateTime

/**
 * Parcelable.Creator shared by the account value types; [kind] picks the type: 6 AppleSource,
 * 7 FutureSource, 8 GoogleSource, 9 StripeSource, 10 UnsubscribedSource, 11 FutureReason,
 * 12 ManualReason, 13 PermanentReason, 14 TemporaryReason, 15 WarnedReason, 16 UserDetails.
 */
class StyleCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        6 -> readObject(source, AppleSource)
        7 -> FutureSource(source.readString()!!)
        8 -> readObject(source, GoogleSource)
        9 -> readObject(source, StripeSource)
        10 -> readObject(source, UnsubscribedSource)
        11 -> FutureReason(source.readString()!!)
        12 -> readObject(source, ManualReason)
        13 -> readObject(source, PermanentReason)
        14 -> readObject(source, TemporaryReason)
        15 -> readObject(source, WarnedReason)
        16 -> readUserDetails(source)
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (kind) {
        6 -> arrayOfNulls<AppleSource>(size)
        7 -> arrayOfNulls<FutureSource>(size)
        8 -> arrayOfNulls<GoogleSource>(size)
        9 -> arrayOfNulls<StripeSource>(size)
        10 -> arrayOfNulls<UnsubscribedSource>(size)
        11 -> arrayOfNulls<FutureReason>(size)
        12 -> arrayOfNulls<ManualReason>(size)
        13 -> arrayOfNulls<PermanentReason>(size)
        14 -> arrayOfNulls<TemporaryReason>(size)
        15 -> arrayOfNulls<WarnedReason>(size)
        16 -> arrayOfNulls<UserDetails>(size)
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as Array<T>

    /** The object types wrote a constant int; it is consumed and the single instance returned. */
    private fun readObject(source: Parcel, instance: Any): Any {
        source.readInt()
        return instance
    }

    /** Reads UserDetails in the order its writeToParcel wrote the fields. */
    @Suppress("DEPRECATION")
    private fun readUserDetails(source: Parcel): UserDetails {
        val loader = UserDetails::class.java.classLoader
        val id = source.readString()!!
        val username = source.readString()
        val userId = source.readString()!!
        val email = source.readString()
        val subscriptionTokens = source.readInt()
        val subscriptionGptTokens = source.readInt()
        val rolloverTokens = source.readInt()
        val topUpTokens = source.readInt()
        val interests = source.createStringArrayList()!!
        val plan = source.readParcelable<RetryPolicy>(loader)!!
        val planSubscribeDate = source.readSerializable() as ZonedDateTime?
        val showNSFW = source.readInt() != 0
        val tokenRenewalDate = source.readSerializable() as ZonedDateTime?
        val promptRenewalDate = source.readSerializable() as ZonedDateTime?
        val subscriptionSource = source.readParcelable<PaymentSource>(loader)!!
        // A presence int comes before the frequency's enum name.
        val subscriptionFrequency = if (source.readInt() == 0) null else BillingInterval.valueOf(source.readString()!!)
        val tosHash = source.readString()
        val tosAcceptedAt = source.readSerializable() as ZonedDateTime?
        val suspensionStatus = source.readParcelable<SuspensionReason>(loader)
        val isBlocked = source.readInt() != 0
        // featureAccess was written inline, without a class header, so its own creator reads it.
        val featureAccess = ErrorCode.CREATOR.createFromParcel(source)
        return UserDetails(
            id, username, userId, email, subscriptionTokens, subscriptionGptTokens, rolloverTokens,
            topUpTokens, interests, plan, planSubscribeDate, showNSFW, tokenRenewalDate,
            promptRenewalDate, subscriptionSource, subscriptionFrequency, tosHash, tosAcceptedAt,
            suspensionStatus, isBlocked, featureAccess,
        )
    }
}
