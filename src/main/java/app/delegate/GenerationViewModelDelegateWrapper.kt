/*
 * The collaborator the generate screen's view model hands its generate call (ModelLoader's
 * loadModels) to: it receives the map, count and force flag unchanged and returns its result. The
 * screen's generations helper (app.generation.viewmodel.GenerationViewModel) is the one the graph
 * passes; its generate groups generations by date (groupByDate).
 */
package app.delegate

fun interface GenerationViewModelDelegateWrapper {
    /** Runs the call described by [map], [count] and [force]; returns its result. */
    suspend fun generate(map: Map<String, Any?>, count: Int?, force: Boolean): Any?
}
