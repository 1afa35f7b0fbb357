/*
 * The collaborator the generate screen's view model hands a generation to: it receives the
 * generation's parameters, count and force flag unchanged and returns its result.
 */
package app.delegate

fun interface GenerationViewModelDelegateWrapper {
    /** Runs the generation described by [map]; returns its result. */
    suspend fun generate(map: Map<String, Any?>, count: Int?, force: Boolean): Any?
}
