/*
 * Builds a suspendable pass that queries Play for subscription purchases, top-ups and context,
 * merges them with any snapshot retained from an earlier pass, submits the result to the backend
 * and turns the backend's answer into outcomes. The returned CompletionResult pairs those outcomes
 * with the snapshot to keep. That snapshot is the earlier retained one when the pass defers, the
 * merged one when submission yields nothing or the backend asks for a retry, and null otherwise.
 * onCandidates runs before submission only when candidates exist, while onSubmit is handed
 * straight to repository.submit.
 */
package app.billing

import app.billing.state.NoSubscriptionTokensRefunded
import app.billing.state.SubscriptionStatus
import app.billing.state.TokensAdded
import app.billing.state.TokensPartiallyApplied
import app.billing3.BillingRepository
import app.logging.logWarning
import app.model.FreePlan
import app.model.FreePlusPlan
import app.purchases.BillingSnapshot
import app.purchases.CompletionResult
import app.purchases.PassCallback
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal fun subscriptionSyncPass(
    repository: BillingRepository,
    retained: BillingSnapshot?,
    onCandidates: PassCallback,
    onSubmit: PassCallback
): suspend CoroutineScope.() -> CompletionResult = pass@{
    var snapshot = repository.playQuery.query()
    val subscriptionQueryFailed = snapshot.subscriptionQueryFailed
    val tokenQueryFailed = snapshot.tokenQueryFailed
    // Either failure defers the whole pass with no outcomes, and the earlier retained snapshot is
    // passed back unchanged so nothing already kept is lost.
    if (subscriptionQueryFailed || tokenQueryFailed) {
        if (subscriptionQueryFailed) {
            logWarning(Timber.a, "OOAP Play subscription query failed; deferring the pass")
        }
        if (tokenQueryFailed) {
            logWarning(Timber.a, "OOAP Play token-package query failed; deferring the pass")
        }
        return@pass CompletionResult(emptyList(), retained)
    }
    val topUps = snapshot.topUps
    val purchases = snapshot.purchases
    if (retained != null) {
        // Purchases reported again by Play replace their retained copies.
        val purchaseTokens = purchases.mapTo(LinkedHashSet()) { it.d() }
        // A retained entry survives only if its d() value is absent from the fresh query, so
        // retained keys x and y plus fresh y merge into retained x followed by fresh y.
        val topUpTokens = topUps.mapTo(LinkedHashSet()) { it.d() }
        val mergedPurchases = retained.purchases.filter { it.d() !in purchaseTokens } + purchases
        val mergedTopUps = retained.topUps.filter { it.d() !in topUpTokens } + topUps
        // Context lists are concatenated with retained entries first, then deduplicated by
        // equality.
        val mergedContext = (retained.context + snapshot.context).distinct()
        // The failure flags come from the fresh query, which the check above already proved false.
        snapshot = BillingSnapshot(
            mergedPurchases,
            mergedTopUps,
            mergedContext,
            snapshot.subscriptionQueryFailed,
            snapshot.tokenQueryFailed
        )
    }
    val candidates = snapshot.purchases
    val context = snapshot.context
    // The bound is checked after merging, so retained entries count toward it: 100 candidates pass
    // and 101 defer, handing back the old retained snapshot rather than the merged one.
    if (candidates.size > 100 || context.size > 100) {
        Timber.a.c(
            "OOAP subscription set exceeds the submission bound; deferring (candidates=${candidates.size}, context=${context.size})"
        )
        return@pass CompletionResult(emptyList(), retained)
    }
    // User details are fetched only when context exists; a null result, a free plan or an expired
    // entitlement all count as no paid plan.
    val hasPaidPlan = if (context.isEmpty()) {
        false
    } else {
        val details = repository.fetchUserDetails(true)
        details != null && details.plan != FreePlan && details.plan != FreePlusPlan && !details.entitlement.isExpired
    }
    // Context alone justifies a submission with two or more entries, or with a single entry when
    // the user holds a paid plan.
    val contextOnlyWork = snapshot.context.size >= 2 || hasPaidPlan
    if (!snapshot.hasCandidates() && !contextOnlyWork) {
        val message = "pass ends: nothing to submit (candidates=${snapshot.hasCandidates()}, contextOnlyWork=$contextOnlyWork)"
        Timber.a.k("OOAP")
        Timber.a.a(message)
        // Returning null here clears any retained snapshot because there is nothing left to carry.
        return@pass CompletionResult(emptyList(), null)
    }
    if (snapshot.hasCandidates()) {
        onCandidates.invoke()
    }
    val submitMessage =
        "submitting to backend: subs=${snapshot.purchases.size} topUps=${snapshot.topUps.size} context=${snapshot.context.size}"
    Timber.a.k("OOAP")
    Timber.a.a(submitMessage)
    val result = repository.submit(snapshot, onSubmit)
    // A null result keeps the merged snapshot, so the next pass merges fresh Play data on top of
    // it.
    if (result == null) {
        Timber.a.k("OOAP")
        Timber.a.i("submission returned nothing; retaining the snapshot for the next pass")
        return@pass CompletionResult(emptyList(), snapshot)
    }
    val resultMessage =
        "backend result: subscription=${result.subscription} topUps=${result.topUps} retryOnNextForeground=${result.retryOnNextForeground}"
    Timber.a.k("OOAP")
    Timber.a.a(resultMessage)
    // User details are refreshed after an activation or after any applied top-up.
    if (result.subscription.status == SubscriptionStatus.ACTIVATED || result.topUps.applied > 0) {
        repository.fetchUserDetails(false)
    }
    if (result.retryOnNextForeground) {
        Timber.a.i("OOAP pass incomplete; deferred work retries on the next foreground")
    }
    val subscriptionOutcome = repository.subscriptionOutcome(result.subscription)
    val topUpSummary = result.topUps
    val applied = topUpSummary.applied
    val tokens = topUpSummary.tokens
    val refunded = topUpSummary.refunded
    // With applied 2 and refunded 1 this gives TokensPartiallyApplied(tokens, 1); with both at 0
    // there is no top-up outcome, and listOfNotNull drops it.
    val topUpOutcome = if (applied > 0 && refunded > 0) {
        TokensPartiallyApplied(tokens, refunded)
    } else if (applied > 0) {
        TokensAdded(tokens)
    } else if (refunded > 0) {
        NoSubscriptionTokensRefunded(refunded)
    } else {
        null
    }
    // The snapshot is kept only when the backend asked for another pass.
    CompletionResult(
        listOfNotNull(subscriptionOutcome, topUpOutcome),
        if (result.retryOnNextForeground) snapshot else null
    )
}
