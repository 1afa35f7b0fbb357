/*
 * Abstract Failover base for the contrast, quality, prompt enhance and style ids descriptors; it
 * forwards its three strings unchanged.
 */
package app.dimensions;

public abstract class ValueParameter extends Failover {
  public ValueParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }
}
