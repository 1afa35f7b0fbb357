/*
 * Holds the saved state of a suspended RequestHandler.executeWithDate call: request, source,
 * timestamp, the value it resumed with, and resumeState.
 */
package app.flags.coroutine;

import java.util.Date;

import app.coroutines.jvm.ContinuationImpl;
import app.env.Environment2;
import app.source.FlagSource;

public final class DateContinuation extends ContinuationImpl {
   public Environment2 request;

   public FlagSource source;

   public Date timestamp;

   public Object result;

   public int resumeState;

   public final RequestHandler owner;

   public DateContinuation(RequestHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of resumeState, then re-enters owner.executeWithDate with four null
      // arguments, passing this object as the continuation that carries the request, source and
      // timestamp fields.
      this.resumeState |= Integer.MIN_VALUE;
      return owner.executeWithDate(null, null, null, null, this);
   }
}
