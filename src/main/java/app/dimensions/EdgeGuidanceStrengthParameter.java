/*
 * Edge strength descriptor that uses the same second value as EDGE_GUIDANCE and adds
 * items.properties.strength as its third. The class alone decides equality.
 */
package app.dimensions;

public final class EdgeGuidanceStrengthParameter extends GuidanceParameter {
  /**
   * EdgeGuidanceParameter is initialised first, because its EDGE_GUIDANCE.path is read here.
   */
  public static final EdgeGuidanceStrengthParameter EDGE_GUIDANCE_STRENGTH = new EdgeGuidanceStrengthParameter("edge_strength", EdgeGuidanceParameter.EDGE_GUIDANCE.path, "items.properties.strength");

  public EdgeGuidanceStrengthParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EdgeGuidanceStrengthParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1413949688;
  }

  @Override
  public final String toString() {
    return "EdgeGuidanceStrength";
  }
}
