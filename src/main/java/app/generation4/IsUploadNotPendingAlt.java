/*
 * Gives the same readiness answer as its counterpart. Status null yields false, a true result from
 * q_2.V (called with true last) for "pending" or "processing" yields false, and anything else
 * yields true.
 */
package app.generation4;

import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util2.c0_2;

import ey.q_2;

public final class IsUploadNotPendingAlt extends SuspendLambda implements Function4 {
   public Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk L$0;

   public IsUploadNotPendingAlt(int arity, Continuation completion) {
      super(arity, completion);
   }

   /**
    * The index and count arguments must be Numbers, or the unboxing throws; their values are then
    * ignored. Each call builds a new instance that holds the record in L$0.
    */
   @Override
   public final Object invoke(Object media, Object index, Object count, Object completion) {
      ((Number) index).intValue();
      ((Number) count).intValue();
      Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk uploadedMedia = (Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk)media;
      IsUploadNotPendingAlt lambda = new IsUploadNotPendingAlt(4, (Continuation)completion);
      lambda.L$0 = uploadedMedia;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A null record fails at the first getStatus call with NullPointerException.
      Android_GetUploadedMediaSourceQuery.Uploaded_media_by_pk uploadedMedia = this.L$0;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c0_2.A(result);
      boolean ready;
      // Only the first getStatus result is null-checked. The later calls assume the status has not
      // changed in between.
      if (uploadedMedia.getStatus() != null) {
         checkStatus: {
            // The "processing" test runs only when the "pending" test returns false. Either test
            // returning true lands on the false assignment below, while the labeled break skips
            // it.
            if (!q_2.V(uploadedMedia.getStatus(), "pending", true)) {
               if (!q_2.V(uploadedMedia.getStatus(), "processing", true)) {
                  ready = true;
                  break checkStatus;
               }
            }

            ready = false;
         }
      } else {
         ready = false;
      }

      return ready;
   }
}
