/*
 * Singleton ImageParameter at /request/public, which sits directly under the request rather than
 * under its parameters. Any two instances are equal.
 */
package app.dimensions;

public final class PublicParameter extends ImageParameter {
  public static final PublicParameter PUBLIC = new PublicParameter("public", "/request/public", null);

  public PublicParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PublicParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed hash matches that equality.
    return 337555275;
  }

  @Override
  public final String toString() {
    return "Public";
  }
}
