/*
 * IllegalStateException that never reports a cause, because getCause always returns null.
 */
package app.client.lifecycle;

public final class NoCauseStateException extends IllegalStateException {

   @Override
   public final Throwable getCause() {
      return null;
   }

   public NoCauseStateException(String message) {
      super(message);
   }
}
