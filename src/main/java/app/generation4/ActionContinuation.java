/*
 * Holds the paused state of ResolveTask.invoke: text, the last result and label survive between
 * resumptions, and invokeSuspend calls invoke again with this object to continue it.
 */
package app.generation4;

public final class ActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String text;
   public Object result;
   public int label;
   public final ResolveTask this$0;

   public ActionContinuation(ResolveTask task, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.invoke(null, this);
   }
}
