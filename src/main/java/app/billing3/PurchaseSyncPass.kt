package app.billing3

import app.billing.PurchaseSyncHelper
import app.billing.state.NoSubscriptionTokensRefunded
import app.billing.state.TokensAdded
import app.billing.state.TokensPartiallyApplied
import app.billing.state.TopUpStatus
import app.model.FreePlan
import app.model.FreePlusPlan
import timber.log.Timber

/**
 * One reconcile pass over the OOAP purchases. Fetches both halves from Play, folds in a
 * previously deferred snapshot, applies the submission bound and the eligibility gate, submits
 * to the backend and turns the result into the confirmations to show.
 *
 * A deferred snapshot is folded into the re-fetch by purchase membership (`d()`), so work that
 * was deferred on an earlier pass is submitted together with the current one.
 */
internal suspend fun purchaseSyncPass(
    submitter: PurchaseSyncHelper,
    initialSnapshot: OoapPurchases?,
    isPassCurrent: () -> Boolean,
    observeProgress: (Boolean) -> Unit,
): ReconcilePassResult {
    // Fetch both halves. A failed Play query on either half defers the pass instead of being
    // read as "Play says there is nothing".
    val fetched = submitter.billing.buildSnapshot()
    // Re-fold a previously-deferred set into the re-fetch.
    val snapshot = initialSnapshot?.let { fetched.copy(
        subscriptionCandidates = (fetched.subscriptionCandidates +
            it.subscriptionCandidates.filterNot { d -> fetched.subscriptionCandidates.any { x -> x.purchaseToken == d.purchaseToken } }),
        tokenPackages = fetched.tokenPackages +
            it.tokenPackages.filterNot { p -> fetched.tokenPackages.any { c -> c.purchaseToken == p.purchaseToken } },
        currentSubscriptionTokens = (fetched.currentSubscriptionTokens + it.currentSubscriptionTokens).toList(),
    ) } ?: fetched
    if (snapshot.subscriptionQueryFailed || snapshot.tokenPackageQueryFailed) {
        if (snapshot.subscriptionQueryFailed) Timber.d("OOAP Play subscription query failed; deferring the pass")
        if (snapshot.tokenPackageQueryFailed) Timber.d("OOAP Play token-package query failed; deferring the pass")
        // Returns the earlier deferred snapshot, not the merged one, so a set built from a failed
        // fetch is never carried into the next pass.
        return ReconcilePassResult(emptyList(), initialSnapshot)
    }

    // Client-side bound on the submitted set.
    if (snapshot.subscriptionCandidates.size > 100 ||
        snapshot.currentSubscriptionTokens.size > 100
    ) {
        Timber.e(
            "OOAP subscription set exceeds the submission bound; deferring " +
                "(candidates=${snapshot.subscriptionCandidates.size}, context=${snapshot.currentSubscriptionTokens.size})",
        )
        // Like the query-failure path, this keeps only the earlier deferred snapshot and drops the
        // over-bound merged set.
        return ReconcilePassResult(emptyList(), initialSnapshot)
    }

    // Only submit when there are candidates or context-only work: two or more context tokens, or
    // a paid plan. Otherwise skip without any network call.
    val topUpEligible =
        snapshot.currentSubscriptionTokens.isNotEmpty() &&
            submitter.fetchEntitlement().let {
                // A null entitlement counts as not eligible, so a failed fetch never triggers a
                // top-up-only submission.
                it != null && it.plan != FreePlan && it.plan != FreePlusPlan
            }
    // One context token on a free plan is not context-only work; two tokens always are, whatever
    // the plan.
    val hasContextOnlyWork = snapshot.currentSubscriptionTokens.size >= 2 || topUpEligible
    if (!snapshot.hasPurchases && !hasContextOnlyWork) {
        Timber.tag("OOAP").d(
            "pass ends: nothing to submit (candidates=${snapshot.hasPurchases}, " +
                "contextOnlyWork=$hasContextOnlyWork)",
        )
        // A null snapshot also discards any previously deferred set, since it held no submittable
        // work.
        return ReconcilePassResult(emptyList(), null) // nothing to submit — skip the network call
    }

    // The holding message runs only for real candidates, not for context-only submissions.
    if (snapshot.hasPurchases) observeProgress(true)
    Timber.tag("OOAP").d(
        "submitting to backend: subs=${snapshot.subscriptionCandidates.size} topUps=" +
            "${snapshot.tokenPackages.size} context=${snapshot.currentSubscriptionTokens.size}",
    )
    val result = submitter.reconcileTopUps(snapshot, isPassCurrent)
        ?: run {
            Timber.tag("OOAP").w("submission returned nothing; retaining the snapshot for the next pass")
            // Unlike the deferral paths above, a null submission result keeps the merged snapshot,
            // so both fetched and previously deferred work are retried.
            return ReconcilePassResult(emptyList(), snapshot)
        }
    val topUps = result.topUps
    val subscription = result.subscription
    Timber.tag("OOAP").d(
        "backend result: subscription=$subscription topUps=$topUps " +
            "retryOnNextForeground=${result.retryOnNextForeground}",
    )

    // The refresh runs only after a grant.
    if (subscription.result == TopUpStatus.ACTIVATED || topUps.appliedCount > 0) {
        // Refresh the entitlement after a grant.
        submitter.fetchEntitlement()
    }

    if (result.retryOnNextForeground) {
        Timber.w("OOAP pass incomplete; deferred work retries on the next foreground")
    }
    // User-facing confirmations derived from the backend result: the subscription result first,
    // then the token delta.
    val confirmations = buildList {
        submitter.mapSubscriptionResult(subscription)?.let(::add)
        when {
            // Branch order matters: with appliedCount=2 and refundedCount=1 only
            // TokensPartiallyApplied is queued, never TokensAdded as well.
            topUps.appliedCount > 0 && topUps.refundedCount > 0 ->
                add(
                    TokensPartiallyApplied(
                        refundedCount = topUps.refundedCount,
                        tokenAmount = topUps.appliedTokens,
                    )
                )
            topUps.appliedCount > 0 -> add(TokensAdded(tokenAmount = topUps.appliedTokens))
            topUps.refundedCount > 0 -> add(NoSubscriptionTokensRefunded(refundedCount = topUps.refundedCount))
        }
    }
    // With no retry request the retained snapshot is null, so folded-in deferred work is dropped
    // once the backend has handled it.
    return ReconcilePassResult(
        confirmations = confirmations,
        // Keep the snapshot only when the backend asked for a retry on the next foreground.
        unfinishedSnapshot = snapshot.takeIf { result.retryOnNextForeground },
    )
}
