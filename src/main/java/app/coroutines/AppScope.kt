// Names the coroutine scope that state holders share their flows in (a view model's scope).
package app.coroutines

import kotlinx.coroutines.CoroutineScope

/** The scope a state holder shares its flow in: kotlinx.coroutines' CoroutineScope. */
typealias AppScope = CoroutineScope
