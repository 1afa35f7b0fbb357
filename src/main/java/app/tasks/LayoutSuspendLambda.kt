/*
 * Handles pointer input as a suspend callback whose behaviour is picked by caseId, which the
 * constructors set. Case 0 watches events indefinitely, launching or cancelling a warm-up for
 * pointer type 2. Case 1 stores the displacement from the first down to the full release. Case 2
 * waits for a press that moves beyond the slop, then activates a target node, calls onPress and
 * consumes the rest of that pointer. The remaining case counts repeated taps in a shared
 * TapSequence and dispatches them. The untyped fields tapState, owner and target are cast per
 * case, so each constructor only fits the cases that read what it stores.
 */
package app.tasks

import app.activation.TargetNode
import app.activation.TargetNodes
import app.checks.Preconditions
import app.collections.NodeStack
import app.config.GestureConfig
import app.drag.DragOffsetHolder
import app.ui.components.WarmUpCoroutine
import app.geometry.PackedOffset
import app.gestures.DownWaiter
import app.gestures.SlopLookup
import app.input.PointerPass
import app.input.PointerScope
import app.input.TouchChange
import app.input.TouchChecks
import app.nodes.TreeNode
import app.pointer.PointerKinds
import app.pointer.PressHandler
import app.pointer.TapDispatch
import app.press.PressNode
import app.state.ColorSchemeHolder
import app.targets.TapTarget
import app.taps.TapSequence
import app.traversal.DelegatingTreeNode
import app.traversal.NodeWalk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The primary constructor is private, so callers must use one of the three secondary constructors;
 * any field a given case does not need stays null.
 */
class LayoutSuspendLambda private constructor(
    private val caseId: Int,
    private val tapState: Any?,
    private val owner: Any?,
    private val target: Any?
) : suspend (PointerScope) -> Unit {

    /**
     * Always yields caseId 3, which takes the else branch; the handler is stored in owner and is
     * read only for button presses.
     */
    constructor(tapState: TapSequence, handler: PressHandler, target: TapTarget) : this(3, tapState, handler, target)

    /**
     * Leaves tapState and owner null, so it matches cases 1 and 2, which read only target.
     */
    constructor(target: Any?, caseId: Int) : this(caseId, null, null, target)

    /**
     * Selects caseId 0: the scope goes into owner to launch work, and the holder goes into target.
     */
    constructor(scope: CoroutineScope, holder: ColorSchemeHolder) : this(0, null, scope, holder)

    override suspend fun invoke(pointerScope: PointerScope) {
        when (caseId) {
            0 -> {
                val warm = target as ColorSchemeHolder
                val pass = PointerPass.Main
                // There is no exit condition; the loop keeps awaiting events for as long as the
                // calling coroutine runs.
                while (true) {
                    val event = pointerScope.awaitEvent(pass)
                    // Only the first change's pointerType is checked: event type 4 launches a
                    // WarmUpCoroutine in the owner scope, and event type 5 cancels through the
                    // holder.
                    if (event.changes[0].pointerType == 2) {
                        if (event.eventType == 4) {
                            (owner as CoroutineScope).launch(block = WarmUpCoroutine(warm, null, 2))
                        } else if (event.eventType == 5) {
                            warm.cancel()
                        }
                    }
                }
            }

            1 -> {
                val holder = target as DragOffsetHolder
                val down = DownWaiter.awaitDown(pointerScope, false, PointerPass.Initial)
                // The offset is reset to zero as soon as a down arrives, so the previous gesture's
                // value is not left visible while this one is in progress.
                holder.offsetState.value = PackedOffset(0L)
                var up: TouchChange? = null
                // Waits until every pointer of an event has been released.
                while (up == null) {
                    val event = pointerScope.awaitEvent(PointerPass.Initial)
                    if (event.changes.all { TouchChecks.isReleased(it) }) {
                        up = event.changes[0]
                    }
                }
                // Stores the up position minus the down position. Example: a down at (10, 20) and
                // an up at (40, 25) store (30, 5).
                holder.offsetState.value = PackedOffset(PackedOffset.minus(up.position, down.position))
            }

            2 -> {
                val holder = target as PressNode
                val down = DownWaiter.awaitDown(pointerScope, true, PointerPass.Initial)
                val pointerType = down.pointerType
                // Any other pointer type returns at once, without consuming anything.
                if (pointerType != 3 && pointerType != 4) {
                    return
                }
                val position = down.position
                // The position packs the x float bits in the upper 32 bits and the y float bits in
                // the lower 32 bits.
                val x = Float.fromBits((position shr 32).toInt())
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                val packedSize = pointerScope.bounds.packed
                // The bounds pack width high and height low, and the upper edge is exclusive.
                // Example: with size 100 by 50, a down at x 100 counts as out of bounds.
                val inBounds = x >= 0f && x < (packedSize shr 32).toInt() &&
                    y >= 0f && y < (packedSize and 0xffffffffL).toInt()
                // Passive holders always listen on Initial; non-passive ones switch to Main only
                // when the down landed outside the bounds.
                val pass = if (!holder.passive && !inBounds) PointerPass.Main else PointerPass.Initial

                // Looks for the same pointer moving beyond the slop before the timeout runs out.
                var moved: TouchChange? = null
                while (true) {
                    val event = pointerScope.awaitEvent(pass)
                    moved = event.changes.firstOrNull {
                        !it.isConsumed() && TouchChecks.sameId(it.id, down.id) && it.pressed
                    }
                    // Gives up when no unconsumed pressed change with the down's id remains, when
                    // the press timeout has elapsed since the down, or when event.mode is 2;
                    // clearing moved marks the failure.
                    if (moved == null ||
                        moved.uptime - down.uptime >= pointerScope.config().pressTimeoutMillis() ||
                        event.mode == 2
                    ) {
                        moved = null
                        break
                    }
                    // Exits with moved set only when the distance strictly exceeds the slop.
                    // Example: with slop 8, a distance of exactly 8 keeps waiting.
                    if (PackedOffset.distance(PackedOffset.minus(moved.position, down.position)) >
                        pointerScope.config().slop()
                    ) {
                        break
                    }
                }
                if (moved == null) {
                    return
                }

                // Passive holders skip node activation but still reach onPress below.
                if (!holder.passive) {
                    // Activates the first node of kind 0x400, checking this node first and then its subtree.
                    var current: TreeNode? = holder.selfNode
                    var pending: NodeStack? = null
                    while (true) {
                        if (current == null) {
                            if (!holder.selfNode.attached) {
                                Preconditions.fail("visitChildren called on an unattached node")
                            }
                            // The branch stack starts with capacity 16; popping from the end gives
                            // a depth-first order.
                            val branches = NodeStack(arrayOfNulls<TreeNode>(16))
                            val root = holder.selfNode
                            // Seeds the search with the root's child when it has one; otherwise it
                            // pushes the root's children through NodeWalk.
                            val firstChild = root.child
                            if (firstChild == null) {
                                NodeWalk.addChildren(branches, root)
                            } else {
                                branches.push(firstChild)
                            }
                            search@ while (true) {
                                val count = branches.size
                                if (count == 0) {
                                    break
                                }
                                val popped = branches.removeAt(count - 1) as TreeNode
                                // When popped's childKinds lacks bit 0x400, its children are
                                // pushed and the next branch is taken; otherwise popped's child
                                // chain is scanned.
                                if ((popped.childKinds and 0x400) == 0) {
                                    NodeWalk.addChildren(branches, popped)
                                    continue
                                }
                                var branch: TreeNode? = popped
                                scan@ while (true) {
                                    if (branch == null) {
                                        continue@search
                                    }
                                    // The first node on the chain with bit 0x400 has its delegates
                                    // searched for a TargetNode; after that search the next branch
                                    // is taken whether or not one was found.
                                    if ((branch.kinds and 0x400) != 0) {
                                        var nested: NodeStack? = null
                                        var candidate: TreeNode? = branch
                                        while (candidate != null) {
                                            if (candidate is TargetNode) {
                                                TargetNodes.activate(candidate)
                                                break@scan
                                            }
                                            if ((candidate.kinds and 0x400) != 0 && candidate is DelegatingTreeNode) {
                                                // A single matching delegate is followed directly.
                                                // With several matches, the current candidate and
                                                // every later match are pushed onto nested to be
                                                // taken back one by one by NodeWalk.pop.
                                                var delegate = candidate.delegate
                                                var matches = 0
                                                while (delegate != null) {
                                                    if ((delegate.kinds and 0x400) != 0) {
                                                        matches++
                                                        if (matches == 1) {
                                                            candidate = delegate
                                                        } else {
                                                            if (nested == null) {
                                                                nested = NodeStack(arrayOfNulls<TreeNode>(16))
                                                            }
                                                            if (candidate != null) {
                                                                nested.push(candidate)
                                                                candidate = null
                                                            }
                                                            nested.push(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (matches == 1) {
                                                    continue
                                                }
                                            }
                                            candidate = NodeWalk.pop(nested)
                                        }
                                        continue@search
                                    }
                                    branch = branch.child
                                }
                                // Reached only through break@scan after an activation, which ends
                                // the branch search.
                                break
                            }
                            // Leaves the outer loop after the subtree search, whether or not any
                            // node was activated.
                            break
                        }
                        if (current is TargetNode) {
                            TargetNodes.activate(current)
                            break
                        }
                        // Applies the same single-or-many delegate rule as the subtree search, but
                        // to the holder's own node chain, storing extra matches in pending.
                        if ((current.kinds and 0x400) != 0 && current is DelegatingTreeNode) {
                            var delegate = current.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kinds and 0x400) != 0) {
                                    matches++
                                    if (matches == 1) {
                                        current = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = NodeStack(arrayOfNulls<TreeNode>(16))
                                        }
                                        if (current != null) {
                                            pending.push(current)
                                            current = null
                                        }
                                        pending.push(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        // Takes the next pending candidate; a null result sends the next pass into
                        // the subtree search above.
                        current = NodeWalk.pop(pending)
                    }
                }
                // onPress runs after the activation attempt, and then the change that crossed the
                // slop is consumed.
                holder.onPress.invoke()
                moved.consume()

                // Consumes the pointer's further changes while it stays pressed.
                while (true) {
                    // Stops once no unconsumed, pressed change with the down's id is left in an
                    // event; each matching change is consumed along the way.
                    val event = pointerScope.awaitEvent(PointerPass.Initial)
                    val change = event.changes.firstOrNull {
                        !it.isConsumed() && TouchChecks.sameId(it.id, down.id) && it.pressed
                    } ?: break
                    change.consume()
                }
            }

            else -> {
                val tapTarget = target as TapTarget
                val sequence = tapState as TapSequence
                val event = TapDispatch.awaitTapEvent(pointerScope)
                // configuration may be null; the non-null assertion below is reached only when
                // there is a previous change.
                val config = sequence.configuration as GestureConfig?
                val previous = sequence.previousChange as TouchChange?
                val current = event.changes[0]
                // Counts consecutive taps that are close in time and position.
                if (previous != null && current.uptime - previous.uptime < config!!.repeatTimeoutMillis()) {
                    // The slop depends on the pointer type of the previous change, not the current
                    // one.
                    val slop = SlopLookup.slopFor(config, previous.pointerType)
                    if (PackedOffset.distance(PackedOffset.minus(previous.position, current.position)) < slop) {
                        sequence.tapCount++
                    } else {
                        sequence.tapCount = 1
                    }
                } else {
                    sequence.tapCount = 1
                }
                // The sequence keeps this change across invocations, so the next call can compare
                // time and position against it.
                sequence.previousChange = current
                val buttonEvent = PointerKinds.isButtonEvent(event)
                // A button event whose buttons have either bit of 0x21 set, and none of whose
                // changes is consumed, goes to handleButtonPress and skips tap dispatch; any other
                // button event does nothing further.
                if (buttonEvent && (event.buttons and 0x21) != 0) {
                    if (event.changes.none { it.isConsumed() }) {
                        TapDispatch.handleButtonPress(pointerScope, owner as PressHandler, sequence, event)
                        return
                    }
                }
                if (!buttonEvent) {
                    val count = sequence.tapCount
                    // A count of 1 is dispatched as a single tap; higher counts are passed on with
                    // their count.
                    if (count == 1) {
                        TapDispatch.handleSingleTap(pointerScope, tapTarget, event)
                    } else {
                        TapDispatch.handleRepeatedTap(pointerScope, tapTarget, event, count)
                    }
                }
            }
        }
    }
}
