/*
 * A no-argument click action that reports a chosen aspect ratio to a callback. Its kind picks
 * whether the callback receives an OnAspectRatioSelected event or the bare option.
 */
package app.compose.screen;

import aspectratio.AspectRatioOption;

import app.generation.OnAspectRatioSelected;

public final class ActionWithProvider implements vx.a_2 {
    public final int kind;
    public final vx.d_2 callback;
    public final AspectRatioOption value;

    public ActionWithProvider(vx.d_2 callback, AspectRatioOption value, int i) {
        this.kind = i;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        AspectRatioOption aspectRatioOption;
        // Kinds 0 and 1 take the same path: the option goes through GenerateSettingsKt.toRatioItem
        // and is wrapped in an event. Any other kind falls to default.
        switch (this.kind) {
            case 0:
                aspectRatioOption = this.value;
                OnAspectRatioSelected event2 = new OnAspectRatioSelected(GenerateSettingsKt.toRatioItem(aspectRatioOption));
                this.callback.invoke(event2);
                return kotlin.Unit.INSTANCE;
            case 1:
                aspectRatioOption = this.value;
                OnAspectRatioSelected event = new OnAspectRatioSelected(GenerateSettingsKt.toRatioItem(aspectRatioOption));
                this.callback.invoke(event);
                return kotlin.Unit.INSTANCE;
            default:
                // Here the callback gets the AspectRatioOption itself, so a callback built for
                // these kinds must accept that type rather than an event.
                AspectRatioOption event3 = this.value;
                this.callback.invoke(event3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
