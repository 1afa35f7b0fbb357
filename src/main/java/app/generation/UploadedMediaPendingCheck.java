/*
 * A four-argument suspend predicate over an uploaded media record. invoke takes the record, two
 * numbers and a continuation, puts the record in a new instance, and runs invokeSuspend at once.
 * The result is true only when the record has a status and that status matches neither "pending"
 * nor "processing".
 */
package app.generation;

import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UploadedMediaPendingCheck extends app.coroutines.SuspendLambda implements jw.Function4 {
    public Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk uploadedMedia;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // Only the record is used. The two numeric arguments below are unboxed and dropped, which
        // still throws if either is not a Number.
        final Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk uploadedMedia = (Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk) o;
        ((Number) o2).intValue();
        ((Number) o3).intValue();
        final Continuation continuation = (Continuation) o4;
        final UploadedMediaPendingCheck check = new UploadedMediaPendingCheck(4, continuation);
        check.uploadedMedia = uploadedMedia;
        return check.invokeSuspend(uv.Unit.INSTANCE);
    }

    public UploadedMediaPendingCheck(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk media = this.uploadedMedia;
        zv.CoroutineSingletons coroutine_SUSPENDED = zv.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Ready once a status exists and it is neither pending nor processing.
        boolean ready = false;
        // A null status leaves the result false.
        if (media.getStatus() != null) {
            // Example: status "pending" gives false, "processing" gives false, and "done" gives
            // true. getStatus is read again for each comparison.
            ready = (true ^ heap.hex.StringsKt.equals(media.getStatus(), "pending", true) && !heap.hex.StringsKt.equals(media.getStatus(), "processing", true));
        }
        return Boolean.valueOf(ready);
    }
}
