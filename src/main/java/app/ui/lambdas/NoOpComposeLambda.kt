/*
 * Provides two shared composable lambdas that emit nothing. They only follow the skip handling of
 * the composer they are given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambdas

import kotlin.jvm.internal.Lambda
import ea.*
import androidx.compose.runtime.Composer

/**
 * Both kinds run the same body: nothing is emitted, and skipToGroupEnd() is called only when shouldExecute declines. arity
 * goes to Lambda, but invoke always takes two arguments.
 */
class NoOpComposeLambda(arity: Int, @JvmField val kind: Int) :
    Lambda<Any>(arity), Function2<Any?, Any?, Any> {

    /**
     * p1 must be castable to x9.g0_2 and p2 must be a Number, or the casts throw
     * ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // This is false only when the two low bits equal 2, as with changed = 6. In that
                // case shouldExecute may decline, and the group is then skipped.
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as x9.g0_2
                if (!composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as x9.g0_2
                if (!composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Both constants are created with arity 2 and differ only in kind, and each kind behaves the
     * same when invoked.
     */
    companion object {
        @JvmField
        val SKIP_FIRST = NoOpComposeLambda(2, 0)

        @JvmField
        val SKIP_SECOND = NoOpComposeLambda(2, 1)
    }
}
