/*
 * Abstract Failover base for the Public, Tiling and Transparency parameters; it forwards its three
 * strings unchanged.
 */
package app.dimensions;

public abstract class ImageParameter extends Failover {
  public ImageParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }
}
