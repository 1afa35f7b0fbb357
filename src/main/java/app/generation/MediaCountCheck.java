/*
 * A four-argument suspend predicate over a media item and two counts. invoke builds a new instance
 * that shares the held set and carries the item, count and limit, then runs invokeSuspend at once.
 * The result is true when count has reached limit or the set already contains the item. kind is
 * copied into the new instance, but both branches compute the same test.
 */
package app.generation;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaCountCheck extends app.coroutines.SuspendLambda implements jw.Function4 {
    public app.domain.models.MediaItem item;
    /**
     * count and limit are set by invoke on each new instance, not by the constructor.
     */
    public int count;
    public int limit;
    public final int kind;
    /**
     * Held by reference, so changes the owner makes to this set affect later checks.
     */
    public final Set items;

    public MediaCountCheck(final Set set, final Continuation continuation, final int i10) {
        this.kind = i10;
        this.items = set;
        super(4, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final int kind = this.kind;
        final app.domain.models.MediaItem mediaItem = (app.domain.models.MediaItem) o;
        final int intValue = ((Number) o2).intValue();
        final int intValue2 = ((Number) o3).intValue();
        final Continuation continuation = (Continuation) o4;
        switch (kind) {
            case 0 : {
                // A fresh instance per call keeps each call's item, count and limit apart from
                // this one.
                final MediaCountCheck mediaCountCheck = new MediaCountCheck(this.items, continuation, 0);
                mediaCountCheck.item = mediaItem;
                mediaCountCheck.count = intValue;
                mediaCountCheck.limit = intValue2;
                return mediaCountCheck.invokeSuspend(uv.Unit.INSTANCE);
            }
            default : {
                final MediaCountCheck mediaCountCheck2 = new MediaCountCheck(this.items, continuation, 1);
                mediaCountCheck2.item = mediaItem;
                mediaCountCheck2.count = intValue;
                mediaCountCheck2.limit = intValue2;
                return mediaCountCheck2.invokeSuspend(uv.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Set items = this.items;
        switch (this.kind) {
            case 0 : {
                final app.domain.models.MediaItem item = this.item;
                final int count = this.count;
                final int limit = this.limit;
                final zv.CoroutineSingletons coroutineSingletons = zv.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Example: count 3 with limit 3 gives true even for a new item. Count 2 with limit
                // 3 gives true only if the set contains the item, as judged by its equals. Limit 0
                // with count 0 also gives true.
                return count >= limit || items.contains(item);
            }
            default : {
                final app.domain.models.MediaItem item2 = this.item;
                final int count2 = this.count;
                final int limit2 = this.limit;
                final zv.CoroutineSingletons coroutineSingletons2 = zv.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                return count2 >= limit2 || items.contains(item2);
            }
        }
    }
}
