/*
 * Two-argument suspend function that stores a received collection into one field of a
 * SharedStateHolder, chosen by kind: 0 sets items, 1 categories, 2 selectableItems, and any other
 * kind sets settings from a Map. invoke makes a fresh instance through create that carries the
 * value, runs its body right away with Unit, and returns Unit, so the holder is updated before
 * invoke returns. Each call replaces the field's reference; nothing is merged or copied.
 */
package app.records;

import app.coroutines.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class CollectionFieldSetter extends SuspendLambda implements Function2 {
    /**
     * Set by create on the new instance and read once by its invokeSuspend; invoke reads it from
     * that new instance, not from the receiver.
     */
    public Object items;
    public final int kind;
    public final SharedStateHolder status;

    public CollectionFieldSetter(SharedStateHolder sharedStateHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.status = sharedStateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // kind is narrowed to 0..3: any value outside 0..2 becomes 3, so kind -1 or 9 yields a
        // settings writer.
        switch (this.kind) {
            case 0:
                CollectionFieldSetter collectionFieldSetter = new CollectionFieldSetter(this.status, continuation, 0);
                collectionFieldSetter.items = value;
                return collectionFieldSetter;
            case 1:
                CollectionFieldSetter collectionFieldSetter2 = new CollectionFieldSetter(this.status, continuation, 1);
                collectionFieldSetter2.items = value;
                return collectionFieldSetter2;
            case 2:
                CollectionFieldSetter collectionFieldSetter3 = new CollectionFieldSetter(this.status, continuation, 2);
                collectionFieldSetter3.items = value;
                return collectionFieldSetter3;
            default:
                CollectionFieldSetter collectionFieldSetter4 = new CollectionFieldSetter(this.status, continuation, 3);
                collectionFieldSetter4.items = value;
                return collectionFieldSetter4;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.kind) {
            case 0:
                CollectionFieldSetter collectionFieldSetter = (CollectionFieldSetter) create((List) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                collectionFieldSetter.invokeSuspend(unit);
                return unit;
            case 1:
                CollectionFieldSetter collectionFieldSetter2 = (CollectionFieldSetter) create((List) value, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                collectionFieldSetter2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CollectionFieldSetter collectionFieldSetter3 = (CollectionFieldSetter) create((List) value, (Continuation) completion);
                Unit unit3 = Unit.INSTANCE;
                collectionFieldSetter3.invokeSuspend(unit3);
                return unit3;
            default:
                // Kinds other than 0..2 require a Map, and passing a List throws
                // ClassCastException; null passes every cast and ends up stored as null.
                CollectionFieldSetter collectionFieldSetter4 = (CollectionFieldSetter) create((Map) value, (Continuation) completion);
                Unit unit4 = Unit.INSTANCE;
                collectionFieldSetter4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SharedStateHolder sharedStateHolder = this.status;
        switch (i) {
            case 0:
                List list = (List) this.items;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed result before any write, leaving the holder untouched; the
                // Unit passed in from invoke never counts as a failure.
                ResultKt.throwOnFailure(result);
                // Example: kind 0 invoked with a two-element list makes sharedStateHolder.items
                // that same list object, so later changes to the list show through the holder.
                sharedStateHolder.items = list;
                return unit;
            case 1:
                List list2 = (List) this.items;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                sharedStateHolder.categories = list2;
                return unit;
            case 2:
                List list3 = (List) this.items;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                sharedStateHolder.selectableItems = list3;
                return unit;
            default:
                Map map = (Map) this.items;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The whole map is replaced, so keys absent from the new map no longer appear
                // through the holder.
                sharedStateHolder.settings = map;
                return unit;
        }
    }
}
