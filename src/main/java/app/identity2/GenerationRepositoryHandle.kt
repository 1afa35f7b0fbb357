/*
 * The generation repository and the network client that the video and image generation view
 * models receive together from the DI graph.
 */
package app.identity2

import app.billing2.AppConfig
import app.core.GenerateRepository

/**
 * Holds [repository] and [networkClient] for the view model it is given to; formerly the
 * (GenerateRepository, network client) role of the R8-merged [CompositeHandler], whose other
 * roles (logger, serializer cache, codec adapters, schema registrar ...) it leaves behind. No
 * caller reads anything through it.
 */
class GenerationRepositoryHandle(
    @JvmField val repository: GenerateRepository,
    @JvmField val networkClient: AppConfig?,
)
