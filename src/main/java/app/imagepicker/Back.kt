package app.imagepicker

import app.callbacks.h0_2

import app.generation5.ModelModifierState
import app.generation.publishModifiersResult

data class Back(val showEditDialog: Boolean) : AbstractScreenState() {
    override fun onChanged(navController: h0_2) {
        // The result is published before g runs. Its first flag is always false here.
        navController.publishModifiersResult(ModelModifierState(false, showEditDialog))
        navController.g()
    }
}
