/*
 * Descriptor for depth guidance strength. Its second value is taken from DEPTH_GUIDANCE.path and
 * its third is items.properties.strength. Only the class decides equality.
 */
package app.dimensions;

public final class DepthGuidanceStrengthParameter extends GuidanceParameter {
  /**
   * Reading DEPTH_GUIDANCE.path forces DepthGuidanceParameter's static initialisation to run
   * before this constant is built.
   */
  public static final DepthGuidanceStrengthParameter DEPTH_GUIDANCE_STRENGTH = new DepthGuidanceStrengthParameter("depth_strength", DepthGuidanceParameter.DEPTH_GUIDANCE.path, "items.properties.strength");

  public DepthGuidanceStrengthParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DepthGuidanceStrengthParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1182051462;
  }

  @Override
  public final String toString() {
    return "DepthGuidanceStrength";
  }
}
