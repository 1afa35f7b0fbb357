/*
 * Singleton ValueParameter for the prompt_enhance setting at /request/parameters/prompt_enhance.
 * equals checks only the class, so all instances are interchangeable.
 */
package app.dimensions;

public final class PromptEnhanceParameter extends ValueParameter {
  public static final PromptEnhanceParameter PROMPT_ENHANCE = new PromptEnhanceParameter("prompt_enhance", "/request/parameters/prompt_enhance", null);

  public PromptEnhanceParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PromptEnhanceParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed hash keeps hashing consistent with that equality.
    return 1863682440;
  }

  @Override
  public final String toString() {
    return "PromptEnhance";
  }
}
