/*
 * Draws one pending-generation placeholder for each grid slot and ignores the slot index. The item
 * scope turns a bare Modifier into the slot's modifier, and the float given at construction is
 * passed on as the width.
 */
package app.ui.compose3

import androidx.compose.ui.Modifier
import app.adapters.ColumnScope
import app.generation.ui.showPendingGenerationPlaceholder
import androidx.compose.runtime.Composer

class LazyItemsContent(val width: Float) : (ColumnScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: ColumnScope,
        index: Int,
        composer: Composer,
        changed1: Int,
    ) {
        val pendingGenerationModifier = itemScope.modifierOf(Modifier)
        showPendingGenerationPlaceholder(pendingGenerationModifier, 1f, width)
    }
}
