/*
 * Applies semantics and autofill callbacks to a captured ScopeContainer. Case 0 marks a node as
 * updated, runs its update callback with the container, then invalidates the node. Every other
 * caseId turns a FillableData boolean into a toggle state on the container and returns whether it
 * was applied.
 */
package app.tasks

import androidx.compose.ui.autofill.FillableData
import app.nodes.SemanticsTreeNode
import app.nodes.SemanticsUpdater
import app.semantics.ChangeApplier
import app.semantics.ScopeContainer
import app.state.ToggleState

class FillableDataHandler(val target: ScopeContainer, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        return when (caseId) {
            0 -> {
                val node = value as SemanticsTreeNode
                val root = node as SemanticsNodeWrapper
                // The flag is set before onUpdate runs and invalidation comes last, so the
                // callback already sees the node as updated. This case always returns false.
                root.updated = true
                root.onUpdate.invoke(target)
                SemanticsUpdater.invalidate(root)
                false
            }
            1 -> {
                val booleanValue = (value as FillableData).booleanValue
                // A FillableData with no boolean is ignored and reported as false. For example,
                // true applies ToggleState.On and returns true.
                if (booleanValue != null) {
                    val newState = if (booleanValue) ToggleState.On else ToggleState.Off
                    ChangeApplier.setToggleState(target, newState)
                    true
                } else {
                    false
                }
            }
            else -> {
                val booleanValue = (value as FillableData).booleanValue
                if (booleanValue != null) {
                    val newState = if (booleanValue) ToggleState.On else ToggleState.Off
                    ChangeApplier.setToggleState(target, newState)
                    true
                } else {
                    false
                }
            }
        }
    }
}
