/*
 * Wraps a LambdaDispatcher so that every SemanticsNodeWrapper it creates or updates has that
 * dispatcher as its owner. Equality rests on dispatcher identity, so a ref rebuilt with the same
 * dispatcher equals the earlier one.
 */
package app.tasks;

public final class ModelNodeRef extends tb.c1_2 {
    public final LambdaDispatcher dispatcher;

    public ModelNodeRef(LambdaDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final ua.p_2 create() {
        SemanticsNodeWrapper node = new SemanticsNodeWrapper();
        node.owner = this.dispatcher;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares dispatchers by reference, not by equals; hashCode stays consistent because
        // equal refs share one dispatcher instance.
        if ((obj instanceof ModelNodeRef) && this.dispatcher == ((ModelNodeRef) obj).dispatcher) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.dispatcher.hashCode();
    }

    @Override
    public final void update(ua.p_2 modifierNode) {
        SemanticsNodeWrapper node = (SemanticsNodeWrapper) modifierNode;
        node.owner = this.dispatcher;
        tb.o_2.o(node);
    }
}
