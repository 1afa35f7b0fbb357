/*
 * Holds the picker's shared state: pendingUri starts as null, showPicker starts as false, and
 * provider is a replaceable callback that defaults to DefaultResultCallback(8).
 */
package app.video.picker;

import callbacks.DefaultResultCallback;

import androidx.compose.runtime.MutableState;

/**
 * Mutable state of the video source picker.
 */
public final class SourceViewState {

    public final MutableState pendingUri = ea.s_2.z(null);

    public final MutableState showPicker = ea.s_2.z(Boolean.FALSE);

    public kotlin.jvm.functions.Function1 provider;

    public SourceViewState() {
        this.provider = new DefaultResultCallback(8);
    }
}
