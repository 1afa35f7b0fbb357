/*
 * Reacts to values from billing flows for the top-up screen, where kind picks how each value is
 * read. Signup tokens finish an Auto Top-Up setup, and purchase tokens are processed through the
 * dispatcher. The in-flight flag toggles a Loading wrapper around the current state, and product
 * lists fill the packages. Each handler reads and writes the view model's shared UI state holder,
 * and the successful paths show a message and then close the screen.
 */
package app.elmelin

import app.billing.topup.SetupStage as ElmeLinSetupResult
import app.billing.topup.PurchaseStage as TokenPurchaseResult
import app.billing.state.ProductType
import app.billing.state.ResultStatus
import app.messages.ElmeLinSetUpMessage
import app.messages.PurchaseSuccessMessage
import app.error2.AppException as AppScope
import app.review.TokenTopupPurchase as PurchaseCompleted
import app.errors2.TopUpError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import app.interop.log
import app.elmelin.TopUpViewModel.Companion.handleElmeLin
import app.elmelin.TopUpViewModel.Companion.logTopUpAnalytics
import app.elmelin.TopUpViewModel.Companion.trackPackageSelected

internal class ElmeLinCollector(
    private val kind: Int,
    private val vm: TopUpViewModel,
) : FlowCollector<Any?> {

  /**
   * Kind must match the flow's element type or the casts fail: 0 and 2 take nullable strings, 1
   * takes a Boolean, and any other kind takes a list.
   */
  override suspend fun emit(value: Any?) =
      when (kind) {
        0 -> handleSignupToken(value as String?)
        1 -> run {
          val isInflight = value as Boolean
          Timber.i("In billing flow: ${isInflight}")
          // Here state is the underlying state, so when the flag goes false any Loading wrapper is
          // replaced by it.
          val state = vm.uiStateHolder.currentValue.state
          if (isInflight) {
            vm.uiStateHolder.update(Loading(state))
          } else {
            vm.uiStateHolder.update(state)
          }
        }
        2 -> handlePurchaseToken(value as String?)
        else -> handleProducts(value as List<PaywallPackageInfo>)
      }

  private suspend fun handleSignupToken(token: String?) {
    Timber.i("New Auto Top-Up signup token received: $token")
    // Packages reload for every token, null included.
    vm.loadPackages()
    if (token == null) {
      return
    }
    val userDetails = vm.purchaseHandler.userDetailsFlow().firstOrNull()
    if (userDetails != null) {
      vm.handleElmeLin(userDetails, ElmeLinSetupResult.Success)
    } else {
      vm.exceptionLogger.log(TopUpError("User details are null when tracking Auto Top-Up setup success", null))
    }
    vm.tokenRepository.showMessage(ElmeLinSetUpMessage)
    vm.performNavigation(NavClose)
  }

  private suspend fun handlePurchaseToken(token: String?) {
    val state = vm.uiStateHolder.currentValue.state
    vm.uiStateHolder.update(Loading(state))
    Timber.i("New purchase token received: $token")
    try {
      if (token == null) {
        vm.uiStateHolder.update(state)
        return
      }
      val result = vm.dispatcher.execute(token, ProductType.ONE_TIME_PRODUCT)
      val userDetails = vm.purchaseHandler.fetchUserDetails(false).first()
      Timber.i("Purchase processed successfully $result")
      vm.trackPackageSelected(userDetails, TokenPurchaseResult.Success)
      vm.logTopUpAnalytics()
      // With a current plan, the Auto Top-Up message is shown only for SUCCESS; without a plan,
      // the plain purchase message is shown.
      if (vm.uiStateHolder.currentValue.state.currentPlan() != null) {
        // Success message, or report the error if the result is not a success
        if (result == ResultStatus.SUCCESS) {
          vm.tokenRepository.showMessage(ElmeLinSetUpMessage)
        } else {
          vm.exceptionLogger.log(
              TopUpError("Auto Top-Up signup processed with non-success status: ${result}", null)
          )
        }
      } else {
        vm.tokenRepository.showMessage(PurchaseSuccessMessage)
      }
      vm.performNavigation(NavClose)
      vm.experimentFlags.launchReview(PurchaseCompleted)
    } catch (throwable: AppScope) {
      vm.exceptionLogger.log(
        TopUpError(throwable.message ?: "Error collecting newTokenPackagePurchase", throwable))
      vm.handlePurchaseFailure(throwable)
    }
  }

  // Stores the received products in the UI state
  private suspend fun handleProducts(products: List<PaywallPackageInfo>) {
    vm.uiStateHolder.update { state ->
      state.copy(packages = products)
    }
  }
}
