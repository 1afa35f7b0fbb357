/*
 * Continuation object for CaldaZaViewModel.selectPresetByIdentifier. When resumed it stores the
 * result, sets the top bit of resultFlags, and calls that method again with this continuation.
 */
package app.caldaza;

import app.camera.settings.CaldaZaStoreState;
import app.coroutines.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {

    public CaldaZaStoreState state;
    public String name;
    public Object result;
    public int resultFlags;

    public final CaldaZaViewModel viewModel;

    public SaveStateContinuation(CaldaZaViewModel caldaZaViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = caldaZaViewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        // The preset and name arguments are null; the call relies on this continuation object
        // rather than on new inputs.
        return this.viewModel.selectPresetByIdentifier(null, null, this);
    }
}
