package app.tokens.ui;

/**
 * A UiException carrying only its UiText, with no added behaviour.
 */
public final class StateException extends UiException {
    public StateException(UiText uiText) {
        super(uiText);
    }
}
