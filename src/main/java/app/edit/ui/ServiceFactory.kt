/*
 * Produces one value per index for the given owner. Indices 0, 1, 4 and 6 build holders directly
 * from the owner, while the others look up a navigation argument class through ServiceLocator.
 * This class keeps no result between calls, so every invoke builds or looks up again.
 */
package app.edit.ui

import androidx.lifecycle.r0_2
import app.quasalor.GuidanceFlowArgsHolder
import app.generator.NorvevelViewModel
import app.daldaza.GuidanceFlowArgs
import app.imagepicker.GuidanceArgsHolder
import app.navigation2.AccountDeletionPending
import app.navigation2.DeleteAccount
import app.navigation2.PickerTab
import app.navigation2.NorvevelSheet
import app.navigation2.VerifyCodeNavArgs
import app.util2.ServiceLocator

class ServiceFactory(
    val owner: r0_2,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The same args value, gx.t_2.a, is passed to every lookup.
        val emptyArgs = gx.t_2.a
        return when (index) {
            0 -> SelectedElementState(owner)
            1 -> GuidanceFlowArgsHolder(owner)
            2 -> ServiceLocator.get(owner, PickerTab::class, emptyArgs)
            3 -> ServiceLocator.get(owner, AccountDeletionPending::class, emptyArgs)
            4 -> GuidanceFlowArgs(owner)
            5 -> ServiceLocator.get(owner, DeleteAccount::class, emptyArgs)
            6 -> GuidanceArgsHolder(owner)
            7 -> ServiceLocator.get(owner, VerifyCodeNavArgs::class, emptyArgs)
            else -> {
                val s = NorvevelViewModel.defaults
                ServiceLocator.get(owner, NorvevelSheet::class, emptyArgs)
            }
        }
    }
}
