/*
 * Wraps one Generation and a one-argument callback so that a no-argument call builds one event
 * object, hands it to the callback and returns kotlin.Unit.INSTANCE. The kind chosen at construction picks
 * the event type. ComposableItemContent builds these with kinds 0, 1, 3, 4, 5 and 6 for its grid
 * tiles.
 */
package garvinia;

import app.generation3.Generation;
import app.elmenia.OnGenerationIdShown;
import app.home.ui.OnGenerationIdTapped;
import app.home.ui.OnGenerationTapped;
import app.profile2.OnGenerationClickedAction;
import app.profile2.OnGenerationIdShownAction;

public final class UploadedMediaContinuation implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Generation generation;

    public UploadedMediaContinuation(kotlin.jvm.functions.Function1 callback, Generation generation, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.generation = generation;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2, 3 and 5 send only generation.id, while 1, 4 and the default send the whole
        // Generation. Any kind outside 0 to 5, such as the 6 used by ComposableItemContent, falls
        // through to OnGenerationTapped.
        switch (kind) {
            case 0:
                OnGenerationIdClicked event = new OnGenerationIdClicked(generation.id);
                callback.invoke(event);
                break;
            case 1:
                OnGenerationClicked click = new OnGenerationClicked(generation);
                callback.invoke(click);
                break;
            case 2:
                OnGenerationIdShown eventAlt = new OnGenerationIdShown(generation.id);
                callback.invoke(eventAlt);
                break;
            case 3:
                OnGenerationIdShownAction shownAction = new OnGenerationIdShownAction(generation.id);
                callback.invoke(shownAction);
                break;
            case 4:
                OnGenerationClickedAction clickAction = new OnGenerationClickedAction(generation);
                callback.invoke(clickAction);
                break;
            case 5:
                OnGenerationIdTapped finalShown = new OnGenerationIdTapped(generation.id);
                callback.invoke(finalShown);
                break;
            default:
                OnGenerationTapped finalClick = new OnGenerationTapped(generation);
                callback.invoke(finalClick);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
