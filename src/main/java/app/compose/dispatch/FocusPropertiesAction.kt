/*
 * Searches for focus targets under the nodes registered in a requester and offers each candidate
 * to an acceptance check. Modes 1 and 2 run the same search twice, differing only in the check
 * used and how far an acceptance ends the search. For each entry of requester.a, the search first
 * follows requesterNode.a_4 and its delegates, then walks the nodes reached from a_4 through a
 * branches list, passing over branches whose d field lacks bit 0x400. In both walks a delegating
 * tb.k_2 node is unfolded: a single delegate carrying the bit becomes the next node directly,
 * while two or more are handed to a stack and taken back through tb.o_2.e. Mode 0 only wires two
 * instances sharing the same requester into the properties object it receives.
 */
package app.compose.dispatch
import ua.*

/**
 * Focus handler bound to [requester].
 *
 * Mode 0 installs modes 1 and 2 as the two handlers of the focus properties it receives.
 * Mode 1 walks the focus targets of every requester node and stops at the first one
 * accepted by `ya.d_2.B`. Any other mode offers the targets of each requester node to
 * `ya.d_2.A` until one accepts.
 */
class FocusPropertiesAction(
    private val requester: ya.y_2,
    private val mode: Int,
) : (Any) -> Unit {

    /**
     * Only mode 0 reads the argument, by casting it; mode 1 and every other mode ignore obj and
     * read the requester directly.
     */
    override fun invoke(obj: Any) {
        when (mode) {
            0 -> {
                // An argument that is not a ya.r_2 makes this cast throw ClassCastException before
                // either handler is installed.
                val properties = obj as ya.r_2
                // Both new instances share this requester, so both handlers search the same
                // registered nodes; e receives the mode 1 instance and b the mode 2 instance.
                properties.e(FocusPropertiesAction(requester, 1))
                properties.b(FocusPropertiesAction(requester, 2))
            }
            1 -> {
                val nodes = requester.a
                // nodes.c is used as the count of entries in nodes.a; an empty requester only
                // prints the warning below and searches nothing.
                val size = nodes.c
                if (size == 0) {
                    // The warning is printed to standard output rather than thrown, so the call
                    // simply returns afterwards.
                    println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
                } else {
                    val content = nodes.a
                    // The search label lets an acceptance deep inside either nested walk end the
                    // loop over all requester nodes at once, so in mode 1 later requester nodes
                    // are never offered once one target accepts.
                    search@ for (index in 0 until size) {
                        // Each entry must be both a ya.a0_2 and a androidx.compose.ui.Modifier.Node; any other entry throws
                        // ClassCastException here.
                        val requesterNode = (content[index] as ya.a0_2) as androidx.compose.ui.Modifier.Node
                        // Walk the requester node itself and its delegates.
                        var current: androidx.compose.ui.Modifier.Node? = requesterNode.a_4
                        // The stack is created only when some node has two or more delegates
                        // carrying bit 0x400, so chains of single delegates are followed without
                        // allocating.
                        var stack: fa.e_2<androidx.compose.ui.Modifier.Node>? = null
                        while (current != null) {
                            // A ya.j0_2 node is a candidate target: if ya.d_2.B accepts it the
                            // whole search ends, otherwise control falls through to
                            // tb.o_2.e(stack) for the next node.
                            if (current is ya.j0_2) {
                                if (ya.d_2.B(current)) {
                                    break@search
                                }
                            } else if ((current.c and 0x400) != 0 && current is tb.k_2) {
                                // Only tb.k_2 nodes whose c field has bit 0x400 are unfolded;
                                // their delegates start at p and are followed through f.
                                var delegate: androidx.compose.ui.Modifier.Node? = current.p
                                var count = 0
                                while (delegate != null) {
                                    // Example: delegates d1, d2, d3 where only d1 and d3 have the
                                    // bit. d1 makes count 1 and becomes current; d2 is skipped; d3
                                    // makes count 2, so the stack is created, d1 is moved out of
                                    // current through stack.b and current becomes null, then d3
                                    // goes through stack.b as well.
                                    if ((delegate.c and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = fa.e_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                            }
                                            // Only the second matching delegate still finds a node
                                            // in current; from the third on current is already
                                            // null, so just the delegate is added.
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                // With exactly one matching delegate, continue re-examines that
                                // delegate as current straight away without touching the stack;
                                // with zero or several, the next node comes from the stack below.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached after a rejected ya.j0_2, a node that is not unfolded, or an
                            // unfolding with zero or several matching delegates; stack may still
                            // be null when passed to tb.o_2.e.
                            current = tb.o_2.e(stack)
                        }

                        // Then walk its children, depth first.
                        if (!requesterNode.a_4.n) {
                            qb.a_2.c("visitChildren called on an unattached node")
                        }
                        // A fresh branches list of capacity 16 is made for each requester node, so
                        // the child walk shares no state with the delegate walk or with other
                        // requester nodes.
                        val branches = fa.e_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                        val self = requesterNode.a_4
                        val child = self.f
                        // When self.f holds a node the walk starts there; otherwise self itself is
                        // passed to tb.o_2.b together with branches to seed the list.
                        if (child == null) {
                            tb.o_2.b(branches, self)
                        } else {
                            branches.b(child)
                        }
                        while (true) {
                            // Entries are taken with k(last), where last = c - 1 is the highest
                            // index, so the most recently added branch is handled first; for
                            // example with c = 3 the entry at index 2 comes out. An empty list
                            // ends the child walk for this requester node.
                            var last = branches.c
                            if (last == 0) {
                                break
                            }
                            last--
                            var branch: androidx.compose.ui.Modifier.Node? = branches.k(last) as androidx.compose.ui.Modifier.Node
                            // A branch whose d field lacks bit 0x400 is not searched along its own
                            // chain; it is passed to tb.o_2.b with branches instead and the loop
                            // takes the next entry.
                            if ((branch.d and 0x400) == 0) {
                                tb.o_2.b(branches, branch)
                                continue
                            }
                            // Along the chain linked by f, the first node whose c field has the
                            // bit is searched with the same delegate unfolding as above, using its
                            // own pending list; the break after that search leaves the chain, so
                            // later nodes on it are not visited from this entry.
                            while (branch != null) {
                                if ((branch.c and 0x400) != 0) {
                                    var pending: fa.e_2<androidx.compose.ui.Modifier.Node>? = null
                                    while (branch != null) {
                                        // As in the first walk, acceptance by ya.d_2.B ends the
                                        // search over all requester nodes, not just this branch.
                                        if (branch is ya.j0_2) {
                                            if (ya.d_2.B(branch)) {
                                                break@search
                                            }
                                        } else if ((branch.c and 0x400) != 0 && branch is tb.k_2) {
                                            var delegate: androidx.compose.ui.Modifier.Node? = branch.p
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.c and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        branch = delegate
                                                    } else {
                                                        if (pending == null) {
                                                            pending = fa.e_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                                        }
                                                        if (branch != null) {
                                                            pending.b(branch)
                                                            branch = null
                                                        }
                                                        pending.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.f
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // pending may still be null here; once tb.o_2.e yields
                                        // null the inner loop ends and the break below leaves the
                                        // chain.
                                        branch = tb.o_2.e(pending)
                                    }
                                    break
                                }
                                // Nodes whose c field lacks the bit are passed over along f until
                                // one has it or the chain ends.
                                branch = branch.f
                            }
                        }
                    }
                }
            }
            else -> {
                // Same search as mode 1 but checked with ya.d_2.A, and an acceptance only ends the
                // search for the current requester node, so the index loop still visits every
                // entry.
                val nodes = requester.a
                val size = nodes.c
                if (size == 0) {
                    println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
                } else {
                    val content = nodes.a
                    var found = false
                    for (index in 0 until size) {
                        val requesterNode = (content[index] as ya.a0_2) as androidx.compose.ui.Modifier.Node
                        // foundHere starts false for every requester node and decides whether that
                        // node's children are searched after its delegate walk.
                        var foundHere = false
                        // Walk the requester node itself and its delegates.
                        var current: androidx.compose.ui.Modifier.Node? = requesterNode.a_4
                        var stack: fa.e_2<androidx.compose.ui.Modifier.Node>? = null
                        while (current != null) {
                            if (current is ya.j0_2) {
                                // Acceptance here leaves only this node's delegate walk through
                                // the plain break, and foundHere then skips its child walk.
                                if (ya.d_2.A(current)) {
                                    foundHere = true
                                    break
                                }
                            } else if ((current.c and 0x400) != 0 && current is tb.k_2) {
                                var delegate: androidx.compose.ui.Modifier.Node? = current.p
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = fa.e_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = tb.o_2.e(stack)
                        }

                        // Then walk its children, depth first, unless a target already accepted.
                        if (!foundHere) {
                            if (!requesterNode.a_4.n) {
                                qb.a_2.c("visitChildren called on an unattached node")
                            }
                            val branches = fa.e_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                            val self = requesterNode.a_4
                            val child = self.f
                            if (child == null) {
                                tb.o_2.b(branches, self)
                            } else {
                                branches.b(child)
                            }
                            // The children label lets an acceptance in the innermost loop end the
                            // whole child walk for this requester node while the index loop
                            // carries on.
                            children@ while (true) {
                                var last = branches.c
                                if (last == 0) {
                                    break
                                }
                                last--
                                var branch: androidx.compose.ui.Modifier.Node? = branches.k(last) as androidx.compose.ui.Modifier.Node
                                if ((branch.d and 0x400) == 0) {
                                    tb.o_2.b(branches, branch)
                                    continue
                                }
                                while (branch != null) {
                                    if ((branch.c and 0x400) != 0) {
                                        var pending: fa.e_2<androidx.compose.ui.Modifier.Node>? = null
                                        while (branch != null) {
                                            if (branch is ya.j0_2) {
                                                // Acceptance by ya.d_2.A marks this requester node
                                                // and leaves its child walk; the next index is still
                                                // searched.
                                                if (ya.d_2.A(branch)) {
                                                    foundHere = true
                                                    break@children
                                                }
                                            } else if ((branch.c and 0x400) != 0 && branch is tb.k_2) {
                                                var delegate: androidx.compose.ui.Modifier.Node? = branch.p
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.c and 0x400) != 0) {
                                                        count++
                                                        if (count == 1) {
                                                            branch = delegate
                                                        } else {
                                                            if (pending == null) {
                                                                pending = fa.e_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                                            }
                                                            if (branch != null) {
                                                                pending.b(branch)
                                                                branch = null
                                                            }
                                                            pending.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.f
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            branch = tb.o_2.e(pending)
                                        }
                                        break
                                    }
                                    branch = branch.f
                                }
                            }
                        }
                        if (foundHere) {
                            found = true
                        }
                    }
                }
            }
        }
    }
}
