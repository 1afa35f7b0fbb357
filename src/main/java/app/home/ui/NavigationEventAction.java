/*
 * No-argument callback that sends one fixed event to the stored onEvent each time it is invoked.
 * The event is chosen by variant: values 0 to 28 each map to one event, and any other value falls
 * through to EditorDefaultEvent. Most variants pass a singleton INSTANCE directly, while 12, 13
 * and 16 wrap theirs in a new OnCommonUiEvent. Some events can be reached from two variants: 0 and
 * 5 both send DataStoreImpl.INSTANCE, and 15 and 18 both send EditorShowEvent.INSTANCE.
 */
package app.home.ui;

import app.moderation.ModerationEvent;

import app.generator.GenerateCancel;
import app.generator.GenerateClose;
import app.generator.GenerateDismiss;
import app.generator.GenerateRetry;
import app.generator.GenerateStart;

import app.generation.ui2.EditorCloseEvent;
import app.generation.ui2.EditorDefaultEvent;
import app.generation.ui2.EditorDiscardEvent;
import app.generation.ui2.EditorResetEvent;
import app.generation.ui2.EditorRetryEvent;
import app.generation.ui2.EditorSaveEvent;
import app.generation.ui2.EditorShowEvent;
import app.generation.ui2.EditorUndoEvent;
import app.generation.ui2.OnCommonUiEvent;

import app.genai.ui.GenAiCancelEvent;
import app.genai.ui.GenAiClearEvent;
import app.genai.ui.GenAiCloseEvent;
import app.genai.ui.GenAiCopyEvent;
import app.genai.ui.GenAiDeleteEvent;
import app.genai.ui.GenAiOpenEvent;
import app.genai.ui.GenAiPromptEvent;
import app.genai.ui.GenAiRetryEvent;
import app.genai.ui.GenAiSubmitEvent;

public final class NavigationEventAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onEvent;

    /**
     * The variant comes first and the callback second; the variant is fixed here and picks the
     * event for every later invoke.
     */
    public NavigationEventAction(int i, kotlin.jvm.functions.Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 to 5 send singletons declared in this package (DataStoreImpl,
            // ComposerImpl, ModelConfig, AuthContentState, AuthUiState) without wrapping them.
            case 0:
                this.onEvent.invoke(DataStoreImpl.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(ComposerImpl.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(ModelConfig.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(AuthContentState.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(AuthUiState.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(DataStoreImpl.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                // Variant 6 sends the moderation event, and 7 to 11 send the generator start,
                // cancel, retry, dismiss and close events in that order.
                this.onEvent.invoke(ModerationEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(GenerateStart.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(GenerateCancel.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(GenerateRetry.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(GenerateDismiss.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(GenerateClose.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                // A new wrapper object is made on every call, so two sends of variant 12 never
                // pass the same instance.
                this.onEvent.invoke(new OnCommonUiEvent(GenAiPromptEvent.INSTANCE));
                return kotlin.Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(new OnCommonUiEvent(GenAiRetryEvent.INSTANCE));
                return kotlin.Unit.INSTANCE;
            case 14:
                // Variants 14, 17, 20, 21, 25 and 26 send GenAi events directly, without the
                // OnCommonUiEvent wrapper that 12, 13 and 16 use.
                this.onEvent.invoke(GenAiClearEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(EditorShowEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(new OnCommonUiEvent(GenAiCopyEvent.INSTANCE));
                return kotlin.Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(GenAiDeleteEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(EditorShowEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(EditorCloseEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(GenAiSubmitEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(GenAiCancelEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(EditorSaveEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(EditorDiscardEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(EditorResetEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(GenAiOpenEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(GenAiCloseEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(EditorRetryEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(EditorUndoEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Negative values and anything above 28 land here and send EditorDefaultEvent.
            default:
                this.onEvent.invoke(EditorDefaultEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
