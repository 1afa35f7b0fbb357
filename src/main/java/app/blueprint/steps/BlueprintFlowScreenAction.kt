/*
 * The action the blueprint flow screen hands to its back handler: a back press goes to the view
 * model as the same event as the top bar's back arrow, so both are handled in one place.
 */
package app.blueprint.steps

/** Sends [BackClicked] to [viewModel] when called. [kind] is always 0. */
class BlueprintFlowScreenAction(
    private val viewModel: BlueprintFlowViewModel?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel?.onEvent(BackClicked)
    }
}
