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

    public final MutableState pendingUri = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState showPicker = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public kotlin.jvm.functions.Function1 provider;

    public SourceViewState() {
        this.provider = new DefaultResultCallback(8);
    }
}
