/*
 * Event that passes the navigation controller and the upsell entry point to CommonUtils.bindSource
 * when handled.
 */
package app.generation5

import androidx.navigation.NavController
import app.navigation2.UpsellEntryPoint
import app.util.CommonUtils
import app.util.bindSource

data class OpenTopUp(val source: UpsellEntryPoint) : BaseEvent() {
    override fun onChanged(navController: NavController) = CommonUtils.bindSource(navController, source)
}
