/*
 * Base for numeric parameters, passing key, path and UI key to LoadingState.
 */
package app.request;

public abstract class NumberParameter extends LoadingState {
    public NumberParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }
}
