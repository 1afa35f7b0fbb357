/*
 * Supplier that reads one of three state views from the captured ImagePickerViewModel on each
 * call: kind 0 gives the content state, kind 1 the loading state and any other kind the feedback
 * state.
 */
package app.imagepicker;

import kotlin.jvm.functions.Function0;

public final class StateGetter implements Function0<Object> {
    public final int kind;
    public final ImagePickerViewModel $viewModel;

    public StateGetter(ImagePickerViewModel imagePickerViewModel, int kind) {
        this.kind = kind;
        this.$viewModel = imagePickerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.$viewModel.contentState.stateView;
            case 1:
                return this.$viewModel.loadingState.stateView;
            default:
                return this.$viewModel.feedbackState.stateView;
        }
    }
}
