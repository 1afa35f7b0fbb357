/*
 * Modifier node that hands the scope given to k0 to its delegate, skipping the call while
 * isHovered is true. h returns the shared DelegateNodeKey, and H0 always returns true.
 */
package app.layout;

import app.util3.Resolution480;

public final class DelegateNode extends androidx.compose.ui.Modifier.Node implements mb.l2_2, mb.g2_2 {

	public Resolution480 delegateRef;

	public boolean isHovered;

	@Override
	public boolean H0() {
		return true;
	}

	@Override
	public Object h() {
		return DelegateNodeKey.INSTANCE;
	}

	@Override
	public void k0(ub.c0_2 scope) {
		if (!isHovered) {
			delegateRef.invoke(scope);
		}
	}
}
