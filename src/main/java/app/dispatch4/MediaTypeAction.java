/*
 * Adapts a one-argument handler into a no-argument action: calling invoke passes the tab type of
 * the held PresetTabInfo to the handler and returns Unit.
 */
package app.dispatch4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaTypeAction implements Function0 {

    public final int classId;
    public final Function1 callback;
    public final PresetTabInfo media;

    public MediaTypeAction(Function1 function1, PresetTabInfo presetTabInfo, int i) {
        this.classId = i;
        this.callback = function1;
        this.media = presetTabInfo;
    }

    @Override
    public final Object invoke() {
        PresetTabInfo presetTabInfo;
        MediaType mediaType;
        // Both branches do the same thing, so any classId, for example 0 or 5, sends media.tabType
        // to callback.
        switch (this.classId) {
            case 0:
                presetTabInfo = this.media;
                mediaType = presetTabInfo.tabType;
                this.callback.invoke(mediaType);
                break;
            default:
                presetTabInfo = this.media;
                mediaType = presetTabInfo.tabType;
                this.callback.invoke(mediaType);
                break;
        }
        return Unit.INSTANCE;
    }
}
