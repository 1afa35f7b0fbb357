/*
 * Holds the current user's details and signed-in status as state flows, and converts the
 * current-user query result into UserDetails. Construction starts a UserSyncJob on the IO scope.
 * The conversion requires exactly one user with an id, a fragment and one details row, and throws
 * otherwise. It then derives renewal dates, payment option and suspension status from the server's
 * strings.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import android.support.v4.media.session.b_2
import app.api.GraphqlMutationClient
import app.coroutines.asyncSafely
import app.drm.DrmSessionHolder
import app.error.DetailedError
import app.error2.AppException
import app.generation.model.FreePlan
import app.generation.model.FreePlusPlan
import app.generation.model.Plan
import app.model2.DateFormats
import app.payment.ApplePayOption
import app.payment.FlagSet
import app.payment.Frequency
import app.payment.GooglePayOption
import app.payment.Manual
import app.payment.OtherPaymentOption
import app.payment.OtherSuspensionStatus
import app.payment.Permanent
import app.payment.StripeOption
import app.payment.Temporary
import app.payment.Unsubscribed
import app.payment.UserDetails
import app.payment.UserDetailsSource
import app.payment.Warned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlin.math.max

class UserRepository(
    val graphqlClient: GraphqlMutationClient,
    private val drmSessionHolder: DrmSessionHolder?,
    private val applicationIoScope: CoroutineScope,
) : UserDetailsSource {

    val userDetailsState = MutableStateFlow<UserDetails?>(null)

    val userDetailsFlow = userDetailsState.asStateFlow()

    /**
     * null means the signed-in status is not known yet, which is distinct from false.
     */
    val signedInState = MutableStateFlow<Boolean?>(null)

    val signedInFlow = signedInState.asStateFlow()

    init {
        // The job receives this repository while the constructor is still running, so it starts as
        // soon as a repository exists.
        applicationIoScope.asyncSafely(null, UserSyncJob(this, 0))
    }

    companion object {
        fun Android_CurrentUserDetailsQuery.Data.toUserDetails(): UserDetails {
            // singleOrNull gives null both for no users and for more than one, so either case ends
            // in the exception below.
            val user = users.singleOrNull()
            val userId = user?.userId
            val userFragment = user?.user?.userFragment
            val remoteDetails = user?.user?.user_details?.singleOrNull()
            if (user == null || userId == null || userFragment == null || remoteDetails == null) {
                throw AppException(DetailedError("No user found"))
            }
            // A missing or duplicate terms acceptance only leaves tosHash and tosDate null; it
            // does not fail the conversion.
            val remoteTosAcceptance = user.user?.tos_acceptances?.singleOrNull()

            val plan = Plan.forName(remoteDetails.plan)
            val remoteExpiryDate = remoteDetails.tokenRenewalDate
            // A non-blank server renewal date becomes both start and expiry. Free plans without
            // one get computed dates. All other plans get nulls.
            val (start, expiry) = if (!remoteExpiryDate.isNullOrBlank()) {
                val renewalDate = b_2.t(
                    remoteExpiryDate,
                    listOf(DateFormats.renewalFormatter, DateFormats.defaultFormatter),
                )
                renewalDate to renewalDate
            } else if (plan == FreePlan || plan == FreePlusPlan) {
                // Free plans renew daily from the next UTC day and expire at the start of next month
                val startDateTime = ZonedDateTime.now(ZoneOffset.UTC)
                    .with(LocalTime.MAX)
                    .plus(1L, ChronoUnit.NANOS)
                    .toLocalDate()
                    .atStartOfDay(ZoneOffset.UTC)
                // Any moment in the current month maps to 00:00 UTC on the first day of the
                // following month.
                val expiryDateTime = ZonedDateTime.now(ZoneOffset.UTC)
                    .with(TemporalAdjusters.firstDayOfNextMonth())
                    .with(LocalTime.MIDNIGHT)
                startDateTime to expiryDateTime
            } else {
                null to null
            }

            // A missing subscribe date leaves planStartDate null. Only the default format is
            // passed here.
            val planStartDate = remoteDetails.planSubscribeDate?.let { b_2.t(it, listOf(DateFormats.defaultFormatter)) }

            val subscriptionSource = remoteDetails.subscriptionSource
            // A null or empty source means unsubscribed. Unknown non-empty values are kept in
            // OtherPaymentOption rather than dropped.
            val paymentOption = if (!subscriptionSource.isNullOrEmpty()) {
                when (subscriptionSource) {
                    "APPLE" -> ApplePayOption
                    "STRIPE" -> StripeOption
                    "GOOGLE" -> GooglePayOption
                    else -> OtherPaymentOption(subscriptionSource)
                }
            } else {
                Unsubscribed
            }

            val remoteSuspensionStatus = user.user?.suspensionStatus
            // A null or empty status means no suspension. Unknown values are kept as
            // OtherSuspensionStatus.
            val suspensionStatus = if (!remoteSuspensionStatus.isNullOrEmpty()) {
                when (remoteSuspensionStatus) {
                    "WARNED" -> Warned
                    "TEMPORARILY_SUSPENDED" -> Temporary
                    "PERMANENTLY_SUSPENDED" -> Permanent
                    "MANUALLY_SUSPENDED" -> Manual
                    else -> OtherSuspensionStatus(remoteSuspensionStatus)
                }
            } else {
                null
            }

            // Only subscription tokens are clamped at zero, so -5 becomes 0; gpt, rollover and
            // paid tokens keep their sign. blocked defaults to false when absent. The flags are
            // read from userFeatureAccess on the query data, not from the user entry.
            return UserDetails(
                remoteId = userFragment.id,
                username = userFragment.username,
                uid = userId,
                email = remoteDetails.auth0Email,
                subscriptionTokens = max(0, remoteDetails.subscriptionTokens.toInt()),
                gptTokens = remoteDetails.subscriptionGptTokens.toInt(),
                rolloverTokens = remoteDetails.rolloverTokens.toInt(),
                paidTokens = remoteDetails.paidTokens.toInt(),
                interests = remoteDetails.interests.orEmpty(),
                plan = plan,
                planStartDate = planStartDate,
                showNsfw = remoteDetails.showNsfw,
                renewalStartDate = start,
                renewalExpiryDate = expiry,
                paymentOption = paymentOption,
                subscriptionFrequency = Frequency.parsePeriod(remoteDetails.planSubscribeFrequency),
                tosHash = remoteTosAcceptance?.tosHash,
                tosDate = remoteTosAcceptance?.acceptedAt?.let { b_2.F(LocalDateTime.parse(it)) },
                suspensionStatus = suspensionStatus,
                blocked = user.user?.blocked ?: false,
                flags = FlagSet(
                    hasLegacyPremiumFeatures = userFeatureAccess.hasLegacyPremiumFeatures,
                    canManageSubscription = userFeatureAccess.canManageSubscription,
                    canGenerateWithAnyModel = userFeatureAccess.canGenerateWithAnyModel,
                    hasRolloverTokenAccess = userFeatureAccess.hasRolloverTokenAccess,
                ),
            )
        }
    }
}
