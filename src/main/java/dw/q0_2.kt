/*
 * The minified name under which lowered Ktor code names the exception of a request that ran past
 * its timeout (the retry plugin's timeout test).
 */
package dw

/** Ktor's HttpRequestTimeoutException under its minified name. */
typealias q0_2 = io.ktor.client.plugins.HttpRequestTimeoutException
