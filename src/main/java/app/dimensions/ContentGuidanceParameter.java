/*
 * Single shared descriptor for content guidance: a GuidanceParameter at
 * /request/parameters/guidances/content with a null third value. Equality is by class alone, so
 * every instance matches every other.
 */
package app.dimensions;

public final class ContentGuidanceParameter extends GuidanceParameter {
  public static final ContentGuidanceParameter CONTENT_GUIDANCE = new ContentGuidanceParameter("content", "/request/parameters/guidances/content", null);

  public ContentGuidanceParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ContentGuidanceParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash matches the class-only equals.
    return 334781519;
  }

  @Override
  public final String toString() {
    return "ContentGuidance";
  }
}
