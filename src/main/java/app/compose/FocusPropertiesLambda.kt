/*
 * Builds focus-property callbacks tied to one focus requester. Kind 0 installs two further
 * instances of this class on the ra.r_2 it receives: kind 1 through setter a and kind 2 through
 * setter e. Kinds 1 and 2 ignore their ra.a_2 argument and search from each node registered in
 * focusRequester.a. The search walks that node's own delegate chain first and then its
 * descendants, testing every ra.j0_2 it reaches with ra.d_2.B (kind 1) or ra.d_2.A (kind 2). Kind
 * 1 stops everything at the first true result, while kind 2 stops only the current requester
 * node's search and moves on to the next; with no registered nodes both only print a warning.
 */
package app.compose

/**
 * kind is fixed at construction and picks the branch in invoke; any value other than 0 and 1 falls
 * to the last branch, so a kind of 5 behaves exactly like 2.
 */
class FocusPropertiesLambda(val focusRequester: ra.y_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any? = when (kind) {
        0 -> {
            val properties = a as ra.r_2
            // Both callbacks capture the same focusRequester, so they search the same registered
            // nodes and differ only in the test they apply to each ra.j0_2.
            properties.a(FocusPropertiesLambda(focusRequester, 1))
            properties.e(FocusPropertiesLambda(focusRequester, 2))
            Unit
        }
        1 -> {
            // The argument is only cast, never read; a value of another type throws
            // ClassCastException before any search starts.
            a as ra.a_2
            val requesterNodes = focusRequester.a
            val count = requesterNodes.c
            // Zero registered nodes is treated as not initialized: the warning goes to standard
            // output, no node is visited and nothing is tested.
            if (count == 0) {
                println(
                    "FocusRelatedWarning: \n" +
                            "   FocusRequester is not initialized. Here are some possible fixes:\n\n" +
                            "   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n" +
                            "   2. Did you forget to add a Modifier.focusRequester() ?\n" +
                            "   3. Are you attempting to request focus during composition? Focus requests should be made in\n" +
                            "   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n",
                )
            } else {
                val content = requesterNodes.a
                // Search each requester node's own delegates first, then its children; stop at the first match.
                search@ for (index in 0 until count) {
                    val requesterNode = content[index] as ra.a0_2 as androidx.compose.ui.Modifier.Node
                    // Starting from requesterNode.a, this loop visits that node and, through
                    // mb.k_2 delegation, every delegate carrying bit 0x400 in c, before any
                    // descendant is looked at.
                    var node: androidx.compose.ui.Modifier.Node? = requesterNode.a
                    var stack: y9.b_2? = null
                    while (node != null) {
                        // Only an ra.j0_2 is tested; a false result falls through to
                        // mb.p_2.e(stack) for the next pending node, and the walk ends when that
                        // yields null.
                        if (node is ra.j0_2) {
                            if (ra.d_2.B(node)) {
                                break@search
                            }
                        } else if ((node.c and 0x400) != 0 && node is mb.k_2) {
                            var delegate: androidx.compose.ui.Modifier.Node? = node.p
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x400) != 0) {
                                    // With exactly one matching delegate the walk moves straight
                                    // to it and no stack is allocated; the stack is created only
                                    // when a second match shows up.
                                    matches++
                                    if (matches == 1) {
                                        node = delegate
                                    } else {
                                        // Example: three matching delegates d1, d2, d3 leave node
                                        // null and the stack holding d1, d2, d3 in that order, so
                                        // all three wait for mb.p_2.e.
                                        if (stack == null) {
                                            stack = y9.b_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                        }
                                        // The first match was parked in node; it is moved onto the
                                        // stack so that it waits alongside the later matches, and
                                        // node is cleared so the loop below does not revisit it.
                                        if (node != null) {
                                            stack.b(node)
                                            node = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            // With one match the loop restarts on that delegate directly. With
                            // zero or several matches the code falls through, and the next node
                            // comes from mb.p_2.e(stack).
                            if (matches == 1) {
                                continue
                            }
                        }
                        node = mb.p_2.e(stack)
                    }
                    // The descendant search runs only when the own-chain walk found no true
                    // result. When n on requesterNode.a is false, jb.a_2.c is first called with
                    // the unattached-node message.
                    if (!requesterNode.a.n) {
                        jb.a_2.c("visitChildren called on an unattached node")
                    }
                    // branches is a work list of nodes still to examine, and entries are taken
                    // from its end by index c - 1, so the most recently added come out first.
                    val branches = y9.b_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                    val root = requesterNode.a
                    val firstChild = root.f
                    // If root.f is null, mb.p_2.b seeds the list from root; otherwise root.f alone
                    // is the starting entry.
                    if (firstChild == null) {
                        mb.p_2.b(branches, root)
                    } else {
                        branches.b(firstChild)
                    }
                    while (branches.c != 0) {
                        val popped = branches.k(branches.c - 1) as androidx.compose.ui.Modifier.Node
                        // 0x400: focus target node kind
                        if ((popped.d and 0x400) == 0) {
                            // A popped node whose d lacks 0x400 is not examined itself; mb.p_2.b
                            // adds entries from it to the list so the search goes one level
                            // further.
                            mb.p_2.b(branches, popped)
                            continue
                        }
                        // From the popped node the f links are followed to the first node whose
                        // own c has 0x400. Only that node gets the delegate walk, and the break
                        // below ends the scan, so nothing after it in the chain and nothing
                        // beneath it is queued.
                        var child: androidx.compose.ui.Modifier.Node? = popped
                        while (child != null) {
                            if ((child.c and 0x400) != 0) {
                                var target: androidx.compose.ui.Modifier.Node? = child
                                var targetStack: y9.b_2? = null
                                while (target != null) {
                                    // This is the same expansion as the own-chain walk, applied to
                                    // this candidate with its own stack; a true from ra.d_2.B
                                    // abandons every remaining requester node as well.
                                    if (target is ra.j0_2) {
                                        if (ra.d_2.B(target)) {
                                            break@search
                                        }
                                    } else if ((target.c and 0x400) != 0 && target is mb.k_2) {
                                        var delegate: androidx.compose.ui.Modifier.Node? = target.p
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x400) != 0) {
                                                matches++
                                                if (matches == 1) {
                                                    target = delegate
                                                } else {
                                                    if (targetStack == null) {
                                                        targetStack = y9.b_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                                    }
                                                    if (target != null) {
                                                        targetStack.b(target)
                                                        target = null
                                                    }
                                                    targetStack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    target = mb.p_2.e(targetStack)
                                }
                                break
                            }
                            child = child.f
                        }
                    }
                }
            }
            Unit
        }
        else -> {
            // This branch mirrors kind 1 but tests with ra.d_2.A and tracks found per requester
            // node, so a match in one node does not skip the others.
            a as ra.a_2
            val requesterNodes = focusRequester.a
            val count = requesterNodes.c
            if (count == 0) {
                println(
                    "FocusRelatedWarning: \n" +
                            "   FocusRequester is not initialized. Here are some possible fixes:\n\n" +
                            "   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n" +
                            "   2. Did you forget to add a Modifier.focusRequester() ?\n" +
                            "   3. Are you attempting to request focus during composition? Focus requests should be made in\n" +
                            "   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n",
                )
            } else {
                val content = requesterNodes.a
                var success = false
                // Every requester node is searched; the result is true if any of them found a match.
                for (index in 0 until count) {
                    val requesterNode = content[index] as ra.a0_2 as androidx.compose.ui.Modifier.Node
                    var found = false
                    var node: androidx.compose.ui.Modifier.Node? = requesterNode.a
                    var stack: y9.b_2? = null
                    while (node != null) {
                        if (node is ra.j0_2) {
                            if (ra.d_2.A(node)) {
                                found = true
                                break
                            }
                        } else if ((node.c and 0x400) != 0 && node is mb.k_2) {
                            var delegate: androidx.compose.ui.Modifier.Node? = node.p
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x400) != 0) {
                                    matches++
                                    if (matches == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = y9.b_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                        }
                                        if (node != null) {
                                            stack.b(node)
                                            node = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        node = mb.p_2.e(stack)
                    }
                    // found set during the own-chain walk skips only this requester node's
                    // descendant search; the outer for still moves to the next index.
                    if (!found) {
                        if (!requesterNode.a.n) {
                            jb.a_2.c("visitChildren called on an unattached node")
                        }
                        val branches = y9.b_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                        val root = requesterNode.a
                        val firstChild = root.f
                        if (firstChild == null) {
                            mb.p_2.b(branches, root)
                        } else {
                            branches.b(firstChild)
                        }
                        children@ while (branches.c != 0) {
                            val popped = branches.k(branches.c - 1) as androidx.compose.ui.Modifier.Node
                            // 0x400: focus target node kind
                            if ((popped.d and 0x400) == 0) {
                                mb.p_2.b(branches, popped)
                                continue
                            }
                            var child: androidx.compose.ui.Modifier.Node? = popped
                            while (child != null) {
                                if ((child.c and 0x400) != 0) {
                                    var target: androidx.compose.ui.Modifier.Node? = child
                                    var targetStack: y9.b_2? = null
                                    while (target != null) {
                                        if (target is ra.j0_2) {
                                            // A true result sets found and leaves only this
                                            // requester node's descendant search through
                                            // break@children, after which the next index is
                                            // processed.
                                            if (ra.d_2.A(target)) {
                                                found = true
                                                break@children
                                            }
                                        } else if ((target.c and 0x400) != 0 && target is mb.k_2) {
                                            var delegate: androidx.compose.ui.Modifier.Node? = target.p
                                            var matches = 0
                                            while (delegate != null) {
                                                if ((delegate.c and 0x400) != 0) {
                                                    matches++
                                                    if (matches == 1) {
                                                        target = delegate
                                                    } else {
                                                        if (targetStack == null) {
                                                            targetStack = y9.b_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                                        }
                                                        if (target != null) {
                                                            targetStack.b(target)
                                                            target = null
                                                        }
                                                        targetStack.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.f
                                            }
                                            if (matches == 1) {
                                                continue
                                            }
                                        }
                                        target = mb.p_2.e(targetStack)
                                    }
                                    break
                                }
                                child = child.f
                            }
                        }
                    }
                    success = found || success
                }
            }
            Unit
        }
    }
}
