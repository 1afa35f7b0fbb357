/*
 * Builds a flow that collects its source through a QueryResultMapper wrapping the downstream
 * collector, transform and key. Mode 0 gives the mapper mode 0, and every other mode gives it 8.
 * collect returns COROUTINE_SUSPENDED when the source suspends and Unit otherwise, dropping any
 * other value from the source's collect.
 */
package app.generation4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.data.mappers.q_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class TransformingFlow2 implements Flow {
   /**
    * Only zero versus nonzero matters: any nonzero value selects the mapper mode 8.
    */
   public final int mode;
   public final q_2 source;
   public final q_2 transform;
   public final String key;

   public TransformingFlow2(q_2 source, q_2 transform, String key, int mode) {
      this.mode = mode;
      this.source = source;
      this.transform = transform;
      this.key = key;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation cont) {
      switch (this.mode) {
         case 0: {
            String key = this.key;
            q_2 transform = this.transform;
            // A new mapper is made per collection, so state inside it is never shared between two
            // collectors of this flow.
            Object collected = this.source.collect(new QueryResultMapper(collector, transform, key, 0), cont);
            Object outcome;
            // The suspension marker must pass through unchanged so the caller waits; any completed
            // result is reported as Unit.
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
            Object collected = this.source.collect(new QueryResultMapper(collector, transform, key, 8), cont);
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
