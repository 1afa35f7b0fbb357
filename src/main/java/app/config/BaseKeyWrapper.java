/*
 * An abstract holder built through the single-context constructor, with a null context and a fresh
 * lock object.
 */
package app.config;

public abstract class BaseKeyWrapper extends AbstractPrimitiveHolder {
   protected BaseKeyWrapper() {
      super(null);
   }
}
