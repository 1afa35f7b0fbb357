/*
 * Forwards each value a flow emits into a single sink, with kind deciding which sink member
 * receives it.
 */
package app.flow.collect;

import kotlin.coroutines.Continuation;

/**
 * Kind 0 passes a Throwable to j and kind 1 passes the value to b. Any other kind sends an com.apollographql.apollo.api.ApolloResponse
 * through d.k.
 */
public final class FlowEmitter implements sy.j_2 {
    public final int kind;
    public final ry.t_2 target;

    public FlowEmitter(ry.t_2 subscriberSink, int i) {
        this.kind = i;
        this.target = subscriberSink;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // For kind 0, any value that is not a Throwable fails here with
                // ClassCastException.
                Throwable ex = (Throwable) obj;
                ((ry.s_2) this.target).j(ex);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((ry.s_2) this.target).b(obj);
                return kotlin.Unit.INSTANCE;
            default:
                com.apollographql.apollo.api.ApolloResponse response = (com.apollographql.apollo.api.ApolloResponse) obj;
                Object sendResult = ((ry.s_2) this.target).d.k(response, continuation);
                // If the send suspends, COROUTINE_SUSPENDED is returned so the collector suspends
                // too. Any other result is replaced by Unit.
                return sendResult != lx.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : sendResult;
        }
    }
}
