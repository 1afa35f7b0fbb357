/*
 * Tests an item against a set and passes it when its index has reached a limit or when the set
 * contains it. invoke takes an item, an index, a limit and a continuation, and copies them into a
 * new instance that shares the same set. It then runs invokeSuspend at once, which returns a
 * Boolean answer without suspending.
 */
package app.generation4;

import app.model4.ContainerItem;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util2.c0_2;

public final class IndexedContainsPredicate extends SuspendLambda implements Function4 {
   /**
    * Index of the current item, unboxed from the Number passed to invoke.
    */
   public int I$0;
   /**
    * Limit compared against I$0; an item at an index at or past it passes without a set lookup.
    */
   public int I$1;
   public ContainerItem L$0;
   /**
    * Both branches in this class do the same work. Mode 0 stays 0 in new instances, and any other
    * value becomes 1.
    */
   public final int mode;
   /**
    * Shared, not copied, with every instance that invoke creates. contains is called only when the
    * index is below the limit, because || stops at the first true operand.
    */
   public final Set set;

   public IndexedContainsPredicate(Set set, Continuation completion, int mode) {
      super(4, completion);
      this.mode = mode;
      this.set = set;
   }

   @Override
   public final Object invoke(Object item, Object index, Object limit, Object completion) {
      switch (this.mode) {
         case 0: {
            IndexedContainsPredicate predicate = new IndexedContainsPredicate(this.set, (Continuation)completion, 0);
            predicate.L$0 = (ContainerItem)item;
            // index and limit must be Number instances such as Integer. A null or non-Number value
            // throws before the body runs.
            predicate.I$0 = ((Number) index).intValue();
            predicate.I$1 = ((Number) limit).intValue();
            return predicate.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            IndexedContainsPredicate predicate = new IndexedContainsPredicate(this.set, (Continuation)completion, 1);
            predicate.L$0 = (ContainerItem)item;
            predicate.I$0 = ((Number) index).intValue();
            predicate.I$1 = ((Number) limit).intValue();
            return predicate.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.mode) {
         case 0: {
            ContainerItem item = this.L$0;
            int index = this.I$0;
            int limit = this.I$1;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            c0_2.A(result);
            boolean matches;
            // Example: with limit 3, an item not in the set gives false at index 0 but true at
            // index 3. A limit of 0 lets every item at a non-negative index pass.
            if (index >= limit || this.set.contains(item)) {
               matches = true;
            } else {
               matches = false;
            }

            // The primitive is autoboxed to Boolean because the method returns Object.
            return matches;
         }
         default: {
            ContainerItem item = this.L$0;
            int index = this.I$0;
            int limit = this.I$1;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            c0_2.A(result);
            boolean matches;
            if (index >= limit || this.set.contains(item)) {
               matches = true;
            } else {
               matches = false;
            }

            return matches;
         }
      }
   }
}
