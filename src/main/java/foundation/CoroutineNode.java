/*
 * Node paired with a CoroutineElement. Attaching records it on the element and subscribes when a
 * latch already exists; detaching undoes both.
 */
package foundation;

import app.disk.SwitchLambda;
import disposal.Subscription;
import app.compose.lambda.SemanticsModifier;
import node.NodeBase;

public final class CoroutineNode extends NodeBase {
    public final CoroutineElement element;
    public Subscription subscription;

    public CoroutineNode(CoroutineElement element) {
        this.element = element;
    }

    @Override
    public final void onAttach() {
        CoroutineElement element = this.element;
        element.node = this;
        if (element.latch != null) {
            this.subscription = SemanticsModifier.observe(this, new SwitchLambda(17, this, element));
        }
    }

    @Override
    public final void onDetach() {
        CoroutineElement element = this.element;
        // Cleared only while the element still points here, so a newer node that has since
        // attached keeps its link.
        if (element.node == this) {
            element.node = null;
        }
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.dispose();
        }
        // Nulling the field makes a repeated detach skip dispose.
        this.subscription = null;
    }
}
