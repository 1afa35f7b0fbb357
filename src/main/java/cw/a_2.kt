/*
 * The minified name under which lowered Ktor code names the exception of a connection that timed
 * out (the retry plugin's timeout test).
 */
package cw

/** Ktor's ConnectTimeoutException under its minified name. */
typealias a_2 = io.ktor.client.network.sockets.ConnectTimeoutException
