/*
 * Shared GuidanceParameter for depth guidance at /request/parameters/guidances/depth, with no
 * third value. Equality checks only the class, so any two instances are equal.
 */
package app.dimensions;

public final class DepthGuidanceParameter extends GuidanceParameter {
  public static final DepthGuidanceParameter DEPTH_GUIDANCE = new DepthGuidanceParameter("depth", "/request/parameters/guidances/depth", null);

  public DepthGuidanceParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DepthGuidanceParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed hash means equal instances always hash alike.
    return 495241241;
  }

  @Override
  public final String toString() {
    return "DepthGuidance";
  }
}
