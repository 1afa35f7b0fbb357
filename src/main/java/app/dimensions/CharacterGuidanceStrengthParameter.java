/*
 * Descriptor for the strength inside character guidance items. It reuses CHARACTER_GUIDANCE.path
 * as its second value and adds items.properties.strength as its third. Equality depends only on
 * the class.
 */
package app.dimensions;

public final class CharacterGuidanceStrengthParameter extends GuidanceParameter {
  /**
   * Reading that path triggers CharacterGuidanceParameter's class initialisation before this
   * constant is built.
   */
  public static final CharacterGuidanceStrengthParameter CHARACTER_GUIDANCE_STRENGTH = new CharacterGuidanceStrengthParameter("character_strength", CharacterGuidanceParameter.CHARACTER_GUIDANCE.path, "items.properties.strength");

  public CharacterGuidanceStrengthParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CharacterGuidanceStrengthParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1671174368;
  }

  @Override
  public final String toString() {
    return "CharacterGuidanceStrength";
  }
}
