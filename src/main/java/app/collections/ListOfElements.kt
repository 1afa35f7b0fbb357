/*
 * The list builder the picker and generation view models import from this package under the name
 * listOfElements: the standard library's listOf.
 */
package app.collections

/** A read-only list of [elements], in order: kotlin.collections.listOf. */
fun <T> listOfElements(vararg elements: T): List<T> = listOf(*elements)
