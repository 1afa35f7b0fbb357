/*
 * Use cases over the prompt repository that the DI graph builds on the spot, as
 * PromptActions(repository, kind).
 */
package generationactions

/**
 * The merged use cases over the prompt [repository]; [kind] is the use case the DI graph built (2
 * for the prompt screens). The repository is kept untyped because the graph's prompt repository
 * class is not in the tree yet.
 */
class PromptActions(
    @JvmField val repository: Any,
    @JvmField val kind: Int,
)
