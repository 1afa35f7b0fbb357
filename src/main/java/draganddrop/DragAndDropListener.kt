/*
 * Routes Android view drag events into a tree of DragTarget nodes rooted at rootTarget. Each
 * DragEvent is wrapped once and then dispatched by its action. Drag start walks the tree to reset
 * targets, then notifies every target in pendingTargets and returns the shared hit flag. Location,
 * enter, exit and drop go straight to the root. Drag end walks the tree again and then empties
 * pendingTargets.
 */
package draganddrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref
import sets.DragEndedTraversal
import sets.TargetSet
import sets.TargetSetIterator
import app.common2.Wrapper
import xa.g_2

class DragAndDropListener : View.OnDragListener,
    DragAndDropHost {
    /**
     * The root target's state begins at 0L.
     */
    val rootTarget = DragTarget().also { it.state = 0L }

    /**
     * Emptied at every ACTION_DRAG_ENDED, so targets from one session are not notified at the
     * start of the next.
     */
    val pendingTargets = TargetSet(0)

    val modifierListener = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        // Every target reached during this dispatch receives the same wrapper.
        val dragEvent = Wrapper(4, event)
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val hit = Ref.BooleanRef()
                val traversalBlock = DragTraversalLambda(dragEvent, rootTarget, hit)
                // The root is visited first. g_2.C walks its descendants only when the root
                // returns ContinueTraversal.
                if (traversalBlock.invoke(rootTarget) == TraverseDescendantsAction.ContinueTraversal) {
                    g_2.C(rootTarget, traversalBlock)
                }
                // ACTION_DRAG_STARTED returns whatever hit holds after the walk. Android keeps
                // sending this view the rest of the session's events only when that value is true.
                val hasAcceptedEvent = hit.element
                val iterator = TargetSetIterator(pendingTargets)
                while (iterator.hasNext()) {
                    (iterator.next() as DragTarget).onStarted(dragEvent)
                }
                hasAcceptedEvent
            } DragEvent.ACTION_DRAG_LOCATION -> {
                rootTarget.onDrag(dragEvent)
                false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootTarget.onEntered(dragEvent)
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootTarget.onExited(dragEvent)
                false
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                // The traversal object for drag end is built once and applied to the root first,
                // just as at drag start.
                val traversalBlock = DragEndedTraversal(5, dragEvent)
                if (traversalBlock.invoke(rootTarget) == TraverseDescendantsAction.ContinueTraversal) {
                    g_2.C(rootTarget, traversalBlock)
                }
                pendingTargets.clear()
                false // Don't consume ended event
            }

            DragEvent.ACTION_DROP -> {
                // The root target's result becomes the answer to ACTION_DROP, which tells the
                // system whether the drop was handled.
                rootTarget.onDrop(dragEvent)
            }

            else -> false
        }
    }
}
