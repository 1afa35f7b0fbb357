/*
 * Keeps the paused state of SessionSyncEngine.observe: its locals, from the generation and user
 * details through the settings, options and two flags, are stored in fields between suspensions,
 * and invokeSuspend calls observe again with this object to continue.
 */
package app.generation4;

import java.util.List;

import app.generation5.BlueprintGenerationDetails;
import app.generation5.Generation;
import app.model2.UserDetails;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Generation generation;
   public BlueprintGenerationDetails details;
   public UserDetails user;
   public PrireRoState prireRoState;
   public ContentState content;
   public List items;
   public GenerationSettings settings;
   public GenerationOptions options;
   public SessionSyncEngine engine;
   public boolean firstFlag;
   public boolean secondFlag;
   public Object result;
   public int label;
   public final SessionSyncEngine this$0;

   public ResolveContinuation(SessionSyncEngine owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed
      this.label |= Integer.MIN_VALUE;
      // On re-entry observe takes its data from this object's fields, so the null and false
      // arguments passed here are not read as new input.
      return this.this$0.observe(null, null, null, false, null, this);
   }
}
