/*
 * Contract for any object that exposes a flow through getFlow.
 */
package app.flow4;

public interface FlowProvider {
	sy.i_2 getFlow();
}
