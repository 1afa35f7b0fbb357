/*
 * Holds the state for an image source menu: a replaceable onImageSelected callback, which starts
 * as IndexedLambda(22), and a snapshot-backed selectionState that starts null and compares by
 * structural equality.
 */
package app.imagepicker3;

import lambdas.IndexedLambda;
import kotlin.jvm.functions.Function1;
import app.state8.g1_2;

public final class ImageSourceMenuState {
    public Function1 onImageSelected = new IndexedLambda(22);
    public final g1_2 selectionState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
