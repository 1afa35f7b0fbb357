/*
 * Wraps a downstream collector in a mode chosen by kind. Kind 0 tracks the previous state in
 * errorHolder to detect a transition; any other kind passes values through and records a thrown
 * error before rethrowing it.
 */
package app.session2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

    class GuardedCollector(
        val delegate: FlowCollector<Any?>,
        val errorHolder: Ref.ObjectRef<Any?>,
        val kind: Int
    ) :  FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            if (kind == 0) {
                val state = value as ErrorCode
                // Signal downstream only on the transition from BasicAspectRatioSetting to FullBleedImage
                if (errorHolder.element == BasicAspectRatioSetting && state == FullBleedImage) {
                    delegate.emit(Unit)
                }
                // Stored after the check, so the next call compares against this value.
                errorHolder.element = state
            } else {
                try {
                    delegate.emit(value)
                } catch (e: Throwable) {
                    errorHolder.element = e
                    throw e
                }
            }
        }
    }
