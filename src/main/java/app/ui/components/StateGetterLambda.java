/*
 * Reads from the playback state each time it is invoked, not when it is constructed, so callers
 * get the value current at the call.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import app.playback.PlaybackState;

// The selector picks which value of the playback state is provided.
public final class StateGetterLambda implements Function0 {
    public final int selector;
    public final PlaybackState viewModel;

    public StateGetterLambda(PlaybackState viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 2 return the snapshot's value. Selector 1 and every other number return
        // getActiveItems(), so for example 5 behaves like 1.
        return switch (selector) {
            case 0 -> viewModel.snapshot.getValue();
            case 1 -> viewModel.getActiveItems();
            case 2 -> viewModel.snapshot.getValue();
            default -> viewModel.getActiveItems();
        };
    }
}
