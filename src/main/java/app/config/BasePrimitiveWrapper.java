package app.config;

/**
 * An abstract holder that starts with a null context, a new lock object and no payload.
 */
public abstract class BasePrimitiveWrapper extends AbstractPrimitiveHolder {
   protected BasePrimitiveWrapper() {
      super(null);
   }
}
