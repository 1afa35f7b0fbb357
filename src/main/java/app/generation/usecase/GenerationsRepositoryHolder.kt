/*
 * Wraps a GenerationsRepository so it can be passed as a single object.
 */
package app.generation.usecase

import app.feed.GenerationsRepository

class GenerationsRepositoryHolder(
    val generationsRepository: GenerationsRepository,
)
