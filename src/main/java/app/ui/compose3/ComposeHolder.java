/*
 * Keeps a SyncState inside a SnapshotMutableState made by mutableStateOf, and exposes one
 * TaggedWrapper that is built once when the class loads.
 */
package app.ui.compose3;

import handlers.TagHandler;
import runtime.ComposeFunctions;
import runtime.SnapshotMutableState;
import app.adapters.SyncState;
import app.billing.core.TaggedWrapper;
import tags.TagLambda;

public final class ComposeHolder {
    public static final TaggedWrapper DEFAULT_SERIALIZER;
    public final SnapshotMutableState composable;

    static {
        TagLambda tagLambda = new TagLambda(28);
        TagHandler tagHandler = new TagHandler(14);
        DEFAULT_SERIALIZER = new TaggedWrapper(23, tagLambda, tagHandler);
    }

    public ComposeHolder(SyncState source) {
        // The source becomes the state's initial value. Later reads and writes go through
        // composable.
        composable = ComposeFunctions.mutableStateOf(source);
    }
}
