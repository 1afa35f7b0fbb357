/*
 * Returns a layout result for the host, chosen by kind. Kind 0 builds a BlueprintLayout through a
 * BuilderLambda. Kind 1 gets an ItemPositioner from a nested provider of kind 2. In both cases the
 * host's tracker runs the work under a label and key. Any other kind takes the host's coordinates
 * and offsets a positioner by their root position.
 */
package app.ui2

import app.blueprint.BlueprintLayout
import app.measure.MeasureScope
import app.positioner.ItemPositioner
import ui.compose.ComposeScope

/**
 * Builds the data builder or the positioner for [host]; [kind] selects which.
 */
class ResultProvider(
    @JvmField val host: LayoutHost,
    @JvmField val scope: ComposeScope,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val source = host
                val key = source.dataBuilderKey
                val builder = BuilderLambda(0, scope)
                lateinit var result: BlueprintLayout
                // The result is lateinit, so the return below throws if the tracker never runs
                // this block.
                source.tracker.track("dataBuilder", key) { result = builder.invoke() as BlueprintLayout }
                return result
            }
            1 -> {
                val source = host
                val key = source.positionerKey
                // Kind 2 falls through to the else branch, so this tracked build yields the offset
                // positioner.
                val builder = ResultProvider(source, scope, 2)
                lateinit var result: ItemPositioner
                source.tracker.track("positioner", key) { result = builder.invoke() as ItemPositioner }
                return result
            }
            else -> {
                val coordinates = host.coordinatesProvider.invoke() as MeasureScope
                // The positioner for these coordinates is shifted by whatever toRootPosition
                // returns for 0L.
                return scope.positionerFor(coordinates).offsetBy(coordinates.toRootPosition(0L))
            }
        }
    }
}
