package app.permission

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible

/**
 * Tag 0 runs [block] when the received permission status is granted;
 * any other tag runs [block] interruptibly in the receiving scope's context.
 */
@OptIn(ExperimentalPermissionsApi::class)
class RunBlockingSuspend(
    val block: () -> Any?,
    val tag: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(x: Any?): Any? =
        when (tag) {
            0 -> {
                val status = x as PermissionStatus
                if (status == PermissionStatus.Granted) {
                    block.invoke()
                }
                // Tag 0 always returns Unit, and a denied status runs nothing.
                Unit
            }

            else -> {
                val coroutineScope = x as CoroutineScope
                // Returns the block's result. Cancelling the coroutine interrupts the thread
                // running the block.
                runInterruptible(coroutineScope.coroutineContext) { block.invoke() }
            }
        }
}
