/*
 * Shared ParamBase descriptor for the seed at /request/parameters/seed, with no third value. All
 * instances compare equal.
 */
package app.dimensions;

public final class SeedParameter extends ParamBase {
  public static final SeedParameter SEED = new SeedParameter("seed", "/request/parameters/seed", null);

  public SeedParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SeedParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash stays consistent with class-only equality.
    return -1961583661;
  }

  @Override
  public final String toString() {
    return "Seed";
  }
}
