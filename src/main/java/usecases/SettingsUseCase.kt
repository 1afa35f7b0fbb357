/*
 * Use cases over the settings repository that the DI graph builds on the spot, as
 * SettingsUseCase(repository, kind).
 */
package usecases

/**
 * The merged use cases over the settings [repository]; [kind] is the use case the DI graph built
 * (0 and 1 for the main screen, 0 for get-started). The repository is kept untyped because the
 * graph's settings repository class is not in the tree yet.
 */
class SettingsUseCase(
    @JvmField val repository: Any,
    @JvmField val kind: Int,
)
