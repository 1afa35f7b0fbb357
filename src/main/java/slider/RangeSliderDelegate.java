/*
 * Contract for a suspending range drag that resumes through a RangeContinuation.
 */
package slider;

import dispatch.SessionEvent;

public interface RangeSliderDelegate {
    Object awaitDrag(SessionEvent sessionEvent, Float f, Float f2, ux.d_2 function1, RangeContinuation rangeContinuation);
}
