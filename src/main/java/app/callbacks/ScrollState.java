/*
 * Holds mutable scroll fields, which start at zero, false or null until set.
 */
package app.callbacks;

import aspect.CustomAspectRatio;

public final class ScrollState {

  public CustomAspectRatio source;
  public int limit;
  public int position;
  public boolean ready;
  public boolean failed;
  public int count;
}
