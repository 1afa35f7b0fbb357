/*
 * Keeps the suspended state of GarviNiaViewModel.loadPlayback between resumptions. Its fields hold
 * the flags, indexes, loaded generation and user data, UI state pieces and pending values the
 * method needs after it resumes, along with the resumed result and the state label.
 */
package app.generation5;

import app.flow6.SavedStateFlowHolder;
import app.generation2.BlueprintGenerationDetails;
import app.generation2.Generation;
import app.payment.UserDetails;
import app.ui5.SnackbarState;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public boolean secondFlag;
    public boolean thirdFlag;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int fourthIndex;
    public Object result;
    public int label;
    public Generation generation;
    public BlueprintGenerationDetails blueprintDetails;
    public UserDetails userDetails;
    public PrireRoState editingState;
    public ContentState contentState;
    public List items;
    public DisplayVariation variation;
    public ImageSelectable selectable;
    public Object pendingValue;
    public Set firstSet;
    public Set secondSet;
    public String text;
    public Object lastValue;
    public SnackbarState snackbarState;
    public SavedStateFlowHolder stateHolder;
    public boolean firstFlag;
    /**
     * The view model whose loadPlayback is re-entered each time this continuation resumes.
     */
    public final GarviNiaViewModel viewModel;

    public ResultContinuation(GarviNiaViewModel viewModel, ContinuationImpl completion) {
        this.viewModel = viewModel;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that lets
        // loadPlayback recognise a resumption and continue from the fields saved here, instead of
        // treating the call as a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPlayback(null, null, null, false, null, this);
    }
}
