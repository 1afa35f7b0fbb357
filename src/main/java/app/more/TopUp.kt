/*
 * When onChanged runs, delegates to CommonUtils.bindSource with the NavController and the stored
 * upsell entry point.
 */
package app.more

import androidx.navigation.NavController
import app.navigation2.UpsellEntryPoint
import app.util.CommonUtils
import app.util.bindSource

data class TopUp(val source: UpsellEntryPoint) : BaseMoreState() {
    override fun onChanged(navController: NavController) {
        CommonUtils.bindSource(navController, source)
    }
}
