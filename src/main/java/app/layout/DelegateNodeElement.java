/*
 * Modifier element that creates DelegateNode instances and pushes its delegate into them on
 * update. Two elements are equal only when they hold the very same delegate reference, and
 * hashCode follows that delegate.
 */
package app.layout;

import app.util3.Resolution480;

public final class DelegateNodeElement extends mb.e1_2 {

	public final Resolution480 delegateRef;

	public DelegateNodeElement(Resolution480 delegateRef) {
		this.delegateRef = delegateRef;
	}

	@Override
	public androidx.compose.ui.Modifier.Node create() {
		DelegateNode delegateNode = new DelegateNode();
		delegateNode.delegateRef = delegateRef;
		return delegateNode;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DelegateNodeElement)) {
			return false;
		}
		// Identity is compared here, not equals, so a new delegate object counts as a change even
		// if it is equal.
		return this.delegateRef == ((DelegateNodeElement) other).delegateRef;
	}

	@Override
	public int hashCode() {
		return this.delegateRef.hashCode();
	}

	@Override
	public void update(androidx.compose.ui.Modifier.Node rawNode) {
		DelegateNode delegateNode = (DelegateNode) rawNode;
		// The existing node is reused and only its delegate is replaced. mb.p_2.o is then called
		// on that node.
		delegateNode.delegateRef = delegateRef;
		mb.p_2.o(delegateNode);
	}
}
