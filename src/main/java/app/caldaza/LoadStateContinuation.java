/*
 * Continuation object for CaldaZaViewModel.syncGuidanceTypes. When resumed it stores the result
 * and re-enters that method with this continuation.
 */
package app.caldaza;

import app.camera.settings.CaldaZaStoreState;
import app.coroutines.ContinuationImpl;

/**
 * Continuation for {@code CaldaZaViewModel.syncGuidanceTypes}.
 */
public final class LoadStateContinuation extends ContinuationImpl {

    public CaldaZaViewModel viewModel;
    public CaldaZaStoreState state;
    public Object result;
    public int resultFlags;

    public final CaldaZaViewModel owner;

    public LoadStateContinuation(CaldaZaViewModel owner,
                                 ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resultFlags before calling back in; other bits set earlier are kept.
        this.resultFlags |= 0x80000000;
        // The arguments are null, so the method is driven by this continuation object rather than
        // by fresh inputs.
        return CaldaZaViewModel.syncGuidanceTypes(this.owner, null, null, this);
    }
}
