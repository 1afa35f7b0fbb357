/*
 * Adapts a source flow for collection: collect wraps the downstream collector in a new
 * UserFlowCollector built with otherSource, scope and an id chosen from classId, then collects
 * source into it.
 */
package app.user;

import kotlin.coroutines.Continuation;

public final class ScopedFlow implements fx.i_2 {
    // Selects which collector id this flow passes to UserFlowCollector.
    public final int classId;
    public final kotlinx.coroutines.flow.Flow source;
    public final kotlinx.coroutines.flow.Flow otherSource;
    /**
     * Repository handed to every UserFlowCollector this flow creates.
     */
    public final UserRepository scope;

    public ScopedFlow(kotlinx.coroutines.flow.Flow source, kotlinx.coroutines.flow.Flow otherSource, UserRepository routeLoader, int i) {
        this.classId = i;
        this.source = source;
        this.otherSource = otherSource;
        this.scope = routeLoader;
    }

    @Override
    public final Object collect(fx.j_2 flowCollector, Continuation continuation) {
        UserFlowCollector userFlowCollector;
        Object objCollect;
        UserRepository userRepository = this.scope;
        kotlinx.coroutines.flow.Flow flow = this.otherSource;
        // classId 0 gives collector id 0; any other value, including negatives, gives id 1.
        switch (this.classId) {
            case 0:
                userFlowCollector = new UserFlowCollector(flowCollector, flow, userRepository, 0);
                objCollect = this.source.collect(userFlowCollector, continuation);
                // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends
                // too; any other result completes collection as Unit.
                if (objCollect != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return objCollect;
            default:
                userFlowCollector = new UserFlowCollector(flowCollector, flow, userRepository, 1);
                objCollect = this.source.collect(userFlowCollector, continuation);
                if (objCollect != zv.a_2.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return objCollect;
        }
    }
}
