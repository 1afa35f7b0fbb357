/*
 * Element that creates CoroutineNode instances and lets callers await a Latch created on demand;
 * CoroutineNode.onAttach records the serving node in node. Equality is identity and the hash is
 * the constant 234, which is consistent with that; update does nothing.
 */
package foundation;

import coroutines.Latch;
import app.disk.SwitchLambda;
import elements.ElementBase;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.compose.lambda.SemanticsModifier;
import node.NodeBase;

public final class CoroutineElement extends ElementBase {
    public CoroutineNode node;
    public Latch latch;

    @Override
    public final NodeBase create() {
        return new CoroutineNode(this);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    // Creates the latch on first use and starts observing when the node is already attached.
    public final Object await(ContinuationImpl continuation) {
        Latch latch = this.latch;
        if (latch == null) {
            latch = new Latch();
            this.latch = latch;
            CoroutineNode node = this.node;
            // If no node is attached yet, CoroutineNode.onAttach subscribes later because it then
            // finds the latch set.
            if (node != null && node.isAttached) {
                CoroutineElement element = node.element;
                node.subscription = SemanticsModifier.observe(node, new SwitchLambda(17, node, element));
            }
        }
        Object result = latch.await(continuation);
        // A suspended marker is passed up so the caller suspends too; any other result completes
        // as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return 234;
    }

    @Override
    public final void update(NodeBase node) {
    }
}
