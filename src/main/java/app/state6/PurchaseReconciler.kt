/*
 * Reconciles out-of-app purchases and hands the resulting confirmations to the UI one at a time.
 * Two coroutines started at construction drive it: one mirrors the feature flag into flagOn and a
 * conflated channel, the other combines that channel with home readiness and runs a pass per
 * emission, cancelling the previous one. A pass checks epoch, pending confirmations, sign-in and
 * readiness, then either reconciles or shows a once-per-session signed-out prompt. A session
 * change bumps the epoch, and results landing after a suspension are kept only while their
 * captured epoch still matches.
 */
package app.state6

import app.di.AutoAspectRatio
import app.runtime.TaggedHolder
import app.tracks.TrackFormatHelper
import featureflags.GoogleOoapProcessingEnabledFlag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Owns out-of-app (OOAP) purchase reconciliation and the list of purchases awaiting user
 * confirmation.
 */
class PurchaseReconciler(
    private val accountSource: DrmSessionHolder,
    private val flagRepository: TrackFormatHelper,
    private val billingClient: TaggedHolder,
    applicationScope: CoroutineScope,
) {
    /**
     * Conflated, so a lagging pass loop sees only the latest flag value; because combine waits for
     * both sources, no pass runs until the flag has emitted once.
     */
    private val gateTransitions = Channel<Boolean>(Channel.CONFLATED)
    /**
     * epochLock guards sessionId, pendingPass and retainedSnapshot, queueLock guards the queue and
     * _confirmations; when both are held, epochLock is always taken first.
     */
    private val epochLock = Any()
    private val queueLock = Any()
    /**
     * Confirmations waiting, in arrival order, behind the one published in _confirmations.
     */
    private val confirmationQueue = ArrayDeque<AutoAspectRatio>()

    /**
     * The confirmation currently offered, or null; enqueueConfirmations publishes into it only
     * when it is null.
     */
    private val _confirmations = MutableStateFlow<AutoAspectRatio?>(null)
    val confirmations: StateFlow<AutoAspectRatio?> = _confirmations.asStateFlow()

    // Cleared when a reconcile pass ends and on session change.
    private val _completionUnfinished = MutableStateFlow(false)
    val completionUnfinished: StateFlow<Boolean> = _completionUnfinished.asStateFlow()

    private var sessionId: String? = null
    /**
     * Incremented on each session change; passes and callbacks capture it and discard their writes
     * once it has moved on.
     */
    @Volatile private var sessionEpoch = 0L
    /**
     * Job of the most recent pass, kept so onSessionChanged can cancel it.
     */
    private var pendingPass: Job? = null
    // Session scoped: reset only on session change.
    @Volatile private var signedOutPromptShown = false
    // Feature-flag gate: false = OOAP fully off.
    @Volatile private var flagOn = false
    // Reset on session change.
    @Volatile private var sessionLatch = false
    // Snapshot kept from an unfinished pass. Guarded by epochLock.
    private var retainedSnapshot: OoapPurchases? = null

    /**
     * Both loops live as long as applicationScope.
     */
    init {
        applicationScope.launch { collectFeatureFlag() }
        applicationScope.launch { runPassesWhenHomeReady() }
    }

    private suspend fun collectFeatureFlag() {
        // A failed flag stream turns OOAP off for the rest of the process; cancellation is
        // rethrown so the scope can still stop this collector.
        runCatching {
            flagRepository.flagSource.evaluate(GoogleOoapProcessingEnabledFlag).collect { enabled ->
                flagOn = enabled
                // trySend on a conflated channel never suspends; it replaces any value not yet
                // received.
                gateTransitions.trySend(enabled)
            }
        }.onFailure { t ->
            if (t is CancellationException) throw t
            flagOn = false
            Timber.e(t, "OOAP feature flag stream failed; OOAP is off for this process")
        }
    }

    /**
     * Runs a pass for each gate transition combined with home readiness; a newer transition
     * cancels the pass still running.
     */
    private suspend fun runPassesWhenHomeReady() {
        // The epoch is read when the pair is formed, so a pass built before a session change is
        // later treated as stale; a new readiness value cancels the running pass as well as a new
        // flag value does.
        gateTransitions
            .receiveAsFlow()
            .combine(accountSource.canReconcile()) { _, canReconcile ->
                PendingPass(canReconcile = canReconcile, epoch = sessionEpoch)
            }
            .collectLatest(::runPass)
    }

    /** Runs one readiness pass. */
    private suspend fun runPass(pass: PendingPass) {
        val passJob = currentCoroutineContext()[Job]
        synchronized(epochLock) { pendingPass = passJob }
        // Example: a pair formed at epoch 3 that runs after a session change moved the epoch to 4
        // returns here.
        if (pass.epoch != sessionEpoch) {
            Timber.tag("OOAP").v("pass skipped: stale epoch (request=${pass.epoch}, current=$sessionEpoch)")
            return
        }
        // A confirmation shown or queued blocks new passes, so new results do not stack onto
        // unconsumed ones.
        val queueHasWork = synchronized(queueLock) {
            _confirmations.value != null || confirmationQueue.isNotEmpty()
        }
        if (queueHasWork) {
            Timber.tag("OOAP").v("pass skipped: a confirmation is still unconsumed")
            return
        }

        // Takes only the current state; a later sign-in reaches this code only through a new flag
        // or readiness emission.
        val authState = accountSource.observeAccountState().first()
        val signedIn = authState == AuthState.SignedIn
        Timber.tag("OOAP").v("pass starting: signedIn=$signedIn canReconcile=${pass.canReconcile}")
        // Signed-out users get the prompt path instead of reconciliation, whatever the readiness.
        if (!signedIn) {
            promptSignedOut(pass.epoch)
            return
        }
        if (!pass.canReconcile) {
            Timber.tag("OOAP").v("pass skipped: not home-ready, waiting for the readiness edge")
            return
        }
        reconcile(pass.epoch)
    }

    /**
     * Publishes the first confirmation if none is showing and queues the rest behind it.
     */
    private fun enqueueConfirmations(list: List<AutoAspectRatio>) {
        if (list.isEmpty()) return
        synchronized(queueLock) {
            val remaining = list.toMutableList()
            // Example: with nothing showing, [a, b, c] publishes a and queues b and c; with
            // something showing, all three are queued.
            if (_confirmations.value == null) {
                _confirmations.value = remaining.removeAt(0)
            }
            confirmationQueue.addAll(remaining)
        }
    }

    /**
     * Starts a new session epoch when the session id changes: cancels the active pass and
     * clears all session-scoped state and queued confirmations.
     */
    fun onSessionChanged(sessionId: String?) {
        // The same id again is a no-op, keeping the epoch and the running pass.
        synchronized(epochLock) {
            if (this.sessionId != sessionId) {
                this.sessionId = sessionId
                sessionEpoch += 1
                val activePass = pendingPass
                if (activePass != null) {
                    Timber.i("OOAP session changed; cancelling the active pass")
                    // The epoch is already bumped, so the cancelled pass's catch block skips its
                    // own clear; this method clears the flag below instead.
                    activePass.cancel(null)
                }
                retainedSnapshot = null
                signedOutPromptShown = false
                _completionUnfinished.value = false
                sessionLatch = false
                // Nested inside epochLock, the same order reconcile uses when enqueueing.
                synchronized(queueLock) {
                    confirmationQueue.clear()
                    _confirmations.value = null
                }
            }
        }
    }

    /** Runs one reconciliation pass for the given session epoch. */
    suspend fun reconcile(epoch: Long) {
        try {
            // With the flag off, a retained snapshot is dropped for the current epoch, so the
            // first pass after it turns back on starts without one.
            if (!flagOn) {
                Timber.tag("OOAP").v("reconcile skipped: feature flag off")
                synchronized(epochLock) { if (sessionEpoch == epoch) retainedSnapshot = null }
                return
            }
            // Re-check: the session may have changed while the flag resolved.
            if (epoch != sessionEpoch) {
                Timber.tag("OOAP").v("reconcile skipped: session changed while the flag resolved")
                return
            }
            Timber.tag("OOAP").v("reconcile pass running (retainedSnapshot=${retainedSnapshot != null})")

            // Left by an earlier unfinished pass; null when none was retained or the session
            // changed.
            val snapshot = retainedSnapshot
            // Both callbacks may fire during the pass; each checks the captured epoch so a pass
            // outliving its session cannot write into the new one.
            val pendingStateConsumer: (Boolean) -> Unit = { unfinished ->
                if (sessionEpoch == epoch) _completionUnfinished.value = unfinished
            }
            val snapshotReceiver: (OoapPurchases?) -> Unit = { received ->
                synchronized(epochLock) { if (sessionEpoch == epoch) retainedSnapshot = received }
            }
            val result =
                runOnDefault {
                    SubscriptionReconciler.runReconciliationPass(
                        billingClient,
                        snapshot,
                        snapshotReceiver,
                        pendingStateConsumer,
                    )
                }

            // Cleared only for the current epoch; a session change already cleared it.
            if (sessionEpoch == epoch) _completionUnfinished.value = false

            Timber.tag("OOAP").v("reconcile pass finished: confirmations=${result.confirmations.size} unfinished=${result.unfinishedSnapshot != null}")
            // Snapshot and confirmations are stored together under epochLock, so a session change
            // cannot fall between them and mix one epoch's results with another's.
            synchronized(epochLock) {
                if (sessionEpoch == epoch) {
                    retainedSnapshot = result.unfinishedSnapshot
                    enqueueConfirmations(result.confirmations)
                }
            }
        } catch (ex: Throwable) {
            if (sessionEpoch == epoch) _completionUnfinished.value = false
            throw ex
        }
    }

    private suspend fun promptSignedOut(epoch: Long) {
        // signedOutPromptShown is set only once a prompt is enqueued, so it limits prompts to one
        // per session.
        if (signedOutPromptShown || !flagOn) {
            Timber.tag("OOAP").v("signed-out prompt skipped: alreadyShown=$signedOutPromptShown flagOn=$flagOn")
            return
        }
        val pending =
            runOnDefault {
                billingClient.pendingOoaConfirmation()
            }
        // Nothing is marked shown here, so a later pass in the same session can still prompt.
        if (pending == null) {
            Timber.tag("OOAP").v("signed-out prompt skipped: no pending out-of-app purchases")
            return
        }
        synchronized(epochLock) {
            // A session change during the lookup drops the prompt for this pass.
            if (sessionEpoch == epoch) {
                signedOutPromptShown = true
                enqueueConfirmations(listOf(pending))
            }
        }
    }
}
