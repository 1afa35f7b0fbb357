/*
 * Shared descriptor for edge guidance at /request/parameters/guidances/edge with a null third
 * value. All instances are equal, since equals compares only the class.
 */
package app.dimensions;

public final class EdgeGuidanceParameter extends GuidanceParameter {
  public static final EdgeGuidanceParameter EDGE_GUIDANCE = new EdgeGuidanceParameter("edge", "/request/parameters/guidances/edge", null);

  public EdgeGuidanceParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EdgeGuidanceParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash stays in line with that equals.
    return 208993175;
  }

  @Override
  public final String toString() {
    return "EdgeGuidance";
  }
}
