/*
 * ContextWrapper subclass whose shared EMPTY instance has a null delegate.
 */
package app.flags.empty;

public final class NullContextWrapper extends ContextWrapper {
   public static final NullContextWrapper EMPTY = new NullContextWrapper(null);

   public NullContextWrapper(ContextWrapper delegate) {
      super(delegate);
   }
}
