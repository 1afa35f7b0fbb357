/*
 * A singleton holder that uses PRODUCTION as context, lock and payload alike, unlike
 * ProductionBeta, whose payload is DEV.
 */
package app.config;

public final class ProductionRelease extends AbstractPrimitiveHolder {
   public static final ProductionRelease INSTANCE;

   static {
      Environment2 environment = Environment2.PRODUCTION;
      BuildType buildType = BuildType.DEBUG;
      INSTANCE = new ProductionRelease(environment, environment, environment);
   }

   public ProductionRelease(Object context, Object lock, Object payload) {
      super(context, lock, payload);
   }

   /**
    * Every ProductionRelease instance counts as equal, which fits the fixed hashCode; toString
    * returns the class name.
    */
   public boolean equals(Object other) {
      boolean result;
      if (this != other && !(other instanceof ProductionRelease)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return -1344262043;
   }

   public String toString() {
      return "ProductionRelease";
   }
}
