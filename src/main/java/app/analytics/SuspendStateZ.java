/*
 * Continuation state for ReviewPromptManager.evaluateEngagementWindow: on resumption it saves the
 * value to result, flags label and calls the method on owner with itself. Its slots hold a
 * boolean, an int, a LocalDate, a String and an ArrayList, none written by this class.
 */
package app.analytics;

import java.time.LocalDate;
import java.util.ArrayList;

public final class SuspendStateZ extends aw.c_2 {
    public boolean Z$0;
    public int I$0;
    public LocalDate L$0;
    public String L$1;
    public ArrayList L$2;
    public int label;
    public final ReviewPromptManager owner;
    public Object result;

    public SuspendStateZ(ReviewPromptManager reviewPromptManager, aw.c_2 continuationImpl) {
        super(continuationImpl);
        owner = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.evaluateEngagementWindow(this);
    }
}
