/*
 * Shared ImageParameter for transparency at /request/parameters/transparency. All instances are
 * equal, since equals compares the class alone.
 */
package app.dimensions;

public final class TransparencyParameter extends ImageParameter {
  public static final TransparencyParameter TRANSPARENCY = new TransparencyParameter("transparency", "/request/parameters/transparency", null);

  public TransparencyParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TransparencyParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed hash matches that equality.
    return -429680966;
  }

  @Override
  public final String toString() {
    return "Transparency";
  }
}
