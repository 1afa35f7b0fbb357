/*
 * Strength descriptor for text_image guidance that reuses TEXT_IMAGE_GUIDANCE.path as its second
 * value and items.properties.strength as its third. The class alone decides equality.
 */
package app.dimensions;

public final class TextImageGuidanceStrengthParameter extends GuidanceParameter {
  /**
   * Reading TEXT_IMAGE_GUIDANCE.path forces TextImageGuidanceParameter to initialise first.
   */
  public static final TextImageGuidanceStrengthParameter TEXT_IMAGE_GUIDANCE_STRENGTH = new TextImageGuidanceStrengthParameter("text_image_strength", TextImageGuidanceParameter.TEXT_IMAGE_GUIDANCE.path, "items.properties.strength");

  public TextImageGuidanceStrengthParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TextImageGuidanceStrengthParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -114926619;
  }

  @Override
  public final String toString() {
    return "TextImageGuidanceStrength";
  }
}
