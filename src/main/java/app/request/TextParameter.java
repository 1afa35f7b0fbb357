package app.request;

/**
 * Common type of PromptParameter and NegativePromptParameter; it adds nothing beyond the base
 * constructor.
 */
public abstract class TextParameter extends LoadingState {
    public TextParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }
}
