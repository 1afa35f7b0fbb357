/*
 * Routes values from billing flows into the top-up screen's state, navigation and events,
 * switching on kind. Kind 0 handles Auto Top-Up signup tokens, 1 toggles the billing-flow wrapper,
 * 2 processes purchase tokens, and any other kind updates the state from pending purchases. Kinds
 * 0 and 2 share onElmeLinToken, which switches on kind again. Most state updates cast the current
 * value to DowngradeInfo, so a state of another type throws ClassCastException.
 */
package app.topup

import app.analytics.ElmeLinSetupStatus
import app.billing3.PurchaseStatus
import app.balance.BalanceUpdated
import app.billing3.ProductType
import app.billing.PurchaseResult
import app.di.SuspendLambdaDispatch
import app.di.TransformStepContinuation
import app.errors.NonFatalException
import app.locks.findHeldLock
import app.navigation.ElmeLinSuccess
import app.navigation.PurchaseSuccess
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.navigation.ParcelableMarker
import app.payments.BillingException
import app.dimensions.ValueListFilter
import app.flow6.SavedStateFlowMutexElement
import app.navigation.StateListener
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.data.mappers.q
import app.data.mappers.s
import timber.log.Timber

class TopUpCollector(
  private val owner: TopUpViewModel,
  private val kind: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> this.onElmeLinToken(value as String?)
      1 -> {
        val inBillingFlow = value as Boolean
        Timber.a.a("In billing flow: $inBillingFlow")
        val state = owner.state
        // True stores the current content wrapped in BillingFlowState; false stores content() on
        // its own.
        if (inBillingFlow) {
          state.setValue(BillingFlowState((state.getValue() as DowngradeInfo).content()))
        } else {
          state.setValue((state.getValue() as DowngradeInfo).content())
        }
      }
      // Kind 2 also goes through onElmeLinToken, whose else branch handles purchase tokens.
      2 -> this.onElmeLinToken(value as String?)
      else -> this.processPurchases(value as List<*>)
    }
  }

  suspend fun onElmeLinToken(launched: String?) {
    when (kind) {
      0 -> {
        Timber.a.a("New Auto Top-Up signup token received: $launched")
        owner.hideLoading()
        // A null token only hides loading, so nothing is tracked, navigated or closed.
        if (launched == null) return
        val user = owner.userRepository.userDetails().s()
        // A missing user is only reported as non-fatal; navigation and closing still go ahead.
        if (user == null) owner.errorReporter.report(NonFatalException("User details are null when tracking Auto Top-Up setup success", null))
        else TopUpViewModel.trackElmeLin(owner, user, ElmeLinSetupStatus.Success)
        owner.navigator.navigate(ElmeLinSuccess)
        owner.sendEvent(CloseTopUp)
      }
      else -> {
        val errorReporter = owner.errorReporter
        val navigator = owner.navigator
        val state = owner.state
        // This runs before the null check; a null token puts the bare content back.
        state.setValue(BillingFlowState((state.getValue() as DowngradeInfo).content()))
        Timber.a.a("New purchase token received: $launched")
        if (launched == null) {
          state.setValue((state.getValue() as DowngradeInfo).content())
          return
        }
        // Only BillingException is caught; any other failure propagates out of emit to the collect
        // call.
        try {
          val result = owner.billingRepository.processPurchase(launched, ProductType.ONE_TIME_PRODUCT)
          val user = owner.userRepository.loadUserDetails(false).q()
          Timber.a.a("Purchase processed successfully $result")
          TopUpViewModel.trackPurchase(owner, user, PurchaseStatus.Success)
          TopUpViewModel.onPurchaseCompleted(owner)
          // A non-null elmeLin marks this purchase as an Auto Top-Up signup. Only a SUCCESS result
          // navigates to ElmeLinSuccess, while any other result is reported, and the screen closes
          // either way.
          if ((state.getValue() as DowngradeInfo).content().elmeLin() != null) {
            if (result == PurchaseResult.SUCCESS) {
              navigator.navigate(ElmeLinSuccess)
            } else {
              errorReporter.report(NonFatalException("Auto Top-Up signup processed with non-success status: $result", null))
            }
          } else {
            navigator.navigate(PurchaseSuccess)
          }
          owner.sendEvent(CloseTopUp)
          owner.appEvents.send(BalanceUpdated)
        } catch (e: BillingException) {
          // The exception message is used when present, otherwise a fixed text, and
          // onPurchaseError runs after the report.
          errorReporter.report(NonFatalException(e.message ?: "Error collecting newTokenPackagePurchase", e))
          TopUpViewModel.onPurchaseError(owner, e)
        }
      }
    }
  }

  /**
   * Applies ValueListFilter over the pending purchases to a DowngradeInfo state, held directly or
   * inside a ParcelLink. When a target was found, it passes the old and mapped values to
   * onUpdated.
   */
  suspend fun processPurchases(updatedPendingPurchases: List<*>) {
    val stateHolder = owner.state
    val transform = ValueListFilter(1, updatedPendingPurchases)
    val onUpdated = SuspendLambdaDispatch(3, null, 9)
    val mutex = stateHolder.mutex
    // Update in place when this coroutine already holds the state lock, otherwise take the lock first
    if (findHeldLock(mutex, currentCoroutineContext()) != null) {
      val currentState = stateHolder.getValue()
      // The Boolean records whether the DowngradeInfo came from inside a ParcelLink; any other
      // state shape gives null.
      val target = if (currentState is DowngradeInfo) {
        Pair(currentState, false as Any)
      } else {
        if (currentState is ParcelLink) {
          val node = currentState.node()
          if (node is DowngradeInfo) {
            Pair(node, true as Any)
          } else {
            null
          }
        } else {
          null
        }
      }
      val update = if (target == null) {
        Pair(currentState, null)
      } else {
        val previousState = target.first as ParcelableMarker
        val isNested = target.second as Boolean
        val mappedState = transform.invoke(previousState) as ParcelableMarker
        // A nested result is attached back to its ParcelLink only when it is a ParcelNode;
        // otherwise the mapped value replaces the whole state.
        val newState = if (!isNested || currentState !is ParcelLink || mappedState !is ParcelNode) {
          mappedState
        } else {
          currentState.attach(mappedState)
        }
        Pair(newState, StateListener(previousState, mappedState))
      }
      val finalState = update.first as ParcelableMarker
      // With no target there is no listener, so this returns before setValue and the callback run.
      val effect = update.second as StateListener? ?: return
      stateHolder.setValue(finalState)
      onUpdated.invoke(effect.oldState, effect.newState)
    } else {
      // Without the lock, the same transform and callback run inside TransformStepContinuation
      // under a context element carrying the mutex.
      val lockElement = SavedStateFlowMutexElement(mutex)
      val block = TransformStepContinuation(
        mutex,
        null,
        stateHolder,
        transform,
        onUpdated,
        7
      )
      withContext(lockElement, block)
    }
  }
}
