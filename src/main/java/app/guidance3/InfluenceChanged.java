/*
 * Guidance event that carries a new influence value, compared and hashed by that value alone.
 */
package app.guidance3;

public final class InfluenceChanged implements GuidanceEvent {
  public final float influence;

  public InfluenceChanged(float influence) {
    this.influence = influence;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InfluenceChanged)) return false;
    InfluenceChanged that = (InfluenceChanged)other;
    float thisInfluence = influence;
    float thatInfluence = that.influence;
    // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f, which keeps equals in step
    // with Float.hashCode.
    if (Float.compare(thisInfluence, thatInfluence) != 0) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(influence);
  }

  @Override
  public final String toString() {
    return "InfluenceChanged(influence=" + influence + ')';
  }
}
