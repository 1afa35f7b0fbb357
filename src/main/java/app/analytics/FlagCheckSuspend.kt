/*
 * A suspend function object whose kind chooses to read or set the boolean preference named by the
 * permission.
 */
package app.analytics

import app.config.domain.StoragePermission
import app.coroutines2.b0_2
import fx.s

class FlagCheckSuspend(
    private val kind: Int,
    private val holder: DataStoreHolder,
    private val conditionKey: StoragePermission,
) : suspend (b0_2) -> Any? {

    override suspend fun invoke(main: b0_2): Any? {
        return when (kind) {
            // A null stored result counts as false.
            0 ->
                holder.repository.observeBoolean(conditionKey.name).s() ?: false

            else -> {
                // Returns Unit, because the function type returns Any?.
                holder.repository.setBoolean(conditionKey.name, true)
                Unit
            }
        }
    }
}
