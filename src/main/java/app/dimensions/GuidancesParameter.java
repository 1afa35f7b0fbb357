/*
 * Singleton for the guidances container at /request/parameters/guidances, the prefix of each
 * individual guidance location. Equality is by class alone.
 */
package app.dimensions;

public final class GuidancesParameter extends GuidanceParameter {
  public static final GuidancesParameter GUIDANCES = new GuidancesParameter("guidances", "/request/parameters/guidances", null);

  public GuidancesParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GuidancesParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed hash matches the class-only equality.
    return -1935425543;
  }

  @Override
  public final String toString() {
    return "Guidances";
  }
}
