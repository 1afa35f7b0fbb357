package app.tokens.ui;

/**
 * A UiException carrying only its UiText, with no added behaviour.
 */
public final class ActionException extends UiException {
    public ActionException(UiText uiText) {
        super(uiText);
    }
}
