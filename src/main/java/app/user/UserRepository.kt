/*
 * Keeps the signed-in user's details as observable state and turns the current-user GraphQL
 * response into a UserDetails value. On construction it starts collecting the auth state in the
 * application IO scope. Each authenticated signal loads the user through initUserState, which
 * writes into userMutableState, and each signed-out signal sets it back to null. Readers see only
 * the read-only userState and tosAcceptanceState views, while same-module extension functions
 * write the mutable flow directly. The companion mapper is a pure conversion that reads no
 * repository state.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import app.billing2.AppleSource
import app.billing2.AuthSession2
import billing.BillingPeriod
import billing.FeatureAccess
import app.billing2.FutureReason
import app.billing2.FutureSource
import app.billing2.GoogleSource
import app.billing2.ManualReason
import app.billing2.PermanentReason
import app.billing2.StripeSource
import app.billing2.SuspensionReason
import app.billing2.TemporaryReason
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.billing2.WarnedReason
import config.DateFormat2
import coroutine.asyncWithContext
import app.auth.CredentialRestorer as TokenStore
import app.interop.parseDateTime
import app.interop.toLocalZone
import app.error.DetailedError as AppError
import app.error2.AppException
import graphql.client.GraphQlService as GraphqlService
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.model.FreePlan
import app.model.FreePlusPlan
import app.model.SubscriptionPlanFactory as SubscriptionPlan
import app.session2.AuthFlowProvider
import app.auth.AuthState

class UserRepository(
    internal val graphqlClient: GraphqlService,
    private val dataSource: AuthFlowProvider,
    private val restoreCredentialDeactivator: TokenStore,
    private val applicationIoScope: CoroutineScope,
) : AuthSession2 {
    /**
     * Null means no user is signed in or the details have not loaded yet. It is internal so the
     * extension functions in this module can write it.
     */
    internal val userMutableState = MutableStateFlow<UserDetails?>(null)
    override val userState: StateFlow<UserDetails?> = userMutableState.asStateFlow()

    /** Loads the current user's details again (the More screen's refresh) into [userState]. */
    override suspend fun reloadUserDetails() = initUserState()

    private val tosAcceptanceMutableState = MutableStateFlow<LocalDateTime?>(null)
    val tosAcceptanceState: StateFlow<LocalDateTime?> = tosAcceptanceMutableState.asStateFlow()

    init {
        applicationIoScope.asyncWithContext {
            // collectLatest cancels an initUserState call that is still loading when a newer auth
            // value arrives, so the newer value is handled without waiting for the older load.
            dataSource.observeAuthState().collectLatest { isAuthenticated ->
                if (isAuthenticated == AuthState.SignedIn) {
                    initUserState()
                } else {
                    userMutableState.value = null
                }
            }
        }
    }

    companion object {
        /**
         * Only the first users entry is read. A missing user, userId, user fragment or details row
         * throws AppException instead of returning partial data. Renewal and payment dates come
         * from tokenRenewalDate when it is present and not blank. For free plans without it they
         * are computed in UTC, and for any other plan they are null.
         */
        fun Android_CurrentUserDetailsQuery.Data.toUserDetails() : UserDetails {
            val userDetailsAuthenticatedQueryItem = this.users.firstOrNull()
            val userId = userDetailsAuthenticatedQueryItem?.userId
            val auth0UserDto = userDetailsAuthenticatedQueryItem?.user?.userFragment
            val auth0UserDetailsDto = userDetailsAuthenticatedQueryItem?.user?.user_details?.firstOrNull()
            if (userDetailsAuthenticatedQueryItem == null || userId == null || auth0UserDto == null || auth0UserDetailsDto == null) {
                throw AppException(AppError("No user found"))
            }
            val tosAcceptances = userDetailsAuthenticatedQueryItem.user?.tos_acceptances?.firstOrNull()
            val policy = SubscriptionPlan.fromName(auth0UserDetailsDto.plan)
            val par = auth0UserDetailsDto.tokenRenewalDate
            val renewalDateTime: ZonedDateTime?
            val subscriptionPaymentDate: ZonedDateTime?
            if (par != null && !par.isBlank()) {
                // The renewal format is tried first, then the default format, and both dates share
                // the same parsed value.
                renewalDateTime = parseDateTime(par, listOf(DateFormat2.renewalDateFormatter, DateFormat2.defaultDateFormatter))
                subscriptionPaymentDate = renewalDateTime
            } else if (policy == FreePlan || policy == FreePlusPlan) {
                // Free plans renew at the start of the next UTC day and bill on the first of the next month
                val bprint = ZoneOffset.UTC
                // Example: at 14:30 UTC, LocalTime.MAX gives 23:59:59.999999999 today. One more
                // nanosecond rolls over to tomorrow, and atStartOfDay pins the result to tomorrow
                // 00:00 UTC.
                renewalDateTime = ZonedDateTime.now(bprint)
                    .with(LocalTime.MAX)
                    .plus(1, ChronoUnit.NANOS)
                    .toLocalDate()
                    .atStartOfDay(bprint)
                // Example: any time in a month yields the 1st of the following month at 00:00 UTC,
                // and in December this rolls over to 1 January of the next year.
                subscriptionPaymentDate = ZonedDateTime.now(bprint)
                    .with(TemporalAdjusters.firstDayOfNextMonth())
                    .with(LocalTime.MIDNIGHT)
            } else {
                renewalDateTime = null
                subscriptionPaymentDate = null
            }
            // A null planSubscribeDate leaves the sync date null, and only the default format is
            // tried.
            val subscriptionProviderSync = auth0UserDetailsDto.planSubscribeDate
                ?.let { parseDateTime(it, listOf(DateFormat2.defaultDateFormatter)) }
            val userId1 = auth0UserDto.id
            val username = auth0UserDto.username
            val auth0Email = auth0UserDetailsDto.auth0Email
            val tokenBalance = auth0UserDetailsDto.subscriptionTokens
            // A negative balance is reported as zero, so -3 becomes 0. The other token counts pass
            // through unchanged.
            val subscriptionTokenBalance = Math.max(0, tokenBalance)
            val subscriptionTokens = auth0UserDetailsDto.subscriptionGptTokens
            val paidTokens = auth0UserDetailsDto.paidTokens
            val rolloverTokens = auth0UserDetailsDto.rolloverTokens
            // A missing interests list becomes empty, so consumers never handle null here.
            val interests = auth0UserDetailsDto.interests ?: emptyList()
            val created = auth0UserDetailsDto.showNsfw
            val emailAddress1 = auth0UserDetailsDto.subscriptionSource
            // An empty subscriptionSource is treated like a missing one, so both map to
            // UnsubscribedSource.
            val email = emailAddress1?.takeIf { it.isNotEmpty() }
            val billingOrigin = if (email != null) {
                // An unknown source name is kept as FutureSource with the raw string instead of
                // failing the mapping.
                when (email) {
                    "APPLE" -> AppleSource
                    "STRIPE" -> StripeSource
                    "GOOGLE" -> GoogleSource
                    else -> FutureSource(email)
                }
            } else {
                UnsubscribedSource
            }
            val customerId = auth0UserDetailsDto.planSubscribeFrequency
            val renewalPeriod = BillingPeriod.parsePeriod(customerId)
            val latestTosHash = tosAcceptances?.tosHash
            val acceptedAt = tosAcceptances?.acceptedAt
            // acceptedAt is parsed as an ISO local date-time without an offset before it is
            // converted with toLocalZone.
            val tosAcceptedAt = acceptedAt?.let { dateString ->
                LocalDateTime.parse(dateString).toLocalZone()
            }
            val suspensionStatus = userDetailsAuthenticatedQueryItem.user?.suspensionStatus
            // This uses the same pattern as the billing source. Null or empty means not suspended,
            // known statuses map to fixed reasons, and any other value is kept in FutureReason.
            val suspensionReason: SuspensionReason? = if (suspensionStatus != null && suspensionStatus.isNotEmpty()) {
                when (suspensionStatus) {
                    "WARNED" -> WarnedReason
                    "TEMPORARILY_SUSPENDED" -> TemporaryReason
                    "PERMANENTLY_SUSPENDED" -> PermanentReason
                    "MANUALLY_SUSPENDED" -> ManualReason
                    else -> FutureReason(suspensionStatus)
                }
            } else {
                null
            }
            // A missing blocked flag counts as not blocked.
            val blocked = userDetailsAuthenticatedQueryItem.user?.blocked ?: false
            // Feature access comes from the top-level userFeatureAccess field of the response, not
            // from the user row.
            val app = this.userFeatureAccess
            val featureAccess = FeatureAccess(
                hasLegacyPremiumFeatures = app.hasLegacyPremiumFeatures,
                canManageSubscription = app.canManageSubscription,
                canGenerateWithAnyModel = app.canGenerateWithAnyModel,
                hasRolloverAccess = app.hasRolloverTokenAccess
            )
            // id takes the user fragment id, while userId takes the userId of the query item.
            return UserDetails(
                id = userId1,
                username = username,
                userId = userId,
                email = auth0Email,
                subscriptionTokens = subscriptionTokenBalance,
                subscriptionGptTokens = subscriptionTokens,
                rolloverTokens = rolloverTokens,
                topUpTokens = paidTokens,
                interests = interests,
                plan = policy,
                planSubscribeDate = subscriptionProviderSync,
                showNSFW = created,
                tokenRenewalDate = renewalDateTime,
                promptRenewalDate = subscriptionPaymentDate,
                subscriptionSource = billingOrigin,
                subscriptionFrequency = renewalPeriod,
                tosHash = latestTosHash,
                tosAcceptedAt = tosAcceptedAt,
                suspensionStatus = suspensionReason,
                isBlocked = blocked,
                featureAccess = featureAccess
            )
        }
    }
}
