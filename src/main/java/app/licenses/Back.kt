/*
 * StateListener that pops the top entry off the given controller's back stack.
 */
package app.licenses

import androidx.navigation.NavController as h0_2
import app.navigation.StateListener

public data object Back: StateListener {
  override fun onChanged(navController: h0_2) {
    navController.popBackStack()
  }
}
