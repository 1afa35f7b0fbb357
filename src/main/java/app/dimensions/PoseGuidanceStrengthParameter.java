/*
 * Pose strength descriptor that reuses POSE_GUIDANCE.path as its second value and
 * items.properties.strength as its third. Every instance equals every other.
 */
package app.dimensions;

public final class PoseGuidanceStrengthParameter extends GuidanceParameter {
  /**
   * Reading POSE_GUIDANCE.path runs PoseGuidanceParameter's static initialiser before this
   * constant exists.
   */
  public static final PoseGuidanceStrengthParameter POSE_GUIDANCE_STRENGTH = new PoseGuidanceStrengthParameter("pose_strength", PoseGuidanceParameter.POSE_GUIDANCE.path, "items.properties.strength");

  public PoseGuidanceStrengthParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PoseGuidanceStrengthParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1432628172;
  }

  @Override
  public final String toString() {
    return "PoseGuidanceStrength";
  }
}
