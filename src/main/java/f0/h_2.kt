/*
 * The blueprint flow screen's bound reference to its view model's onEvent, in the compiled form
 * the screen's lowered code builds it (`f0.h_2(1, viewModel, owner, "onEvent", signature, 0, 4)`):
 * every event of the screen's views reaches the view model through it.
 */
package f0

import app.blueprint.steps.BlueprintFlowEvent
import app.blueprint.steps.BlueprintFlowViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The function reference `viewModel::onEvent` of a BlueprintFlowViewModel: calling it hands its
 * argument, a BlueprintFlowEvent, to that view model's onEvent. [arity] is 1, [flags] the
 * reference's compiled flag word and [kind] is always 4; [owner], [name] and [signature] describe
 * the function as the compiler records them.
 */
class h_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        (boundReceiver as BlueprintFlowViewModel).onEvent(event as BlueprintFlowEvent)
        return Unit
    }
}
