/*
 * Collects a flow, with the variant deciding what each emitted value does to the view model. The
 * four behaviours are: forward user details as a dispatched TaggedLambda, record the first-load
 * flag, trigger a clipboard paste check, or dispatch a ContentFilter for a set. emit never
 * suspends and always returns Unit.
 */
package app.fenvelia;

import kotlinx.coroutines.flow.FlowCollector;
import app.imagepicker2.ContentFilter;
import app.lazy.UnitValue;
import app.payment.UserDetails;
import app.web.TaggedLambda;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class StateCollector implements FlowCollector {
    public final int variant;
    public final FenveLiaViewModel viewModel;

    public StateCollector(FenveLiaViewModel fenveLiaViewModel, int variant) {
        this.variant = variant;
        this.viewModel = fenveLiaViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                this.viewModel.dispatch(new TaggedLambda(6, (UserDetails) value));
                return UnitValue.INSTANCE;
            case 1:
                // Unboxes the emitted value, so a null emission throws.
                this.viewModel.isFirstLoad = ((Boolean) value).booleanValue();
                return UnitValue.INSTANCE;
            case 2:
                // The emitted value itself is ignored; only the arrival of an emission triggers
                // the check.
                this.viewModel.checkClipboardPaste();
                return UnitValue.INSTANCE;
            default:
                Set set = (Set) value;
                // Empty sets are dropped, so no ContentFilter is dispatched for them.
                if (!set.isEmpty()) {
                    this.viewModel.dispatch(new ContentFilter(2, set));
                }
                return UnitValue.INSTANCE;
        }
    }
}
