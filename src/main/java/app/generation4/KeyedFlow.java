/*
 * Builds a flow that collects its source through a MediaDeletionEmitter wrapping the downstream
 * collector together with transform, extra and key. Mode 0 gives the emitter mode 0, and any other
 * mode gives it mode 1. collect passes COROUTINE_SUSPENDED through when the source's collect
 * suspends. Otherwise it returns Unit, so any other value from the source is replaced.
 */
package app.generation4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.data.mappers.q_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class KeyedFlow implements Flow {
   /**
    * Any nonzero value, negatives included, has the same effect as 1.
    */
   public final int mode;
   public final MediaUploader extra;
   public final String key;
   /**
    * Flow read on each collect call; a new emitter is made for every collection.
    */
   public final q_2 source;
   public final q_2 transform;

   public KeyedFlow(q_2 source, q_2 transform, MediaUploader extra, String key, int mode) {
      this.mode = mode;
      this.source = source;
      this.transform = transform;
      this.extra = extra;
      this.key = key;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation cont) {
      switch (this.mode) {
         case 0: {
            String key = this.key;
            q_2 transform = this.transform;
            MediaUploader extra = this.extra;
            // key, transform and extra are handed to the emitter as they are; the downstream
            // collector receives whatever that emitter forwards.
            Object collected = this.source.collect(new MediaDeletionEmitter(collector, transform, extra, key, 0), cont);
            Object outcome;
            // Returning the suspension marker tells the caller that collection has not finished.
            // Any other result means it completed, so Unit is returned.
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
               outcome = collected;
            } else {
               outcome = Unit.INSTANCE;
            }

            return outcome;
         }
         default: {
            String key = this.key;
            q_2 transform = this.transform;
            MediaUploader extra = this.extra;
            Object collected = this.source.collect(new MediaDeletionEmitter(collector, transform, extra, key, 1), cont);
            Object outcome;
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
               outcome = collected;
            } else {
               outcome = Unit.INSTANCE;
            }

            return outcome;
         }
      }
   }
}
