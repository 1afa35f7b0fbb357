/*
 * A navigation event that opens the subscription screen and passes the deep-link entry point's
 * value as entry point parameters.
 */
package app.elmelin

import app.blueprint.steps.CardLambdaFunction
import androidx.navigation.NavController
import app.navigation2.DeepLinkValue
import app.navigation2.EntryPointParams

internal data class NavOpenSubscription(val entryPoint: DeepLinkValue) : TopUpBase() {
  override fun onEvent(navController: NavController) {
    navController.navigate(
        CardLambdaFunction(25),
        EntryPointParams(entryPoint.value),
    )
  }

  override fun toString(): String = "OpenSubscription(entryPoint=$entryPoint)"
}
