/*
 * The minified name under which lowered coroutine bodies reach kotlin.ResultKt: `gk.c0_2.A(result)`
 * is throwOnFailure, the first statement of a resumed invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gk

/** kotlin.ResultKt under its minified name. */
object c0_2 {

    /** Throws the exception that [result] holds when it is a failed Result (throwOnFailure). */
    @JvmStatic
    fun A(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
