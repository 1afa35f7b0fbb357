/*
 * Base for flag parameters; it only forwards key, path and UI key to LoadingState.
 */
package app.request;

public abstract class FlagParameter extends LoadingState {
    public FlagParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }
}
