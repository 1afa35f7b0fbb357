/*
 * Owns one flow, built from the arguments 0, 1 and DROP_OLDEST, and lets callers push SourceMarker
 * values into it, either suspending through emitValue or directly through tryEmitValue.
 */
package app.flow4;

import app.lazy.f0_2;

import kotlin.coroutines.Continuation;

import app.data.mappers.c1_2;

public final class SharedFlowHolder implements FlowProvider {
	public final c1_2 flow;

	public SharedFlowHolder() {
		flow = sy.n_2.b(0, 1, ry.a_2.DROP_OLDEST);
	}

	@Override
	public final sy.i_2 getFlow() {
		return flow;
	}

	public final Object emitValue(SourceMarker value, Continuation $completion) {
		Object result = flow.emit(value, $completion);

		// A suspended emit passes the sentinel up so the calling coroutine suspends; otherwise
		// f0_2.a is the finished result.
		if (result == lx.a_2.COROUTINE_SUSPENDED) {
			return result;
		}
		return f0_2.a;
	}

	public final void tryEmitValue(SourceMarker value) {
		flow.e(value);
	}
}
