/*
 * A Flow that passes each collection to FlowCombine.combineInternal. Every collect call builds a
 * new CombineFunction over the stored source flows and a new PlanCombiner from the other stored
 * fields. Nothing built during one collection is reused by the next.
 */
package app.subscription3

import app.adapters.TaggedWrapper
import app.dispatch.CombineFunction
import app.flow4.FlowCombine
import app.model2.ConnectionState
import app.subscription2.SubscriptionCancellationTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedPlanFlow(
    val flows: Array<out Flow<*>>,
    val transform: FeedState,
    val `_result`: kotlin.jvm.internal.x_2,
    val getModel: TaggedWrapper,
    val getModelProvider: ConnectionState,
    val errorHandler: cx.b0_2,
    val handleEvent: SubscriptionCancellationTracker,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val predicate = CombineFunction(12, flows)
        // A leading null comes first, then every constructor field except flows, in declaration
        // order.
        val flow2 = PlanCombiner(
            null,
            this.transform,
            this.`_result`,
            this.getModel,
            this.getModelProvider,
            this.errorHandler,
            this.handleEvent,
        )
        FlowCombine.combineInternal(collector, predicate, flow2, this.flows)
    }

}
