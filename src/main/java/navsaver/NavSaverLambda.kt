/*
 * The save half of the root nav controller's saver: the controller's own saved state.
 */
package navsaver

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

/** Saves a nav controller's state ([kind] 13, the one the root UI uses). */
class NavSaverLambda(val kind: Int) : (SaverScope, NavHostController) -> Bundle? {
    override fun invoke(scope: SaverScope, controller: NavHostController): Bundle? = controller.saveState()
}
