/*
 * Guidance event holding a new slider strength, with equality and hashing based only on that
 * float.
 */
package app.guidance3;

public final class StrengthSliderChanged implements GuidanceEvent {
  public final float strength;

  public StrengthSliderChanged(float strength) {
    this.strength = strength;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StrengthSliderChanged)) return false;
    StrengthSliderChanged that = (StrengthSliderChanged)other;
    float thisStrength = strength;
    float thatStrength = that.strength;
    // Comparing with Float.compare rather than == treats two NaN strengths as equal and 0.0f and
    // -0.0f as different, matching Float.hashCode.
    if (Float.compare(thisStrength, thatStrength) != 0) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(strength);
  }

  @Override
  public final String toString() {
    return "StrengthSliderChanged(strength=" + strength + ')';
  }
}
