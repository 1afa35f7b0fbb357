/*
 * Holds the suspended state of OptionsData.processItems between resumptions, including the
 * iterator it walks, the current request and response, the item list and the last value.
 */
package flow.machine;

import java.util.Iterator;
import java.util.List;

import http.engine.RequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.AspectRatioSetting;

public final class StateMachineFrame extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public AutoAspectRatio state;
    public RequestBuilder request;
    public AspectRatioSetting response;
    public List items;
    public Object value;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Saves the resumed result and sets the top bit of label before re-entering processItems
        // with null arguments; the iterator and the other fields here are the only state carried
        // between steps.
        this.label |= Integer.MIN_VALUE;
        return OptionsData.processItems(null, null, null, null, null, this);
    }

    public StateMachineFrame(Continuation continuation) {
        super(continuation);
    }
}
