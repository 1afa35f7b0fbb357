/*
 * Starts pointer input handling for a text gesture observer, picking one of three setups by
 * caseIndex.
 */
package app.ui4

import app.credentials.dispatch.m2_2

public class InitialLoadCoroutine(
    public val pointerScope: ra.v_2,
    public val observer: TextGestureObserver,
    public val caseIndex: Int,
) : suspend (cx.b0_2) -> Unit {

    public override suspend fun invoke(scope: cx.b0_2) {
        // 0 uses the TextFieldParts handler and 1 wraps the observer in a single callback. Any
        // other value builds start, observer and two GestureCallback handlers and passes them,
        // with a filter and a fresh shared reference, to one call.
        when (caseIndex) {
            0 -> TextFieldParts.handlePointerInput(pointerScope, observer)
            1 -> m2_2.e(pointerScope, g9.y0_2(observer, null, 4))
            else -> {
                val startCallback = g9.h0_2(observer, 1)
                val firstCallback = GestureCallback(observer, 0)
                val secondCallback = GestureCallback(observer, 1)
                val observerCallback = t2.o_2(9, observer)
                val startHandler = b5.v_2(6, startCallback)
                val firstHandler = a9.d0_2(23, firstCallback)
                val filter = g7.p1_2(9)
                val sharedRef = kotlin.jvm.internal.w_2()
                m2_2.e(
                    pointerScope,
                    h8.y_2(filter, sharedRef, null, startHandler, observerCallback, secondCallback, firstHandler, null),
                )
            }
        }
    }
}
