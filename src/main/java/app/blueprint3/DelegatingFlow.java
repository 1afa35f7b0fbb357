/*
 * Lets a caller collect source through a BlueprintExecutionsCollector that is built from the
 * downstream collector, the other flow, the UserDetails and the repository. The mode chosen at
 * construction selects the collector's last argument, and both branches are otherwise the same.
 * collect passes COROUTINE_SUSPENDED back when source suspends and returns Unit otherwise.
 */
package app.blueprint3;

import app.flow.Flow;
import app.flow.FlowCollector;
import app.flow.ObservableFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.model2.UserDetails;

import kotlin.coroutines.Continuation;

/**
 * Flow that collects {@code source} through a {@link BlueprintExecutionsCollector} built from the
 * downstream collector, the other flow, the user details and the repository.
 */
public final class DelegatingFlow implements Flow {
   /**
    * Mode 0 passes 0 to BlueprintExecutionsCollector, and any other value passes 1.
    */
   public final int mode;
   public final BlueprintRepository owner;
   public final ObservableFlow source;
   public final ObservableFlow other;
   public final UserDetails selector;

   public DelegatingFlow(ObservableFlow source, ObservableFlow other, UserDetails selector, BlueprintRepository owner, int mode) {
      this.mode = mode;
      this.source = source;
      this.other = other;
      this.selector = selector;
      this.owner = owner;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      switch (this.mode) {
         case 0:
            BlueprintRepository owner = this.owner;
            ObservableFlow other = this.other;
            UserDetails selector = this.selector;
            ObservableFlow source = this.source;
            // Each collect call builds its own collector, so separate collections share no
            // collector state.
            BlueprintExecutionsCollector firstCollector = new BlueprintExecutionsCollector(collector, other, selector, owner, 0);
            // The caller's completion goes straight to source.collect, so a suspension there
            // suspends this collect too.
            Object outcome = source.collect(firstCollector, completion);
            // Any outcome other than the suspension marker is replaced by Unit.
            return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
         default:
            owner = this.owner;
            other = this.other;
            selector = this.selector;
            source = this.source;
            BlueprintExecutionsCollector secondCollector = new BlueprintExecutionsCollector(collector, other, selector, owner, 1);
            outcome = source.collect(secondCollector, completion);
            return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
      }
   }
}
