/*
 * Continuation frame for GraphqlResponseCollector.emit. On resume it records the result, sets the
 * sign bit of label, and calls collector.emit again with null and this frame. The value field is
 * available to that function for data kept across the suspension.
 */
package app.layout;

import app.data.remote.GraphqlResponseCollector;

import kotlin.coroutines.Continuation;

public final class ContinuationG extends mx.c_2 {

	public Object result;
	public int label;
	public Object value;
	public final GraphqlResponseCollector collector;

	public ContinuationG(GraphqlResponseCollector graphqlResponseCollector, Continuation continuation) {
		super(continuation);
		this.collector = graphqlResponseCollector;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
