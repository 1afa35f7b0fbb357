/*
 * Read-only use cases over the generations repository that the DI graph builds for the
 * generation detail view model.
 */
package generationusecases

import generations.GenerationsRepository

/**
 * Queries over [repository]; [kind] is the merged use case the DI graph built (0, 2 and 3 for the
 * detail screen). The detail screen loads through GenerationSync and calls none of these members
 * yet; those other callers need belong here when they are written.
 */
class GenerationQueries(
    private val repository: GenerationsRepository,
    private val kind: Int,
)
