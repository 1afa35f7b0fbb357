package app.billing3

import app.billing.PurchaseSyncHelper
import app.billing.state.ParcelItem
import app.flags.FeatureFlagRepository
import app.flags.GoogleOoapProcessingEnabled
import app.purchase.GoogleOoapPurchaseCoordinator
import app.session2.AuthFlowProvider
import app.session2.AuthState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

// Reconciliation passes for out-of-app Google Play purchases. A pass looks up
// purchases made outside the app and queues a confirmation for each one
// it finds; nothing here launches a billing flow.
//
// Passes are scoped to a session: a session change bumps the epoch, cancels
// the active pass and drops the queue, and every write a pass makes is gated
// on the epoch it started with.
//
// It is the graph's purchase coordinator: the main screen's foreground wake-ups arrive on events.
class OoapReconciler(
    private val authFlowProvider: AuthFlowProvider,
    private val featureFlagRepository: FeatureFlagRepository,
    private val store: PurchaseSyncHelper,
    applicationScope: CoroutineScope,
) : GoogleOoapPurchaseCoordinator() {
  private val sessionLock = Any()
  private var sessionId: String? = null
  private var activePass: Job? = null

  // Snapshot a completed pass left unfinished; handed to the next pass.
  private var retainedSnapshot: OoapPurchases? = null
  @Volatile
  private var signedOutPromptShown = false
  @Volatile
  private var featureFlagOn = false

  // Confirmation queue: the head is exposed through confirmationState, the
  // rest waits in pendingConfirmations. Both are guarded by queueLock.
  private val queueLock = Any()
  private val pendingConfirmations = ArrayDeque<ParcelItem>()
  private val _confirmationState = MutableStateFlow<ParcelItem?>(null)
  val confirmationState: StateFlow<ParcelItem?> = _confirmationState.asStateFlow()

  @Volatile
  private var sessionReset: Boolean = false

  private val _reconciling = MutableStateFlow(false)
  val reconciling: StateFlow<Boolean> = _reconciling.asStateFlow()

  init {
    applicationScope.launch { observeFeatureFlag() }
    applicationScope.launch {
      for (event in events) {
        runPass(PassRequest(event.epoch, event.canReconcile))
      }
    }
  }

  private suspend fun observeFeatureFlag() {
    try {
      featureFlagRepository
        .getFlagFlow(GoogleOoapProcessingEnabled)
        .collect { enabled ->
          featureFlagOn = enabled
          if (!enabled) {
            retainedSnapshot = null
          }
        }
    } catch (error: Throwable) {
      // Cancellation is rethrown so that scope shutdown is not treated as a flag failure.
      if (error is CancellationException) throw error
      // Off for the rest of this process; no retry.
      featureFlagOn = false
      Timber.e(error, "OOAP feature flag stream failed; OOAP is off for this process")
    }
  }

  suspend fun runPass(request: PassRequest) {
    // A request carries the epoch it was made in. Once the session has changed since then, the
    // request is dropped without running.
    if (request.epoch != epoch) {
      Timber.tag("OOAP").v("pass skipped: stale epoch (request=${request.epoch}, current=$epoch)")
      return
    }
    // No new pass starts while a confirmation is on screen or still queued. Otherwise the same
    // purchases could be queued twice.
    if (!synchronized(queueLock) {
      _confirmationState.value == null && pendingConfirmations.isEmpty()
    }) {
      Timber.tag("OOAP").v("pass skipped: a confirmation is still unconsumed")
      return
    }
    val isSignedIn = authFlowProvider.observeAuthState().first() == AuthState.SignedIn
    Timber.tag("OOAP").v("pass starting: signedIn=$isSignedIn canReconcile=${request.canReconcile}")
    if (isSignedIn) {
      if (!request.canReconcile) {
        // Signed in but not home-ready: stop here and wait for the
        // readiness edge to trigger the next pass.
        Timber.tag("OOAP").v("pass skipped: not home-ready, waiting for the readiness edge")
        return
      }
      reconcile(request.epoch)
    } else {
      maybeShowSignedOutPrompt(request.epoch)
    }
  }

  private fun enqueueConfirmations(items: List<ParcelItem>) {
    if (items.isEmpty()) return
    // If nothing is on screen, the first item becomes the head. For example, with no head and
    // items [a, b, c], a is shown and [b, c] wait. If a head is already shown, all items wait.
    synchronized(queueLock) {
      val mutable = items.toMutableList()
      if (_confirmationState.value == null) {
        _confirmationState.value = mutable.removeAt(0)
      }
      pendingConfirmations.addAll(mutable)
    }
  }

  /** The confirmation on screen was closed: the next queued one, if any, takes its place. */
  fun consumeConfirmation() {
    synchronized(queueLock) { _confirmationState.value = pendingConfirmations.removeFirstOrNull() }
  }

  /**
   * Setting the same id again does nothing. A new id bumps the epoch, so any in-flight pass
   * started under the old epoch has its writes dropped. Where both locks are held, sessionLock is
   * always taken before queueLock.
   */
  fun setSessionId(newSessionId: String) {
    synchronized(sessionLock) {
      if (sessionId != newSessionId) {
        sessionId = newSessionId
        epoch++
        activePass?.let {
          Timber.w("OOAP session changed; cancelling the active pass")
          it.cancel()
        }
        retainedSnapshot = null
        signedOutPromptShown = false
        _reconciling.value = false

        sessionReset = false

        synchronized(queueLock) {
          pendingConfirmations.clear()
          _confirmationState.value = null
        }
      }
    }
  }

  private suspend fun reconcile(passEpoch: Long) {
    // The flag may have turned off since the pass was queued: drop the
    // retained snapshot and skip the query.
    if (!featureFlagOn) {
      Timber.tag("OOAP").v("reconcile skipped: feature flag off")
      synchronized(sessionLock) {
        if (epoch == passEpoch) {
          retainedSnapshot = null
        }
      }
      return
    }
    // This is re-checked after the flag test so that a stale pass never reaches the query.
    if (passEpoch != epoch) {
      Timber.tag("OOAP").v("reconcile skipped: session changed while the flag resolved")
      return
    }

    Timber.tag("OOAP").v("reconcile pass running (retainedSnapshot=${retainedSnapshot != null})")
    try {
      val result = purchaseSyncPass(
        store,
        retainedSnapshot,
        isPassCurrent = { epoch == passEpoch },
        observeProgress = { if (epoch == passEpoch && _reconciling.value != it) _reconciling.value = it },
      )
      // Reset regardless of epoch, so progress never stays stuck on true after the pass ends.
      _reconciling.value = false

      Timber.tag("OOAP").v("reconcile pass finished: confirmations=${result.confirmations.size} unfinished=${result.unfinishedSnapshot != null}")
      // Results are committed only if the session is unchanged. An unfinished snapshot is kept for
      // the next pass.
      synchronized(sessionLock) {
        if (epoch == passEpoch) {
          retainedSnapshot = result.unfinishedSnapshot
          enqueueConfirmations(result.confirmations)
        }
      }
    } catch (exception: Throwable) {
      // Also runs on cancellation, so a cancelled pass clears the progress state before the
      // exception propagates.
      _reconciling.value = false
      throw exception
    }
  }

  private suspend fun maybeShowSignedOutPrompt(passEpoch: Long) {
    if (signedOutPromptShown || !featureFlagOn) {
      Timber.tag("OOAP").v("signed-out prompt skipped: alreadyShown=$signedOutPromptShown flagOn=$featureFlagOn")
      return
    }

    val unmetSignal = store.hasPendingOutOfAppPurchases()
    if (unmetSignal == null) {
      Timber.tag("OOAP").v("signed-out prompt skipped: no pending out-of-app purchases")
      return
    }

    // The prompt is marked shown only when it is actually queued for the current session.
    // setSessionId clears the mark.
    synchronized(sessionLock) {
      if (epoch == passEpoch) {
        signedOutPromptShown = true
        enqueueConfirmations(listOf(unmetSignal))
      }
    }
  }

}
