/*
 * Zero-argument callback that sends a common UI event to the view model.
 */
package app.generation.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.genai.ui.CommonUiEvents;

public final class EditorCallback implements Function0 {
    public final int kind;
    public final GenerationViewModel viewModel;

    public EditorCallback(GenerationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Both cases build the same OnCommonUiEvent and pass it to processEvent, so the result is
        // Unit whatever kind holds.
        switch (this.kind) {
            case 0:
                OnCommonUiEvent event = new OnCommonUiEvent(CommonUiEvents.INSTANCE);
                this.viewModel.processEvent(event);
                return Unit.INSTANCE;
            default:
                OnCommonUiEvent event2 = new OnCommonUiEvent(CommonUiEvents.INSTANCE);
                this.viewModel.processEvent(event2);
                return Unit.INSTANCE;
        }
    }
}
