/*
 * A prompt that opens the QuasaLor flow through a NavController, choosing a dialog or a full
 * screen by the isAtLeastMedium flag and passing the same GuidanceFlowArgs to either.
 */
package app.generation3

import app.domain.models.GuidanceFlowArgs
import app.generation4.QuasaLorDialog
import app.generation4.QuasaLorScreen
import androidx.navigation.NavController
import verifycode.ResultLambda

class OpenQuasaLor(
  val isAtLeastMedium: Boolean,
  val guidanceFlowArgs: GuidanceFlowArgs,
) : PromptBase() {

  override fun accept(navController: NavController) {
    // If isAtLeastMedium, QuasaLorDialog is opened, otherwise QuasaLorScreen; both get the
    // same args but different ResultLambda values.
    if (isAtLeastMedium) {
      navController.navigateForResult(
        ResultLambda(4),
        QuasaLorDialog(
          guidanceFlowArgs,
        ),
      )
    } else {
      navController.navigateForResult(
        ResultLambda(5),
        QuasaLorScreen(
          guidanceFlowArgs,
        ),
      )
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenQuasaLor) return false
    // Both the size flag and the args must match; a difference in either makes the prompts
    // unequal.
    if (isAtLeastMedium != other.isAtLeastMedium) return false
    if (guidanceFlowArgs != other.guidanceFlowArgs) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash starts from the flag's hash and then folds in the args' hash with a factor of 31,
    // so the same flag with different args usually hashes differently.
    var result = isAtLeastMedium.hashCode()
    result = 31 * result + guidanceFlowArgs.hashCode()
    return result
  }

  override fun toString(): String {
    return "OpenQuasaLor(isAtLeastMedium=$isAtLeastMedium, guidanceFlowArgs=$guidanceFlowArgs)"
  }
}
