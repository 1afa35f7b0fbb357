/*
 * Style strength descriptor whose second value is STYLE_GUIDANCE.path and whose third is
 * items.properties.strength. Equality is by class alone.
 */
package app.dimensions;

public final class StyleGuidanceStrengthParameter extends GuidanceParameter {
  /**
   * Reading STYLE_GUIDANCE.path initialises StyleGuidanceParameter before this constant is
   * constructed.
   */
  public static final StyleGuidanceStrengthParameter STYLE_GUIDANCE_STRENGTH = new StyleGuidanceStrengthParameter("style_strength", StyleGuidanceParameter.STYLE_GUIDANCE.path, "items.properties.strength");

  public StyleGuidanceStrengthParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StyleGuidanceStrengthParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 762186344;
  }

  @Override
  public final String toString() {
    return "StyleGuidanceStrength";
  }
}
