/*
 * When onChanged runs, hands a BlueprintOverview for the stored id to ah.h0_2.f.
 */
package app.blueprint2

import app.navigation.StateListener
import app.navigation2.BlueprintOverview

data class OpenBlueprintDetail(val blueprintId: String) : StateListener {
    override fun onChanged(navController: ah.h0_2) {
        ah.h0_2.f(navController, BlueprintOverview(blueprintId), null, 6)
    }
}
