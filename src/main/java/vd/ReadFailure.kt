/*
 * Failure state that keeps the status code and the exception a read threw.
 */
package vd

class ReadFailure(code: Int, @JvmField val readException: Throwable) : StoreState(code)
