/*
 * Collects the upstream flow through a wrapping collector chosen by state. State 0 uses
 * CollectorWrapper's merging constructor, and any other state uses tw.d_2, with the stored slots
 * cast differently for each.
 */
package app.data.remote

import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rn.b0_2

class TransformingFlow(
    val upstream: Flow<Any?>,
    val transformer: Any?,
    val charset: Any?,
    val buffer: Any?,
    val session: Any?,
    val state: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (state) {
            0 -> {
                // The session Ref is the same object on every collect call, so the merger it holds
                // persists across separate collections of this flow.
                upstream.collect(
                    CollectorWrapper(
                        collector,
                        transformer as b0_2,
                        charset as rn.m_2,
                        buffer as l_2,
                        session as Ref.ObjectRef<Any?>
                    )
                )
            }
            else -> {
                // The session is passed on uncast, unlike the other three slots.
                upstream.collect(
                    tw.d_2(
                        collector,
                        transformer as ow.h_2,
                        charset as Charset,
                        buffer as ax.a_2,
                        session
                    )
                )
            }
        }
    }
}
