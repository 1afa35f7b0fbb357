/*
 * A singleton holder whose context and lock are PRODUCTION and whose payload is DEV, with value
 * semantics by class alone.
 */
package app.config;

public final class ProductionBeta extends AbstractPrimitiveHolder {
   public static final ProductionBeta INSTANCE;

   static {
      Environment2 environment = Environment2.PRODUCTION;
      BuildType buildType = BuildType.DEBUG;
      INSTANCE = new ProductionBeta(environment, environment, Environment2.DEV);
   }

   public ProductionBeta(Object context, Object lock, Object payload) {
      super(context, lock, payload);
   }

   /**
    * Any ProductionBeta equals any other, which fits the constant hashCode and the fixed toString.
    */
   public boolean equals(Object other) {
      boolean result;
      if (this != other && !(other instanceof ProductionBeta)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return -1494410670;
   }

   public String toString() {
      return "ProductionBeta";
   }
}
