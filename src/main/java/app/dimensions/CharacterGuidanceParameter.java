/*
 * Shared descriptor for character guidance under the guidances location, passed to Failover with
 * no third value. Any two instances compare equal, since equals checks only the class.
 */
package app.dimensions;

public final class CharacterGuidanceParameter extends GuidanceParameter {
  public static final CharacterGuidanceParameter CHARACTER_GUIDANCE = new CharacterGuidanceParameter("character", "/request/parameters/guidances/character", null);

  public CharacterGuidanceParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CharacterGuidanceParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed value keeps hashing consistent with that equality.
    return 51139455;
  }

  @Override
  public final String toString() {
    return "CharacterGuidance";
  }
}
