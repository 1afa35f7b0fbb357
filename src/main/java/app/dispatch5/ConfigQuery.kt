/*
 * Queries over the generation images repository that the singleton module builds on the spot for
 * the generation view model's actions, as ConfigQuery(repository, kind).
 */
package app.dispatch5

import app.creations.GenerationImagesRepository

/**
 * The merged queries over the generation images [repository]; [kind] is the query the module
 * built (0 inside the generation actions). Holds them only.
 */
class ConfigQuery(
    @JvmField val repository: GenerationImagesRepository,
    @JvmField val kind: Int,
)
