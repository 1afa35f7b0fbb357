/*
 * The task MainViewModel runs to read when the user last dismissed a subscription message: the
 * renewal reminder (kind 13) or the cancellation notice (kind 14).
 */
package app.common

import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored dismissal time through [preference], the use case the main view model holds
 * for it (a suspend function of no arguments, as the graph's purchase use cases are); null when
 * the message was never dismissed. [kind] tells which message: 13 the renewal reminder, 14 the
 * cancellation notice. [completion] is what the compiled lambda was built with.
 */
class PreferenceReadTask(
    @JvmField val preference: Any,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> ZonedDateTime? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): ZonedDateTime? =
        (preference as suspend () -> Any?).invoke() as ZonedDateTime?
}
