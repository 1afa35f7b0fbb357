/*
 * Supplies a resolver built from a spec, a step runner and a name.
 */
package app.flow;

import resolve.Resolver;
import resolve.ResolverSpec;

public interface ResolverHost {
	Resolver createResolver(ResolverSpec factory);
	
	SuspendStep getStepRunner();
	
	String getName();
}
