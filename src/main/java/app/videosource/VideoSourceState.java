/*
 * Holds a screen's selected source, which starts as null, and its dialog visibility, which starts
 * as false, plus a factory function that can be replaced.
 */
package app.videosource;

import app.coroutines2.MappedInvoker;

import app.state8.g1_2;
import app.state8.q_2;

public final class VideoSourceState {
    public kotlin.jvm.functions.Function1 factory;

    public final g1_2 selectedSource;
    public final g1_2 showDialog;

    public VideoSourceState() {
        this.selectedSource = q_2.z(null);
        this.showDialog = q_2.z(Boolean.FALSE);
        this.factory = new MappedInvoker(15);
    }
}
