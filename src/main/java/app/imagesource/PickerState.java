/*
 * Holds picker state: a Compose state for the selected image, which starts as null, and a
 * replaceable callback for a picked item.
 */
package app.imagesource;

import kotlin.jvm.functions.Function1;

import callbacks.DefaultResultCallback;

import androidx.compose.runtime.MutableState;


public final class PickerState {
    public final MutableState selectedImage = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public Function1 onPicked = new DefaultResultCallback(25);
}
