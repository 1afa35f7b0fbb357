/*
 * The minified name under which lowered coroutine bodies reach kotlin.ResultKt: `ly.d_2.A(result)`
 * is throwOnFailure, the first statement of a resumed invokeSuspend.
 * Java callers name kotlin.ResultKt.throwOnFailure; Kotlin callers keep this bridge, because the
 * library's function is internal and takes a Result receiver, which an Any? result is not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ly

/** kotlin.ResultKt under its minified name. */
object d_2 {

    /** Throws the exception that [result] holds when it is a failed Result (throwOnFailure). */
    @JvmStatic
    fun A(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
