/*
 * Single shared pose guidance descriptor at /request/parameters/guidances/pose with no third
 * value. Equality is decided by class only, and hashCode returns a fixed value to match.
 */
package app.dimensions;

public final class PoseGuidanceParameter extends GuidanceParameter {
  public static final PoseGuidanceParameter POSE_GUIDANCE = new PoseGuidanceParameter("pose", "/request/parameters/guidances/pose", null);

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PoseGuidanceParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 979112555;
  }

  @Override
  public final String toString() {
    return "PoseGuidance";
  }

  /**
   * Forwards all three strings to GuidanceParameter unchanged.
   */
  public PoseGuidanceParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }
}
