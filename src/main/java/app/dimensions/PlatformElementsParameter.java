/*
 * Shared descriptor at /request/parameters/platform_elements with a null third value. This
 * location lies outside the guidances location even though the class extends GuidanceParameter.
 * Two instances compare equal whenever both are of this class.
 */
package app.dimensions;

public final class PlatformElementsParameter extends GuidanceParameter {
  public static final PlatformElementsParameter PLATFORM_ELEMENTS = new PlatformElementsParameter("platform_elements", "/request/parameters/platform_elements", null);

  public PlatformElementsParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PlatformElementsParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash stays consistent with that equals.
    return 908735724;
  }

  @Override
  public final String toString() {
    return "PlatformElements";
  }
}
