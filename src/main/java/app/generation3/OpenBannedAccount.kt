/*
 * A singleton prompt that, when given a NavController, navigates to the BannedAccount destination
 * through navigateForResult with ResultLambda(3); equality is by type only.
 */
package app.generation3

import app.navigation4.BannedAccount
import androidx.navigation.NavController
import verifycode.ResultLambda

object OpenBannedAccount : PromptBase() {

  override fun accept(navController: NavController) {
    navController.navigateForResult(ResultLambda(3), BannedAccount)
  }

  override fun toString(): String {
    return "OpenBannedAccount"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenBannedAccount) return false

    return true
  }

  override fun hashCode(): Int {
    return -2078046798
  }
}
