/*
 * The short name under which compiled suspend lambdas (app.di.IndexedSuspendLambda) reach the
 * outlined "throw if the resume value is a failure" helper of this package.
 */
package app.util5

/** The outlined resume-value check, under its short compiled name. */
object o_2 {
    /** Throws the exception that [result] holds when it is a failed Result; otherwise does nothing. */
    @JvmStatic
    fun F(result: Any?) = app.util2.ResultUtils.throwOnFailure(result)
}
