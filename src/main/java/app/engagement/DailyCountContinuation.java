/*
 * Holds the suspended state of ReviewPromptManager.isEngagedEnough. It keeps an int, a LocalDate,
 * a String, an ArrayList and a boolean in typed slots. invokeSuspend stores the resumed value,
 * sets label's sign bit and re-enters isEngagedEnough with this frame.
 */
package app.engagement;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DailyCountContinuation extends ContinuationImpl {
    public int I$0;
    public LocalDate L$0;
    public String L$1;
    public ArrayList L$2;
    public boolean Z$0;
    public int label;
    public Object result;
    public final ReviewPromptManager this$0;

    public DailyCountContinuation(ReviewPromptManager reviewPromptManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isEngagedEnough(this);
    }
}
