/*
 * Abstract Failover base, extended by PromptParameter, that forwards its three strings unchanged.
 */
package app.dimensions;

public abstract class TextParameter extends Failover {
  public TextParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }
}
