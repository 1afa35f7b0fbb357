/*
 * Abstract Failover subtype that forwards all three strings unchanged and adds nothing.
 */
package app.dimensions;

public abstract class GuidanceParameter extends Failover {
  public GuidanceParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }
}
