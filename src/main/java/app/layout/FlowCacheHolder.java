/*
 * Exposes a MappedFlow built over the flow of the given SharedFlowHolder, passing this holder and
 * 6 to MappedFlow. It also keeps a duration and an initially empty LinkedHashMap cache.
 */
package app.layout;

import java.util.LinkedHashMap;

import app.flow4.FlowProvider;
import app.flow4.SharedFlowHolder;
import app.images.flow.MappedFlow;

public final class FlowCacheHolder implements FlowProvider {
	public final long duration;
	public final LinkedHashMap cache;
	public final MappedFlow flow;

	public FlowCacheHolder(
		final SharedFlowHolder sharedFlow,
		final long duration
	) {
		this.duration = duration;
		this.cache = new LinkedHashMap();
		this.flow = new MappedFlow(sharedFlow.flow, this, 6);
	}

	@Override
	public final sy.i_2 getFlow() {
		return flow;
	}
}
