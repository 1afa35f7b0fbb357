/*
 * Routes each value a flow emits to a scope object, chosen by a mode fixed at construction. Mode 0
 * passes errors to the scope's i method and mode 1 passes plain values to its c method. Higher
 * modes pass GraphQL responses through the scope's d.l call, which can suspend.
 */
package app.blueprint.store;

import com.apollographql.apollo.api.ApolloResponse;

import ex.q_2;
import ex.r_2;

import fx.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventEmitter implements FlowCollector {
    public final int mode;
    /**
     * Declared as r_2, but every mode of emit casts it to q_2, so a scope of another type throws
     * ClassCastException at the first emission.
     */
    public final r_2 scope;

    public EventEmitter(r_2 scope, int mode) {
        this.mode = mode;
        this.scope = scope;
    }

    /**
     * Mode 0 expects a Throwable and mode 2 an ApolloResponse; other types throw
     * ClassCastException. Every mode above 1 takes the ApolloResponse path.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Throwable error = (Throwable) obj;
                ((q_2) this.scope).i(error);
                return Unit.INSTANCE;
            case 1:
                ((q_2) this.scope).c(obj);
                return Unit.INSTANCE;
            default:
                ApolloResponse graphQlResponse = (ApolloResponse) obj;
                Object sendResult = ((q_2) this.scope).d.l(graphQlResponse, continuation);
                // Only the suspension marker is passed back, so the caller suspends. Any other
                // result of the send is replaced by Unit.
                return sendResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : sendResult;
        }
    }
}
