/*
 * Shared TextParameter for the prompt at /request/parameters/prompt, with no third value. Equality
 * ignores the strings and checks only the class.
 */
package app.dimensions;

public final class PromptParameter extends TextParameter {
  public static final PromptParameter PROMPT = new PromptParameter("prompt", "/request/parameters/prompt", null);

  public PromptParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PromptParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash agrees with the class-only equals.
    return 335173190;
  }

  @Override
  public final String toString() {
    return "Prompt";
  }
}
