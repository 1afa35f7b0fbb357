/*
 * Zero-argument callback that turns its stored generation into a click event and passes it to the
 * stored event handler. It returns Unit so it can stand wherever a Kotlin Function0 is expected.
 */
package app.ui.compose3;

import events.MediaClicked;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.generation2.Generation;
import kotlin.Unit;

public final class ActionSupplier implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final Generation generation;

    public ActionSupplier(Function1 onEvent, Generation generation, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.generation = generation;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends only the generation's id, as OnGenerationClicked. Every other kind sends
        // the whole generation, as MediaClicked.
        switch (kind) {
            case 0:
                {
                    OnGenerationClicked event = new OnGenerationClicked(generation.id);
                    onEvent.invoke(event);
                    break;
                }
            default:
                {
                    MediaClicked event = new MediaClicked(generation);
                    onEvent.invoke(event);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
