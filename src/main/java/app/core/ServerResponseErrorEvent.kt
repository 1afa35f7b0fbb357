/*
 * Event value carrying one ResponseError, with data-class equality.
 */
package app.core

internal data class ServerResponseErrorEvent(val responseError: ResponseError)
