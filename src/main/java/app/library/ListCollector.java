/*
 * Suspend lambda that copies each emitted value into one field of a shared LibraryState, with the
 * field chosen by kind. invoke casts the value and has create build a fresh instance of the same
 * kind that holds the value in L$0. It then runs invokeSuspend on that copy, which checks the
 * resume result and assigns the field. The constructing instance only acts as a factory, and each
 * call to invoke works on its own copy.
 */
package app.library;

import app.lazy.UnitValue;
import kotlin.ResultKt;
import coroutines.CoroutineState;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import mx.i_2;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that stores an emitted value in {@link LibraryState}.
 * Kinds 0 to 2 take a list for items, selectedItems and recentItems;
 * any other kind takes a map for itemsById.
 */
public final class ListCollector extends i_2 implements f_2 {

    /** Emitted value handed over by create(). */
    public Object L$0;

    /** Target field selector. */
    public final int kind;

    /** State whose field is updated. */
    public final LibraryState state;

    public ListCollector(LibraryState state, Continuation continuation, int kind) {
        // Arity 2 matches invoke's two arguments, the emitted value and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Kinds 0 to 2 copy their own kind, and any other kind, negative ones included, becomes 3,
        // so the copy keeps the map branch.
        switch (kind) {
            case 0 -> {
                ListCollector instance = new ListCollector(state, continuation, 0);
                instance.L$0 = value;
                return instance;
            }
            case 1 -> {
                ListCollector instance = new ListCollector(state, continuation, 1);
                instance.L$0 = value;
                return instance;
            }
            case 2 -> {
                ListCollector instance = new ListCollector(state, continuation, 2);
                instance.L$0 = value;
                return instance;
            }
            default -> {
                ListCollector instance = new ListCollector(state, continuation, 3);
                instance.L$0 = value;
                return instance;
            }
        }
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Kinds 0 to 2 cast the value to List and every other kind casts it to Map. A value of the
        // wrong type fails here with ClassCastException before any state is touched.
        switch (kind) {
            case 0 -> {
                return ((ListCollector) create((List) value, (Continuation) continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
            }
            case 1 -> {
                return ((ListCollector) create((List) value, (Continuation) continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
            }
            case 2 -> {
                return ((ListCollector) create((List) value, (Continuation) continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
            }
            default -> {
                return ((ListCollector) create((Map) value, (Continuation) continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object suspendResult) {
        Object coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0 -> {
                List all = (List) this.L$0;
                // throwOnFailure rethrows when the resume result carries a failure, so the field
                // is left unchanged in that case.
                ResultKt.throwOnFailure(suspendResult);
                state.items = all;
            }
            case 1 -> {
                List selected = (List) this.L$0;
                ResultKt.throwOnFailure(suspendResult);
                state.selectedItems = selected;
            }
            case 2 -> {
                List recent = (List) this.L$0;
                ResultKt.throwOnFailure(suspendResult);
                state.recentItems = recent;
            }
            default -> {
                Map byId = (Map) this.L$0;
                ResultKt.throwOnFailure(suspendResult);
                state.itemsById = byId;
            }
        }
        // Each branch finishes without suspending and returns Unit.
        return UnitValue.INSTANCE;
    }
}
