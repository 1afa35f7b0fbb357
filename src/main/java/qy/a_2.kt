/*
 * The minified name under which lowered callers reach kotlinx.coroutines' BufferOverflow, what a
 * full channel or shared flow does with a new element.
 */
package qy

/** kotlinx.coroutines' BufferOverflow under its minified name. */
typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
