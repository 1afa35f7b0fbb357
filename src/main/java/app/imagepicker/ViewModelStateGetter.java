/*
 * Returns one of ImagePickerViewModel's three provider values when invoked. Kind 0 gives
 * primaryProvider's value, 1 gives secondaryProvider's, and any other kind gives
 * fallbackProvider's. The value is read at call time, not when the getter is built.
 */
package app.imagepicker;

import kotlin.jvm.functions.Function0;

public final class ViewModelStateGetter implements Function0 {
    public final int kind;
    public final ImagePickerViewModel viewModel;

    public ViewModelStateGetter(ImagePickerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return viewModel.primaryProvider.value;
            }
            case 1: {
                return viewModel.secondaryProvider.value;
            }
            default: {
                return viewModel.fallbackProvider.value;
            }
        }
    }
}
