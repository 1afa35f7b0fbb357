/*
 * Holds the suspended state of ReviewPromptManager.requestReview, with a ReviewConfig slot in L$0.
 * invokeSuspend stores the resumed value, sets label's sign bit and re-enters requestReview with
 * null and this frame.
 */
package app.engagement;

import app.configuration.ReviewConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public ReviewConfig L$0;
    public int label;
    public Object result;
    public final ReviewPromptManager this$0;

    public ConfigContinuation(ReviewPromptManager reviewPromptManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestReview(null, this);
    }
}
