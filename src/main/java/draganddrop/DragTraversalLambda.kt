/*
 * A one-argument lambda object used as a tree-walk callback. mode selects one of two behaviors,
 * and both can write a shared Ref.BooleanRef. Mode 0 resets each enabled DragTarget at drag start.
 * Mode 1 cancels the walk at the first node whose q is true and clears the flag.
 */
package draganddrop

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.common2.Wrapper
import ua.*
import androidx.compose.ui.materialize

class DragTraversalLambda private constructor(
    val mode: Int,
    val hit: Ref.BooleanRef,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * This constructor always produces mode 1. The three-argument one produces mode 0 and keeps
     * only hit from its arguments.
     */
    constructor(hit: Ref.BooleanRef) : this(1, hit)

    // Context from the enclosing `onDrag` method
    constructor(
        dragEvent: Wrapper,
        rootTarget: DragTarget,
        hit: Ref.BooleanRef,
    ) : this(0, hit)

    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> {
                val target = p1 as DragTarget
                // A disabled target is skipped together with its whole subtree.
                if (!target.enabled) {
                    TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    // A non-null selfReference is reported through ua.a_2.c with the message
                    // below, and the walk then clears it anyway.
                    if (target.selfReference != null) {
                        ua.a_2.c(
                            "DragAndDropTarget self reference must be null at the start " +
                                "of a drag and drop session"
                        )
                    }
                    // Every enabled target starts the session with a null selfReference.
                    target.selfReference = null
                    hit.element = hit.element
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
            else -> {
                // Mode 1: a node with q true sets hit to false and cancels the rest of the walk;
                // any other node lets the walk continue.
                if ((p1 as ra.e_2).q) {
                    hit.element = false
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
        }
}
