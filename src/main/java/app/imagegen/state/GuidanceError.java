/*
 * Abstract parent of the guidance error types; it only forwards its int.
 */
package app.imagegen.state;

import app.errors.CloseableUtils;

public abstract class GuidanceError extends CloseableUtils {
   public GuidanceError(int i) {
      super(i);
   }
}
