/*
 * Base for scalar parameters; its constructor just forwards to LoadingState.
 */
package app.request;

public abstract class ScalarParameter extends LoadingState {
    public ScalarParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }
}
