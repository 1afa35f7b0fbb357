/*
 * Zero-argument callback bound to one QuasaLorViewModel: kind 0 (moved here from FieldGetter, whose
 * other kinds read the view model's state holders) tells the view model that the media picker was
 * dismissed (QuasaLorEvents.PickerDismissed, which FieldGetter named FieldValue) and returns Unit.
 */
package app.quasalor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int selector;
    public final QuasaLorViewModel viewModel;

    public ViewModelAction(QuasaLorViewModel quasaLorViewModel, int i) {
        this.selector = i;
        this.viewModel = quasaLorViewModel;
    }

    @Override
    public final Object invoke() {
        QuasaLorViewModel quasaLorViewModel = this.viewModel;
        quasaLorViewModel.handleEvent(QuasaLorEvents.PickerDismissed.INSTANCE);
        return Unit.INSTANCE;
    }
}
