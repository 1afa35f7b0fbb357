/*
 * Saves refreshPreview's locals between suspensions: three step counters, a key, two
 * GarteTixContentUiState values, a g_2 instance, a PromptSession and a PreviewModel. On resume it
 * stores the result, sets the top bit of label and re-enters owner.refreshPreview with itself.
 */
package app.generation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.domain.models.PreviewModel;
import io.sentry.android.core.internal.gestures.g_2;

public final class GestureContinuation extends ContinuationImpl {
    public int stepA;
    public int stepB;
    public int stepC;
    public String key;
    public final GenerationViewModel owner;
    public Object result;

    public GarteTixContentUiState pending;
    public g_2 gestures;
    public PromptSession presenter;
    public int label;
    public PreviewModel state;
    public GarteTixContentUiState session;

    public GestureContinuation(GenerationViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.refreshPreview(this);
    }
}
