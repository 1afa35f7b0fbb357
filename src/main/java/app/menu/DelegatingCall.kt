/*
 * Runs one of several small deferred actions on a stored receiver, chosen by kind. These cover
 * reading a state value, opening traced file or URL input streams, building a CubicRootHolder, a
 * content-capture wrapper or an options builder, requesting focus, updating a node, and settling
 * pending focus changes. The focus case, kind 9, does most of the work. It takes the invalidator's
 * pending target and listener sets and walks up from the active target, telling each listener it
 * reaches its new status. It then marks the remaining listeners inactive and empties both sets.
 */
package app.menu

import android.os.Build
import android.view.View
import app.capture.CaptureSessionWrapper
import app.check.Assertions
import app.config.CheckMode
import app.config.ConfigOption
import app.focus.FocusInvalidator
import app.focus.FocusListenerNode
import app.focus.FocusStatus
import app.focus.FocusUtils
import app.io.FileStreams
import app.math.CubicRootHolder
import app.modifier.ChainNode
import app.options.OptionsBuilder
import app.state.WindowState
import app.text.FieldNode
import app.tree.NodeLookup
import app.tree.TailNode
import app.tree.TreeNode
import app.update.UpdatableNode
import app.widget.ModelConfig
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection

class DelegatingCall(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (this.receiver as WindowState).currentValue()
            1 -> (this.receiver as URLConnection).getInputStream()
            2 -> {
                val file = this.receiver as File
                FileStreams.traceFileInputStream(FileInputStream(file), file)
            }
            3 -> {
                val file = this.receiver as File
                FileStreams.traceFileInputStream(FileInputStream(file), file)
            }
            4 -> (this.receiver as URLConnection).getInputStream()
            5 -> CubicRootHolder((this.receiver as ModelConfig).floatValue())
            6 -> {
                val view = this.receiver as View
                // From API 30 the view is first marked important for content capture. From API 29
                // a wrapper is returned when the view has a session; otherwise, or on older
                // releases, the result is null.
                if (Build.VERSION.SDK_INT >= 30) {
                    view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    val session = view.getContentCaptureSession()
                    return session?.let { CaptureSessionWrapper(it, view) }
                }
                null
            }
            7 -> {
                // Returns a fresh builder whose options hold just the checkMode entry; the cast
                // requires that map to be a LinkedHashMap.
                val builder = OptionsBuilder(1)
                @Suppress("UNCHECKED_CAST")
                (builder.options as LinkedHashMap<Any?, Any?>)[ConfigOption.checkMode] =
                    CheckMode.ANNOTATION_AND_ASSERTION
                builder
            }
            8 -> FocusUtils.requestFocus((this.receiver as FieldNode).target)
            9 -> {
                val invalidator = this.receiver as FocusInvalidator
                val targets = invalidator.targets
                val listeners = invalidator.listeners
                val focusOwner = invalidator.owner
                val activeTarget = focusOwner.activeTarget()
                // With no active target there is nothing to walk from, so every pending listener
                // is swept straight to Inactive.
                if (activeTarget == null) {
                    // Every pending listener becomes inactive; a control byte below 0x80 marks a full slot.
                    val elements = listeners.elements
                    val metadata = listeners.metadata
                    // lastIndex is the last metadata word scanned. With three words it is 1, so
                    // groups 0 and 1 are read. Group g, slot s maps to element g*8+s; for example,
                    // group 1 slot 3 is element 11.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var word = metadata[index]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // slotCount is 8 for every group before lastIndex, because a
                                // negative difference inverts to a non-negative value and shifts
                                // to 0. At lastIndex the difference is 0, which inverts to -1 and
                                // shifts to 1, giving 7, after which the loop ends.
                                val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(index shl 3) + slot] as FocusListenerNode)
                                            .onFocusStatus(FocusStatus.Inactive)
                                    }
                                    // Shifting by a byte brings the next slot's control byte into
                                    // the low 8 bits checked above.
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                } else if (activeTarget.attached) {
                    // A pending target that is also the active one refreshes first, so the status
                    // read next reflects that refresh.
                    if (targets.contains(activeTarget)) {
                        activeTarget.refreshFocus()
                    }
                    val status = activeTarget.focusStatus()
                    // The upward walk requires the target's own node to be attached; an unattached
                    // one is reported through Assertions.fail.
                    if (!activeTarget.self.attached) {
                        Assertions.fail("visitAncestors called on an unattached node")
                    }
                    // Walk up the tree; pending listeners above more than one 0x400 node get ActiveParent.
                    var node: ChainNode? = activeTarget.self
                    var treeNode: TreeNode? = NodeLookup.treeNodeOf(activeTarget)
                    var targetCount = 0
                    // A tree node's chain is scanned only when its head's childKinds shares a bit
                    // with 0x1400. After each tree node, the walk moves to the parent tree node
                    // and restarts from its tail.
                    while (treeNode != null) {
                        if (((treeNode.nodes.head as ChainNode).childKinds and 0x1400) != 0) {
                            while (node != null) {
                                val kinds = node.kinds
                                if ((kinds and 0x1400) != 0) {
                                    if ((kinds and 0x400) != 0) {
                                        // For example, suppose the target carries 0x400 and one
                                        // more such node lies above it. Listeners from the target
                                        // up to just below that second node get the target's
                                        // status, and those from the second node upward get
                                        // ActiveParent.
                                        targetCount++
                                    }
                                    if (node is FocusListenerNode && listeners.contains(node)) {
                                        if (targetCount <= 1) {
                                            node.onFocusStatus(status)
                                        } else {
                                            node.onFocusStatus(FocusStatus.ActiveParent)
                                        }
                                        // Reached listeners are removed so that the sweep that
                                        // follows does not overwrite their status with Inactive.
                                        listeners.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        treeNode = treeNode.parentNode()
                        node = treeNode?.nodes?.tail as TailNode?
                    }
                    // Listeners not reached above become inactive.
                    val elements = listeners.elements
                    val metadata = listeners.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var word = metadata[index]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(index shl 3) + slot] as FocusListenerNode)
                                            .onFocusStatus(FocusStatus.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // This check runs after all listeners are notified. Focus is reset when there is
                // no active target or when the root reports Inactive.
                if (focusOwner.activeTarget() == null || focusOwner.root.focusStatus() == FocusStatus.Inactive) {
                    focusOwner.resetFocus()
                }
                // Both sets are emptied on every path, and the scheduled flag is cleared only
                // afterwards.
                targets.clear()
                listeners.clear()
                invalidator.scheduled = false
                Unit
            }
            else -> {
                (this.receiver as UpdatableNode).update()
                Unit
            }
        }
    }
}
