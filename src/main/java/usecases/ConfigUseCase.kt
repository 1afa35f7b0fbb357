/*
 * Use cases over the remote configuration repository that the DI graph builds on the spot, as
 * ConfigUseCase(repository, kind).
 */
package usecases

import remoteconfig.ConfigRepository

/**
 * The merged use cases over the remote configuration [repository]; [kind] is the use case the DI
 * graph built (0 and 1 for the generation screens).
 */
class ConfigUseCase(
    @JvmField val repository: ConfigRepository,
    @JvmField val kind: Int,
)
