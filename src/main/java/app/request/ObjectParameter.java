/*
 * Base for object-valued parameters, forwarding all three constructor values to LoadingState.
 */
package app.request;

public abstract class ObjectParameter extends LoadingState {
    public ObjectParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }
}
