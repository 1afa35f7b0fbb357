/*
 * A small use case over the user's session that the dependency graph builds on the spot, as
 * AppConfig(session, kind): the graph passes the user repository with kinds 1 and 4 and the auth
 * session with kind 2. Every kind reads the same thing, the signed-in user's details, so the kind is
 * kept only to tell the instances apart. It also loads those details again on request (the More
 * screen's refresh) and reports the subscription plans view with the user's plan.
 */
package app.billing2

import events.PlansViewEvent
import io.heap.core.Heap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.ui3.TokenInfoState
import timber.log.Timber

/**
 * Gives view models the signed-in user's details from [session].
 *
 * @property session the user's session (the user repository).
 * @property kind which of the graph's uses this instance serves (1, 2 or 4).
 */
class AppConfig(
    val session: Any,
    val kind: Int,
) {
    private val userSession: AuthSession2
        get() = session as AuthSession2

    /**
     * The user's details, each time they change; waits while nobody is signed in or the details
     * are still loading. [forceRefresh] loads them again from the server first (a balance just
     * spent); otherwise they are those the repository loaded at sign-in or since.
     */
    fun observeUserDetails(forceRefresh: Boolean): Flow<UserDetails> = flow {
        if (forceRefresh) userSession.reloadUserDetails()
        emitAll(userSession.userState.filterNotNull())
    }

    /** The current user's details, waiting for them to load. */
    suspend fun getUserDetails(): UserDetails = observeUserDetails(false).first()

    /**
     * Whether the signed-in user's account has the premium features (the feature access the
     * server reports with the user's details), waiting for the details to load. The guidance type
     * screen reads it to show its paid guidance types as open.
     */
    suspend fun hasPremiumFeatures(): Boolean = getUserDetails().featureAccess.hasLegacyPremiumFeatures

    /** The user's details as [observeUserDetails] gives them, under the name several callers use. */
    fun userFlow(forceRefresh: Boolean): Flow<UserDetails> = observeUserDetails(forceRefresh)

    /**
     * The user's details as they stand now (null while signed out or still loading), then each
     * change; the top-up screen reads them once an Auto Top-Up sign-up is processed.
     */
    fun userDetailsFlow(): Flow<UserDetails?> = userSession.userState

    /**
     * The user's details, under the name the top-up screen reads them by once a purchase is
     * processed; unless [useCache], they are loaded again from the server first.
     */
    fun fetchUserDetails(useCache: Boolean): Flow<UserDetails> = observeUserDetails(!useCache)

    /**
     * The user's token summary, each time their details change (the blueprints screen's token
     * sheet reads it). Top-up is offered on the paid plans (the remote values' default top-up
     * plans: basic, standard and pro), the upgrade on every plan but the top one (pro), as the
     * profile screen offers it; plan names are the pre-rebrand ones.
     */
    val tokenInfoStates: Flow<TokenInfoState>
        get() = observeUserDetails(false).map { details ->
            details.toTokenInfoState(
                showTokenTopUpButton = !details.plan.isFast,
                shouldUseRebrandPlanNames = false,
                showSubscriptionButton = details.plan.isCustom,
            )
        }

    /** The user's details, each time they change, under the name the More view model reads. */
    val detailsFlow: Flow<UserDetails>
        get() = observeUserDetails(false)

    /**
     * Loads the user's details again from the server; [withNewPaywall] is the screen's request for
     * the details as the current paywall shows them, which the one details query always gives. A
     * failed load throws; otherwise the result is [app.billing.ui.LoadingResult.SUCCESS].
     */
    suspend fun fetchDetails(withNewPaywall: Boolean): app.billing.ui.LoadingResult {
        userSession.reloadUserDetails()
        return app.billing.ui.LoadingResult.SUCCESS
    }

    /**
     * Reports that the subscription plans were viewed: a "plans_view" event with the user's
     * current plan, sent to Heap (the subscription screen calls this once per saved state). The
     * screen passes no entry point, so the event reports it as unknown.
     */
    suspend fun trackSubscriptionPlansViewed() {
        val event = PlansViewEvent(entryPoint = null, currentPlan = getUserDetails().plan)
        Heap.track(event.eventName, event.parameters)
        Timber.d("Heap Analytics trackEvent: ${event.eventName} ${event.parameters}")
    }
}
