/*
 * Runs one of several suspendable tasks inside a single coroutine body, choosing the task by
 * `kind` and acting on the `target` object, which each branch casts to the type it needs. Kinds 0
 * to 17 cover billing, notices, state collection, uploads, prompts, the model matrix, the engine
 * and services, and any other kind resets the account. `label` is the only state kept between
 * calls. Each branch sets `label` before a suspending call, returns COROUTINE_SUSPENDED if that
 * call suspends, and on the next invokeSuspend reads the value it was waiting for from `result`.
 * The helper methods continue the multi-step branches: they move `label` forward before calling
 * anything else that can suspend.
 */
package billing

import actions.StorageAction
import account.AccountViewModel
import account.ResetEvent
import app.coroutines.i_2
import callbacks.StateChangeCallback
import collectors.LatestAction
import collectors.StateCollector
import collectors.ValueCollector
import com.android.billingclient.api.Purchase
import controls.EngineControls
import core.CoreService
import core.CoreTask
import core.DefaultEngine
import cx.b0_2 as CoroutineScope
import app.coroutines2.f0_2
import feed.FeedObserver
import guidance.GuidanceController
import guidance.GuidanceState
import jobs.BackgroundJob
import jw.f_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import loaders.PromptLoader
import models.ModelMatrixLoader
import androidx.compose.runtime.MutableState
import notices.CancellationNotice
import notices.DowngradeNotice
import observer.StateObserver
import ownership.MultiplePurchases
import ownership.SinglePurchase
import plans.PlanResolver
import prompts.PromptHistoryStore
import prompts.PromptTask
import screen.Screen
import screen.ScreenStack
import screen.StackEntry
import session.SessionMonitor
import settings.Settings
import signout.SignOutType
import storage.StorageTask
import store.StateChange
import store.StoreContext
import subscription.KeyFlow
import subscription.SubscriptionTask
import tasks.StoreUpdateTask
import tiers.BasicTier
import tiers.MaestroTier
import tiers.PlanTier
import tiers.StandardTier
import timber.log.Timber
import transforms.StateTransform
import upload.PayloadUploader
import wiring.ServiceHolder
import ea.*

class Defaults(val target: Any?, completion: Continuation<Any?>?, val kind: Int) :
  i_2(2, completion),
  f_2<CoroutineScope, Continuation<Any?>?, Any?> {

  // Resume point. 0 means the task has not started yet. Kinds 6 and 12 also use label 2, and kind
  // 6 uses labels 3 and 4 as well, whose shared final branch only returns Unit.
  var label: Int = 0

  // Builds a fresh instance with the same target and kind, so its label starts at 0 and the task
  // runs from its first step.
  override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
    return Defaults(target, completion as Continuation<Any?>?, kind)
  }

  // Starts a new instance right away, passing Unit as the first `result`.
  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>?): Any? {
    return (create(scope, completion) as Defaults).invokeSuspend(Unit)
  }

  // `result` holds the value of the call that suspended last time. Every step passes it to
  // ly.d_2.A before using it.
  override fun invokeSuspend(result: Any?): Any? {
    when (kind) {
      0 -> {
        val resolver = target as PlanResolver
        if (label == 0) {
          ly.d_2.A(result)

          // If queryPurchases returns at once, its value is handled directly. Otherwise the task
          // resumes through the label-1 branch with the same kind of value.
          val gateway = resolver.billingGateway as PlayBillingGateway
          label = 1
          val state = gateway.queryPurchases(this)
          if (state === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          return handleBillingState(state as PurchaseQueryResult)
        } else {
          ly.d_2.A(result)

          return handleBillingState(result as PurchaseQueryResult)
        }
      }
      1 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val store = (target as DowngradeNotice).downgradeStore
          label = 1
          // The value of fx.n_2.s is returned as it is. When that call suspends, the later resume
          // returns `result` unchanged.
          return fx.n_2.s(KeyFlow(store.preferences.observe("key_last_downgrade_pending_seen"), 0), this)
        } else {
          ly.d_2.A(result)

          return result
        }
      }
      2 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val store = (target as CancellationNotice).cancellationStore
          label = 1
          // Follows the same pattern as kind 1, but with the cancellation key and 1 as the second
          // KeyFlow argument.
          return fx.n_2.s(KeyFlow(store.preferences.observe("key_last_subscription_cancellation_seen"), 1), this)
        } else {
          ly.d_2.A(result)

          return result
        }
      }
      3 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val store = (target as CancellationNotice).cancellationStore
          label = 1
          // Kinds 3, 13 and 14 return whatever xo.a_2.N gives for their task, both on the first
          // run and on resume.
          return xo.a_2.N(SubscriptionTask(store, null), this)
        } else {
          ly.d_2.A(result)

          return result
        }
      }
      4 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val observer = target as StateObserver
          label = 1
          // Returns Unit only after collect itself returns. Until then, the state repository
          // drives StateCollector.
          return if (observer.stateRepository.state.a.collect(StateCollector(15, observer), this) == COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
          } else {
            Unit
          }
        } else {
          ly.d_2.A(result)

          return Unit
        }
      }
      5 -> {
        val flag = target as MutableState
        if (label == 0) {
          ly.d_2.A(result)

          // When the flag is false, nothing is called and the task ends at once. After
          // f0_2.m(10000L) the flag is read again, not reused from the first read, and it is
          // cleared only if it is still true.
          if ((flag.getValue() as Boolean)) {
            label = 1
            return if (f0_2.m(10000L, this) == COROUTINE_SUSPENDED
            ) {
              COROUTINE_SUSPENDED
            } else {
              if ((flag.getValue() as Boolean)) {
                flag.setValue(false)
              }
              Unit
            }
          } else {
            return Unit
          }
        } else {
          ly.d_2.A(result)

          if ((flag.getValue() as Boolean)) {
            flag.setValue(false)
          }
          return Unit
        }
      }
      6 -> {
        val controller = target as GuidanceController
        if (label == 0) {
          ly.d_2.A(result)

          // Runs in three steps: observeSettings(true) gives a value, continueGuidance (label 2)
          // turns it into Settings, and applyGuidance changes the state.
          label = 1
          val settingsFlow = controller.settingsRepository.observeSettings(true, this)
          if (settingsFlow === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          return continueGuidance(settingsFlow, controller)
        } else if (label == 1) {
          ly.d_2.A(result)

          return continueGuidance(result, controller)
        } else if (label == 2) {
          ly.d_2.A(result)

          return applyGuidance(result, controller)
        } else {
          ly.d_2.A(result)

          return Unit
        }
      }
      7 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val monitor = target as SessionMonitor
          label = 1
          // Ends with Unit once fx.n_2.j returns for the session updates and LatestAction.
          return if (fx.n_2.j(
              monitor.sessionSource.updates, LatestAction(monitor, null, 12), this
            ) == COROUTINE_SUSPENDED
          ) {
            COROUTINE_SUSPENDED
          } else {
            Unit
          }
        } else {
          ly.d_2.A(result)

          return Unit
        }
      }
      8 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val uploader = target as PayloadUploader
          label = 1
          // Writes the payload bytes of the uploader's request, then ends with Unit.
          return if (uploader.blobStore.write(uploader.request.payload.bytes(), this) == COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
          } else {
            Unit
          }
        } else {
          ly.d_2.A(result)

          return Unit
        }
      }
      9 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val job = target as BackgroundJob
          label = 1
          val outcome = f0_2.l(androidx.lifecycle.r_2(job, null, 16), this)
          if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
          ly.d_2.A(result)
        }
        return Unit
      }
      10 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val observer = target as FeedObserver
          label = 1
          // Each run creates a new holder, which ValueCollector shares with the observer for this
          // one collection.
          val holder = a8.n0_2()
          val outcome = observer.feedSource.updates().collect(ValueCollector(17, holder, observer), this)
          if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
          ly.d_2.A(result)
        }
        return Unit
      }
      11 -> {
        val historyStore = target as PromptHistoryStore
        if (label == 0) {
          ly.d_2.A(result)

          val preferences = historyStore.historyPreferences
          label = 1
          // A missing or unreadable history string gives an empty map, never null.
          val s = fx.n_2.s(preferences.observeString("blueprint_prompt_history"), this)
          if (s === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          return decodeHistory(s as String?, historyStore)
        } else {
          ly.d_2.A(result)

          return decodeHistory(result as String?, historyStore)
        }
      }
      12 -> {
        val loader = target as ModelMatrixLoader
        if (label == 0) {
          ly.d_2.A(result)

          // With no allowed model ids, the cached entry is cleared and null is returned without
          // suspending. No version is fetched in that case.
          if ((loader.settings.allowedModelIds as Collection<*>).isEmpty()) {
            Timber.a.a("Omni Model Matrix disabled - no allowed model ids")
            loader.cache.entry = null
            return null
          } else {
            label = 1
            val version = ModelMatrixLoader.fetchActiveReleaseVersion(loader, this)
            if (version === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return modelMatrix(version as String?, loader)
          }
        } else if (label == 1) {
          ly.d_2.A(result)

          return modelMatrix(result as String?, loader)
        } else {
          ly.d_2.A(result)

          // Label 2 is reached only after loadMatrix has suspended, so its result is passed
          // through.
          return result
        }
      }
      13 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val storage = (target as StorageAction).storage
          label = 1
          return xo.a_2.N(StorageTask(storage, null, 1), this)
        } else {
          ly.d_2.A(result)

          return result
        }
      }
      14 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val repository = (target as PromptLoader).promptRepository
          label = 1
          return xo.a_2.N(PromptTask(repository, null), this)
        } else {
          ly.d_2.A(result)

          return result
        }
      }
      15 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val engine = (target as EngineControls).engine
          label = 1
          // Kinds 15 and 16 differ only in calling activate or deactivate on the engine, which
          // must be a DefaultEngine.
          return if ((engine as DefaultEngine).activate(this) ==
            COROUTINE_SUSPENDED
          ) {
            COROUTINE_SUSPENDED
          } else {
            Unit
          }
        } else {
          ly.d_2.A(result)

          return Unit
        }
      }
      16 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val engine = (target as EngineControls).engine
          label = 1
          return if ((engine as DefaultEngine).deactivate(this) == COROUTINE_SUSPENDED
          ) {
            COROUTINE_SUSPENDED
          } else {
            Unit
          }
        } else {
          ly.d_2.A(result)

          return Unit
        }
      }
      17 -> {
        if (label == 0) {
          ly.d_2.A(result)

          val service = (target as ServiceHolder).service as CoreService
          label = 1
          // Ends with Unit whatever xo.a_2.N produced for the CoreTask.
          val outcome = xo.a_2.N(CoreTask(service, null, 1), this)
          if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
          ly.d_2.A(result)
        }
        return Unit
      }
      else -> {
        // Handles any kind that is not 0 to 17. prepareReset runs before sign-out. clearState and
        // ResetEvent run only after signOut finishes, either directly or when the task resumes.
        val viewModel = target as AccountViewModel
        if (label == 0) {
          ly.d_2.A(result)

          viewModel.prepareReset()
          val authManager = viewModel.authManager
          label = 1
          if (authManager.signOut(SignOutType.Explicit, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
          ly.d_2.A(result)
        }
        AccountViewModel.clearState(viewModel)
        viewModel.sendEvent(ResetEvent)
        return Unit
      }
    }
  }

  // Maps a single Play purchase to its plan tier; null when a query failed or nothing was bought.
  private fun handleBillingState(state: PurchaseQueryResult): Any? {
    val subscriptionFailed = state.subscriptionQueryFailed
    val tokenPackageFailed = state.tokenPackageQueryFailed
    val purchases = state.subscriptionPurchases
    var tier: PlanTier? = null
    // If either query failed, the result is null even when purchases were found. Each failure is
    // logged separately.
    if (subscriptionFailed || tokenPackageFailed) {
      if (subscriptionFailed) {
        cj.b_2.p(Timber.a, "OOAP Play subscription query failed; deferring the pass")
      }
      if (tokenPackageFailed) {
        cj.b_2.p(Timber.a, "OOAP Play token-package query failed; deferring the pass")
      }
    } else {
      // Counts token-package purchases and subscription purchases together. For example, one
      // subscription plus one token package gives total 2, so the result is MultiplePurchases.
      val total = state.tokenPackagePurchases.size + purchases.size
      var purchase = vv.n_2.p1(purchases) as Purchase?
      if (purchase == null || total != 1) {
        purchase = null
      }
      if (purchase != null) {
        // A product id other than the three listed still gives SinglePurchase, with a null tier.
        val productId = vv.n_2.W0(purchase.b()) as String?
        when (productId) {
          "standard" -> tier = StandardTier
          "maestro" -> tier = MaestroTier
          "basic" -> tier = BasicTier
        }
        return SinglePurchase(tier)
      }
      // Reached when there is no single purchase to keep. A total of 0 falls through to null.
      if (total >= 1) {
        return MultiplePurchases
      }
    }
    return null
  }

  private fun continueGuidance(settingsFlow: Any?, controller: GuidanceController): Any? {
    // Label 2 is set before fx.n_2.q, so a suspension resumes straight into applyGuidance with the
    // settings.
    label = 2
    val settings = fx.n_2.q(settingsFlow as fx.i_2, this)
    if (settings === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    return applyGuidance(settings, controller)
  }

  // Updates the guidance state in place when already on the store's dispatcher, otherwise switches to it first.
  private fun applyGuidance(settings: Any?, controller: GuidanceController): Any? {
    val enabled = (settings as Settings).guidance.enabled
    val stateStore = controller.stateStore
    val transform = StateTransform(6, enabled)
    val onChange = StateChangeCallback(3, null, 1)
    val dispatcher = stateStore.dispatcher
    // The result of a8.k0_2.u on the store's dispatcher and this coroutine's context picks between
    // the in-place update and StoreUpdateTask.
    if (a8.k0_2.u(dispatcher, context) != null) {
      val current = stateStore.currentState()
      val match: Pair<Any?, Any?>?
      if (current is GuidanceState) {
        match = Pair(current, false)
      } else if (current is ScreenStack) {
        val top = current.top()
        val guidanceTop = if (top !is GuidanceState) null else top
        match = if (guidanceTop != null) Pair(guidanceTop, true) else null
      } else {
        match = null
      }
      val update: Pair<Any?, Any?>
      if (match == null) {
        update = Pair(current, null)
      } else {
        val previous = match.first as Screen
        val nested = match.second as Boolean
        val next = transform.invoke(previous) as Screen
        // The stack keeps its lower entries only when the match was nested and the transformed
        // screen is a StackEntry. Otherwise the transformed screen becomes the whole state.
        val replaced = if (!nested || current !is ScreenStack || next !is StackEntry) next else current.replaceTop(next)
        update = Pair(replaced, StateChange(previous, next))
      }
      val newState = update.first as Screen
      val change = update.second as StateChange?
      if (change == null) {
        return Unit
      }
      // The new state is stored before onChange sees the previous and current screens.
      stateStore.setState(newState)
      // The callback may suspend; resuming at label 3 reaches the final branch, which
      // returns Unit.
      label = 3
      if (onChange.invoke(change.previous, change.current, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
      return Unit
    } else {
      val storeContext = StoreContext(dispatcher)
      val task = StoreUpdateTask(dispatcher, null, stateStore, transform, onChange, 23)
      // Label 4 sends a resume to the final branch of kind 6, which returns Unit.
      label = 4
      if (f0_2.K(storeContext, task, this) !== COROUTINE_SUSPENDED) {
        return Unit
      }
    }
    // Reached only when f0_2.K suspended.
    return COROUTINE_SUSPENDED
  }

  private fun decodeHistory(s: String?, historyStore: PromptHistoryStore): Any? {
    // An empty map is the default, used for a null string or a failed decode.
    var result: Any? = emptyMap<Any?, Any?>()
    if (s != null) {
      try {
        // Only ox.h_2 is caught. Any other exception from decoding propagates.
        result = tx.d_2.d.a(s, historyStore.serializer) as Map<*, *>
      } catch (ignored: ox.h_2) {
        // Unreadable history falls back to an empty map.
      }
    }
    return result
  }

  // Reuses the cached matrix when it belongs to the active release version, else loads it.
  private fun modelMatrix(s: String?, loader: ModelMatrixLoader): Any? {
    val cache = loader.cache
    Timber.a.a("Active release version $s")
    val cached = cache.entry
    // The versions are compared by equality, so a null version matches a cached null version. For
    // example, a cached entry ("r5", m) with s "r5" returns m without loading.
    if (cached != null && (cached.first == s)) {
      Timber.a.a("Active release version $s matches cached version")
      return cached.second
    }
    // Label 2 makes a resume return loadMatrix's result unchanged. The value is returned here
    // directly when loadMatrix does not suspend.
    label = 2
    return ModelMatrixLoader.loadMatrix(loader, s, this)
  }
}
