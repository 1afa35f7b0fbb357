/*
 * Shared descriptor for text_image guidance at /request/parameters/guidances/text_image, with a
 * null third value. Every instance equals every other, because only the class is compared.
 */
package app.dimensions;

public final class TextImageGuidanceParameter extends GuidanceParameter {
  public static final TextImageGuidanceParameter TEXT_IMAGE_GUIDANCE = new TextImageGuidanceParameter("text_image", "/request/parameters/guidances/text_image", null);

  public TextImageGuidanceParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TextImageGuidanceParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed hash keeps hashing in line with equality.
    return -724014204;
  }

  @Override
  public final String toString() {
    return "TextImageGuidance";
  }
}
