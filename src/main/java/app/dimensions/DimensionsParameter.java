/*
 * Singleton GuidanceParameter whose second value is the request root /request and whose third is
 * ui:properties.dimensions, unlike the guidance entries under /request/parameters/guidances.
 * Equality is by class only.
 */
package app.dimensions;

public final class DimensionsParameter extends GuidanceParameter {
  public static final DimensionsParameter DIMENSIONS = new DimensionsParameter("dimensions", "/request", "ui:properties.dimensions");

  public DimensionsParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DimensionsParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 581303215;
  }

  @Override
  public final String toString() {
    return "Dimensions";
  }
}
