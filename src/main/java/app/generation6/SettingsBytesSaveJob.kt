/*
 * The block that saves the generation settings' bytes: GenerationActions.uploadImageBytes runs it
 * through SuspendRunner.executeSuspendingDefault. Formerly kind 19 of the merged ViewTracker lambda
 * class (its kind 10, the session save, stands as app.sessionflow.ViewTracker).
 */
package app.generation6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the block that hands [bytes] (a serialized editor state) to [actions]' generation
 * settings repository, which stores them under "key_generation_settings" (importSettings).
 * [continuation] and [kind] are left from the merged lambda class (kind 19 is this save) and are
 * not read.
 */
fun SettingsBytesSaveJob(
    actions: GenerationActions,
    bytes: ByteArray,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    actions.generateRepository.importSettings(bytes)
}
