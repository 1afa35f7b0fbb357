/*
 * Use cases over the generation events repository that the DI graph builds on the spot, as
 * GenerationEvents(repository, kind).
 */
package generationactions

/**
 * The merged use cases over the generation events [repository]; [kind] is the use case the DI
 * graph built (1 for the generation screen). The repository is kept untyped because the graph's
 * generation events repository class is not in the tree yet.
 */
class GenerationEvents(
    @JvmField val repository: Any,
    @JvmField val kind: Int,
)
