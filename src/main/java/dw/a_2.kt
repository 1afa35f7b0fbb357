/*
 * The minified name under which another version of the lowered Ktor code names the exception of a
 * connection that timed out (the retry plugin's timeout test).
 */
package dw

/** Ktor's ConnectTimeoutException under its minified name. */
typealias a_2 = io.ktor.client.network.sockets.ConnectTimeoutException
