/*
 * The task MainViewModel runs to load the offer it stored for a signed-in user.
 */
package app.preferences.tasks

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the stored value through [preference], the use case the main view model holds for it (a
 * suspend function of no arguments, as the graph's purchase use cases are). [argument] is the
 * lambda's captured value (null at the one call), [completion] what the compiled lambda was built
 * with, and [kind] the merged lambda's kind (1: the offer).
 */
class PreferenceLoadTask(
    @JvmField val preference: Any,
    @JvmField val argument: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (preference as suspend () -> Any?).invoke()
}
