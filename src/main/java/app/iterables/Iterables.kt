/*
 * Collection helpers under the names the compiled view models call.
 */
package app.iterables

/** True when [items] holds [item] (compared with equals). */
fun <T> containsItem(items: Iterable<T>, item: T): Boolean = items.contains(item)
