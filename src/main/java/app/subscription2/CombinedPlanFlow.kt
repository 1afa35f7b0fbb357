/*
 * A Flow whose collect delegates to ty.c_2.a with the collector, the source flows, a
 * PlanArrayFactory over them and a Failover built from the stored values. Each collect call builds
 * its own Failover, so separate collections share none.
 */
package app.subscription2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedPlanFlow(
    val flows: Array<Flow<*>>,
    val transform: ConfigPayload,
    val changed: kotlin.jvm.internal.x_2,
    val owner: DelegatingHolder,
    val callbacks: PlanRepository,
    val scope: py.b0_2,
    val config: SubscriptionCancelTracker,
) : Flow<Any?> {

    // Combines the latest values of all [flows] and emits the transformed result.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        ty.c_2.a(
            collector,
            PlanArrayFactory(0, flows),
            Failover(null, transform, changed, owner, callbacks, scope, config),
            flows
        )
    }
}
