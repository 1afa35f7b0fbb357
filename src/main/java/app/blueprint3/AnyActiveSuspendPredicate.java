/*
 * Answers a yes/no question about a set of BlueprintExecutionStatus2 values as a four-argument
 * suspend lambda. invoke copies the set and two int bounds into a fresh instance of the same mode.
 * It then runs invokeSuspend on that instance at once, with no suspension point. When from is not
 * below until, both modes yield true. Otherwise mode 0 is true if at least one status reports
 * isActive, and mode 1 is true unless some status is inactive.
 */
package app.blueprint3;

import app.blueprint4.BlueprintExecutionStatus2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * Suspend predicate over a set of execution statuses and two bounds. When {@code from} is not below
 * {@code until} it yields true; otherwise mode 0 tells whether any status is active and mode 1
 * whether all of them are.
 */
public final class AnyActiveSuspendPredicate extends SuspendLambda implements Function4 {
   /**
    * Set by invoke, and only their order is read: from 5 with until 3 short-circuits to true
    * without looking at the set.
    */
   public int from;
   public int until;
   /**
    * Mode 0 selects the any-active check and any other value the all-active check; invoke passes
    * it on to the instance it creates.
    */
   public final int mode;
   public Set set;

   public AnyActiveSuspendPredicate(int arity, Continuation completion, int mode) {
      super(arity, completion);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object setArg, Object fromArg, Object untilArg, Object completionArg) {
      int mode = this.mode;
      Set statuses = (Set)setArg;
      int from = ((Number)fromArg).intValue();
      int until = ((Number)untilArg).intValue();
      Continuation completion = (Continuation)completionArg;
      switch (mode) {
         case 0:
            // Arity 4 matches the four invoke parameters, and working on a new instance leaves
            // this one's fields untouched.
            AnyActiveSuspendPredicate anyPredicate = new AnyActiveSuspendPredicate(4, completion, 0);
            anyPredicate.set = (Set<app.blueprint4.BlueprintExecutionStatus2>)statuses;
            anyPredicate.from = from;
            anyPredicate.until = until;
            return anyPredicate.invokeSuspend(Unit.INSTANCE);
         default:
            AnyActiveSuspendPredicate allPredicate = new AnyActiveSuspendPredicate(4, completion, 1);
            allPredicate.set = (Set<app.blueprint4.BlueprintExecutionStatus2>)statuses;
            allPredicate.from = from;
            allPredicate.until = until;
            return allPredicate.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      boolean matched = false;
      Iterator iterator;
      switch (mode) {
         case 0:
            Set<BlueprintExecutionStatus2> statuses = this.set;
            int from = this.from;
            int until = this.until;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is rethrown here, before any status is read.
            ResultKt.throwOnFailure(result);
            if (from >= until) {
               matched = true;
            } else {
               Iterable iterable = (Iterable)statuses;
               // An empty collection skips the loop, so matched stays false and an empty set has
               // no active status.
               if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                  iterator = iterable.iterator();

                  // Stops at the first active status: {inactive, active} returns true after two
                  // reads, while a set with every status inactive reaches the end and returns
                  // false.
                  do {
                     if (!iterator.hasNext()) {
                        return matched;
                     }
                  } while(!((BlueprintExecutionStatus2)iterator.next()).status.isActive());

                  matched = true;
               }
            }

            return matched;
         default:
            statuses = this.set;
            from = this.from;
            until = this.until;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            boolean allMatched;
            if (from >= until) {
               allMatched = true;
            } else {
               Iterable iterable = (Iterable)statuses;
               // An empty collection falls through to allMatched = true below, so an empty set
               // counts as all active.
               if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                  iterator = iterable.iterator();

                  // Stops at the first inactive status, and matched is still false there, so the
                  // result is false; reaching the end without one returns true.
                  do {
                     if (!iterator.hasNext()) {
                        matched = true;
                        return matched;
                     }
                  } while(((BlueprintExecutionStatus2)iterator.next()).status.isActive());

                  allMatched = matched;
                  return allMatched;
               }

               allMatched = true;
            }

            return allMatched;
      }
   }
}
