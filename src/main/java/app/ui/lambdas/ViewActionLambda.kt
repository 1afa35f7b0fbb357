/*
 * Packs three one-argument actions on owner, chosen by kind. Kind 0 passes V() of a kb.e0_2 to
 * owner.q. Kind 1 sets a jc.l_2 size on owner and then calls r(). Any other kind runs a Function0
 * on the owner's handler thread.
 */
package app.ui.lambdas

import android.os.Looper
import android.view.ViewGroup
import kotlin.jvm.internal.Lambda
import app.ui.lambdas.c0_2

class ViewActionLambda(
    @JvmField val owner: c0_2,
    @JvmField val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The !! throws NullPointerException if V() returns null.
                val content = (p1 as kb.e0_2).V()!!
                owner.q(content)
                return Unit
            }
            1 -> {
                val packedSize = (p1 as jc.l_2).a
                val size = jc.l_2(packedSize)
                val state = owner
                state.setPopupContentSize_fhxjrPA(size)
                state.r()
                return Unit
            }
            else -> {
                val action = p1 as Function0<*>
                val view: ViewGroup = owner
                val handler = view.handler
                // If the handler's looper belongs to the calling thread, the action runs at once;
                // otherwise it is posted. When there is no handler and the thread has no looper,
                // both sides are null, so the action also runs at once. When there is no handler
                // but the thread has a looper, nothing is posted.
                if (handler?.looper == Looper.myLooper()) {
                    action.invoke()
                } else {
                    view.handler?.post(k9.c_2(5, action))
                }
                return Unit
            }
        }
    }
}
