/*
 * Exposes the generation images repository as a public property.
 */
package app.sync

import app.creations.GenerationImagesRepository

class GenerationsRepositoryHolder(
    val generationsRepository: GenerationImagesRepository,
)
