/*
 * No-argument callback that turns one captured Generation into a single UI event and passes it to
 * the captured Callback1, always returning UnitValue.INSTANCE. The variant picks both the event
 * class and its payload: id-shown events receive only source.id, while click events receive the
 * whole Generation.
 */
package app.generation3;

import app.generation2.Generation;

import app.home.OnGenerationClicked;

import app.lazy.UnitValue;

import app.navigation5.GenerationClickedEvent;
import app.navigation5.GenerationIdShownEvent;

import functions.Callback0;
import functions.Callback1;

public final class ViewEventDispatcher implements Callback0 {
    public final int variant;
    public final Callback1 callback;
    /**
     * Dereferenced on every invoke, so it must be non-null by then; a null source makes invoke
     * throw NullPointerException.
     */
    public final Generation source;

    public ViewEventDispatcher(Callback1 callback, Generation source, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1, 3 and 5 build id-shown events from this package, app.home,
        // app.navigation5 and app.generation5; variants 2 and 4 build click events for app.home
        // and app.navigation5.
        switch (variant) {
            case 0: {
                OnGenerationIdShown event = new OnGenerationIdShown(source.id);
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 1: {
                app.home.OnGenerationIdShown event = new app.home.OnGenerationIdShown(source.id);
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 2: {
                OnGenerationClicked event = new OnGenerationClicked(source);
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 3: {
                GenerationIdShownEvent event = new GenerationIdShownEvent(source.id);
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 4: {
                GenerationClickedEvent event = new GenerationClickedEvent(source);
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 5: {
                app.generation5.OnGenerationIdShown event = new app.generation5.OnGenerationIdShown(source.id);
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            // Any other variant, including 6 or a negative number, sends the app.generation5 click
            // event.
            default: {
                app.generation5.OnGenerationClicked event = new app.generation5.OnGenerationClicked(source);
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
        }
    }
}
