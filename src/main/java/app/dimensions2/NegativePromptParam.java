/*
 * Describes the negative prompt as one shared INSTANCE keyed "negative_prompt" at
 * "/request/parameters/negative_prompt" with no item path; every NegativePromptParam equals every
 * other, shares one constant hash code and prints as "NegativePrompt".
 */
package app.dimensions2;

public final class NegativePromptParam extends ComposerImpl {
    public static final NegativePromptParam INSTANCE = new NegativePromptParam("negative_prompt", "/request/parameters/negative_prompt", null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof NegativePromptParam) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1423601445;
    }

    @Override
    public final String toString() {
        return "NegativePrompt";
    }

    public NegativePromptParam(String key, String path, String itemPath) {
        super(key, path, itemPath);
    }
}
