/*
 * Renders one row of a blueprint action sheet: kind 0 shows an info item, and any other kind shows
 * a reuse item with a localized label and the blueprint icon. p1 is ignored, and only the changed
 * bitmask decides whether to run or skip. Each branch remembers a LoadingAction built from the
 * shared state and onDismiss, so the click handler is recreated only when one of those two changes
 * or the slot is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint4

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.resources.StringResources
import app.subscription.LoadingAction
import app.ui.generation.BlueprintSheetItems

class ActionRowLambda(
    val kind: Int,
    val state: MutableState<*>,
    val onDismiss: Function0<Unit>,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val empty = Composer.Empty
        val onDismiss = this.onDismiss
        val state = this.state
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The row skips when bit 0 is clear and bit 4 is set; for example, changed 16
                // gives shouldRun false, while 17 forces a run.
                val shouldRun = (changed and 0x11) != 16
                val lowBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(lowBit, shouldRun)) {
                    val inputsChanged = composerImpl.changed(state) or composerImpl.changed(onDismiss)
                    var value = composerImpl.rememberedValue()
                    if (inputsChanged || value === empty) {
                        // The leading number selects the LoadingAction variant; the info row and
                        // the reuse row pass different values with the same state and onDismiss.
                        value = LoadingAction(5, state, onDismiss)
                        composerImpl.updateRememberedValue(value)
                    }
                    BlueprintSheetItems.InfoItem(value as Function0<Unit>, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val lowBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(lowBit, shouldRun)) {
                    // The label is looked up on every run of this branch, before the remembered
                    // slot is read.
                    val reuse = StringResources.stringRes(composer, R.string.blueprint_generations_more_reuse)
                    val inputsChanged = composerImpl.changed(state) or composerImpl.changed(onDismiss)
                    var value = composerImpl.rememberedValue()
                    if (inputsChanged || value === empty) {
                        value = LoadingAction(4, state, onDismiss)
                        composerImpl.updateRememberedValue(value)
                    }
                    BlueprintSheetItems.reuseItem(reuse, R.drawable.ic_blueprints, value as Function0<Unit>, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
