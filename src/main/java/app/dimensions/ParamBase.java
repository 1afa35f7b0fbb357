/*
 * Abstract base that hands name, path and extra path to Failover unchanged.
 */
package app.dimensions;

public abstract class ParamBase extends Failover {
   public ParamBase(String name, String path, String extraPath) {
      super(name, path, extraPath);
   }
}
