/*
 * Exposes the generation images repository as a public property.
 */
package app.sync

import app.creations.GenerationImagesRepository

class GenerationsRepositoryHolder(
    val generationsRepository: GenerationImagesRepository,
) {
    /** The graph's form, with the variant number (0) left from the merged class. */
    constructor(generationsRepository: GenerationImagesRepository, variant: Int) : this(generationsRepository)
}
