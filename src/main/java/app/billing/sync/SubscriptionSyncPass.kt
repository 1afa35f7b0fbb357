package app.billing.sync

import app.runtime.PurchaseSyncCoordinator

import app.tasks.w1_2

import app.collections.n_2

import io.ktor.utils.io.p_2
import io.ktor.utils.io.s0_2

import app.generation.model.FreeRole
import app.generation.model.UnknownRole

import kotlin.jvm.internal.v_2

import app.billing3.CombinedTopUpEvent
import app.billing3.CreditedTopUpEvent
import app.billing3.OtherTopUpEvent
import app.billing3.SubscriptionStatus

import app.state6.PassCallback
import app.state6.PassResult
import app.state6.PurchaseSnapshot

import timber.log.Timber

/**
 * One OOAP pass: merges the fresh Play purchase snapshot into the snapshot carried over from the
 * previous pass, submits it to the backend and returns the resulting events together with the
 * snapshot to retry on the next foreground, if any.
 */
class SubscriptionSyncPass(
    private val holder: PurchaseSyncCoordinator,
    private val pass: PurchaseSnapshot?,
    private val onDefer: PassCallback,
    private val onCommit: PassCallback,
) {
    suspend fun run(): PassResult {
        val p = holder.snapshotSource.assemblePurchaseSnapshot()
        if (p.subscriptionQueryFailed || p.tokenPackageQueryFailed) {
            if (p.subscriptionQueryFailed) {
                gk.a_2.K(Timber.a, "OOAP Play subscription query failed; deferring the pass")
            }
            if (p.tokenPackageQueryFailed) {
                gk.a_2.K(Timber.a, "OOAP Play token-package query failed; deferring the pass")
            }
            // A failed query gives no events and hands back the carried-over snapshot unchanged,
            // so nothing already pending is lost.
            return PassResult(emptyList(), pass)
        }
        // Carried-over purchases whose token is also in the fresh snapshot are replaced by the fresh ones.
        val payload = if (pass != null) {
            // Fresh purchases are keyed by d(). Carried-over entries with the same key are dropped
            // before the fresh lists are added.
            val subscriptionTokens = LinkedHashSet<String>()
            for (purchase in p.subscriptions) subscriptionTokens.add(purchase.d())
            val accTopUpIds = LinkedHashSet<String>()
            for (purchase in p.topUps) accTopUpIds.add(purchase.d())
            PurchaseSnapshot(
                n_2.R0(
                    pass.subscriptions.filterNot { candidate -> candidate.d() in subscriptionTokens },
                    p.subscriptions,
                ),
                n_2.R0(
                    pass.topUps.filterNot { topUp -> topUp.d() in accTopUpIds },
                    p.topUps,
                ),
                n_2.u0(n_2.R0(pass.context, p.context)),
                p.subscriptionQueryFailed,
                p.tokenPackageQueryFailed,
            )
        } else {
            p
        }
        val candidates = payload.subscriptions
        val context = payload.context
        // The bound applies to the merged snapshot. Above 100 of either, the pass defers and keeps
        // the earlier carry-over rather than the merged one.
        if (candidates.size > 100 || context.size > 100) {
            Timber.a.c("OOAP subscription set exceeds the submission bound; deferring (candidates=${candidates.size}, context=${context.size})")
            return PassResult(emptyList(), pass)
        }
        // The entitlement is only consulted when there is context to submit.
        val accountBackedRole = if (context.isEmpty()) {
            false
        } else {
            val entitlement = holder.fetchEntitlement(true)
            // A null entitlement, an unknown or free role, or an excluded account all count as not
            // account-backed.
            entitlement != null && entitlement.role != UnknownRole && entitlement.role != FreeRole &&
                !entitlement.account.excluded
        }
        // Context alone warrants a submission only with at least two entries or an account-backed
        // role.
        val contextOnlyWork = payload.context.size >= 2 || accountBackedRole
        if (!payload.hasCandidates() && !contextOnlyWork) {
            Timber.a.k("OOAP")
            Timber.a.a("pass ends: nothing to submit (candidates=${payload.hasCandidates()}, contextOnlyWork=$contextOnlyWork)")
            // Nothing is carried forward, so any earlier carry-over is discarded here.
            return PassResult(emptyList(), null)
        }
        if (payload.hasCandidates()) {
            // onDefer runs only when candidates exist, and before the backend call.
            onDefer.invoke()
        }
        Timber.a.k("OOAP")
        Timber.a.a("submitting to backend: subs=${payload.subscriptions.size} topUps=${payload.topUps.size} context=${payload.context.size}")
        val result = holder.reconcileTopUps(payload, onCommit)
        if (result == null) {
            Timber.a.k("OOAP")
            Timber.a.i("submission returned nothing; retaining the snapshot for the next pass")
            // A null result keeps the merged snapshot, so fresh purchases are retried on the next
            // pass.
            return PassResult(emptyList(), payload)
        }
        val topUp = result.topUps
        val subscriptionResult = result.subscription
        Timber.a.k("OOAP")
        Timber.a.a("backend result: subscription=$subscriptionResult topUps=$topUp retryOnNextForeground=${result.retryOnNextForeground}")
        // Refresh the entitlement once something was granted.
        if (subscriptionResult.status == SubscriptionStatus.ACTIVATED || topUp.creditedCount > 0) {
            holder.fetchEntitlement(false)
        }
        if (result.retryOnNextForeground) {
            Timber.a.i("OOAP pass incomplete; deferred work retries on the next foreground")
        }
        val subscriptionEvent = holder.resolveSubscriptionState(result.subscription)
        // When both counts are positive they become one event; e.g. creditedCount 2 and otherCount
        // 1 give CombinedTopUpEvent(creditedAmount, 1).
        val topUpEvent = if (topUp.creditedCount > 0 && topUp.otherCount > 0) {
            CombinedTopUpEvent(topUp.creditedAmount, topUp.otherCount)
        } else if (topUp.creditedCount > 0) {
            CreditedTopUpEvent(topUp.creditedAmount)
        } else if (topUp.otherCount > 0) {
            OtherTopUpEvent(topUp.otherCount)
        } else {
            null
        }
        return PassResult(
            retainedMarkers = listOfNotNull(subscriptionEvent, topUpEvent),
            // An incomplete pass keeps the merged snapshot for the next foreground.
            pendingForNextPass = if (result.retryOnNextForeground) payload else null,
        )
    }
}

/**
 * Copies [source] into the channel of [body] until the source is closed, [callContext] is no longer
 * active or a read reports the end of the stream; [source] is closed afterwards.
 */
suspend fun pump(
    source: l00.h_2,
    body: s0_2,
    callContext: kx.g_2,
    request: w1_2,
) {
    // use closes the source even when the loop throws or is cancelled.
    source.use {
        val lastRead = v_2()
        // Besides a closed source or an inactive context, the loop also stops once lastRead.a
        // turns negative.
        while (source.isOpen && py.f0_2.w(callContext) && lastRead.a >= 0) {
            p_2.t(body.a, SourceReadBlock(lastRead, source, request, callContext, 0))
            body.a.d()
        }
    }
}
