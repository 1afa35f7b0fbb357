/*
 * u2_2 implementation that keeps its delegate inside a snapshot state with structural equality.
 * Each of a, b, c and d forwards to whichever delegate the state holds when it is called, so
 * snapshot readers see later replacements.
 */
package app.layout;

import v8.u2_2;

public final class DelegatedMeasure implements u2_2 {

	public final x9.g1_2 delegate;

	public DelegatedMeasure(u2_2 delegate) {
		// With the structural policy, storing a delegate equal to the current one is not recorded
		// as a state change.
		this.delegate = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(delegate, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
	}

	@Override
	public int a(jc.c_2 density, jc.m_2 layoutDirection) {
		return ((u2_2) delegate.getValue()).a(density, layoutDirection);
	}

	@Override
	public int b(jc.c_2 density) {
		return ((u2_2) delegate.getValue()).b(density);
	}

	@Override
	public int c(jc.c_2 density) {
		return ((u2_2) delegate.getValue()).c(density);
	}

	@Override
	public int d(jc.c_2 density, jc.m_2 layoutDirection) {
		return ((u2_2) delegate.getValue()).d(density, layoutDirection);
	}
}
