/*
 * Use cases over the generation images repository that the singleton module builds on the spot
 * for the generation view model, as ConfigAction(repository, kind).
 */
package app.dispatch5

import app.creations.GenerationImagesRepository

/**
 * The merged actions over the generation images [repository]; [kind] is the use case the module
 * built (2 for the generation repository, 4 inside the generation actions). Holds them only.
 */
class ConfigAction(
    @JvmField val repository: GenerationImagesRepository,
    @JvmField val kind: Int,
)
