/*
 * No-argument callback that passes the source tab's media type to a one-argument action and
 * returns Unit.
 */
package app.importer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final PresetTabInfo source;

    public MediaAction(Function1 function1, PresetTabInfo presetTabInfo, int i) {
        this.kind = i;
        this.action = function1;
        this.source = presetTabInfo;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind, including unknown ones, sends
        // source.tabType to action; a null source throws NullPointerException.
        switch (this.kind) {
            case 0:
                MediaType mediaType = this.source.tabType;
                this.action.invoke(mediaType);
                break;
            default:
                MediaType mediaType2 = this.source.tabType;
                this.action.invoke(mediaType2);
                break;
        }
        return Unit.INSTANCE;
    }
}
