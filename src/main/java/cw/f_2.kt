/*
 * The minified name under which lowered Ktor code names the block that receives each merged
 * request header (name, value) when the OkHttp engine copies a request's headers.
 */
package cw

/** The header sink of Ktor's mergeHeaders: called with a header's name and its (joined) value. */
typealias f_2 = (String, String) -> Unit
