/*
 * Strength descriptor that shares its second value with CONTENT_GUIDANCE.path and names
 * items.properties.strength as its third. Instances are interchangeable because equals tests only
 * the class.
 */
package app.dimensions;

public final class ContentGuidanceStrengthParameter extends GuidanceParameter {
  /**
   * Reading CONTENT_GUIDANCE.path initialises ContentGuidanceParameter before this constant is
   * built.
   */
  public static final ContentGuidanceStrengthParameter CONTENT_GUIDANCE_STRENGTH = new ContentGuidanceStrengthParameter("content_strength", ContentGuidanceParameter.CONTENT_GUIDANCE.path, "items.properties.strength");

  public ContentGuidanceStrengthParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ContentGuidanceStrengthParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1483320912;
  }

  @Override
  public final String toString() {
    return "ContentGuidanceStrength";
  }
}
