/*
 * Adapter that resumes one coroutine continuation from several callback interfaces. Errors resume
 * it with Result.failure and onResult with Result.success, while c passes the response to
 * continuation.B with ResponseStatusLambda kind 0.
 */
package network.callback

import app.coroutines2.k_2
import fy.p_2
import java.io.IOException
import np.b_2
import xc.i_2
import yc.h_2
import zx.j_2
import zx.k0_2

class ContinuationCallback(@JvmField val continuation: k_2<Any?>) : j_2, b_2<h_2>, i_2<xc.p_2> {
    override fun a(e: h_2) {
        // a and onResult resume only when w() returns true, whereas b and f resume without that
        // check.
        if (continuation.w()) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun b(exception: Exception) {
        continuation.resumeWith(Result.failure(exception))
    }

    override fun c(call: p_2, response: k0_2) {
        continuation.B(ResponseStatusLambda(response, 0), response)
    }

    override fun f(call: p_2, exception: IOException) {
        continuation.resumeWith(Result.failure(exception))
    }

    override fun onResult(result: xc.p_2) {
        if (continuation.w()) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
