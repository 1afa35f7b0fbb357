/*
 * Wraps a DataStoreRepository so the flag helpers can take it as one value.
 */
package app.remoteconfig

import kotlinx.coroutines.flow.first

/**
 * Holds the settings store for the permission flags the generation screen keeps: whether a
 * permission was asked for, stored as a boolean under the permission's name. [variant] is the kind
 * left from the merged class: 0 reads the flag (the view model's permission check), 1 sets it (the
 * permission request).
 */
class RepositoryHolder(val repository: DataStoreRepository) {
    /** The merged class's kind: 0 reads the flag, 1 sets it. */
    var variant: Int = 0
        private set

    /** The graph's form, with the kind AppModule passes (0 or 1). */
    constructor(repository: DataStoreRepository, variant: Int) : this(repository) {
        this.variant = variant
    }

    /** This holder, under the name the generation view model reaches the flags through. */
    val store: RepositoryHolder get() = this

    /** @return the flag stored for [permission], false while it is unset. */
    suspend fun isGranted(permission: Enum<*>): Boolean =
        repository.flowOfBoolean(permission.name).first() as Boolean? ?: false

    /** Sets the flag for [permission] once it has been asked for. */
    suspend fun request(permission: Enum<*>) {
        repository.setBooleanFlag(permission.name, true)
    }

    /** Runs this holder's kind for [permission]: kind 0 gives the flag, any other sets it and gives Unit. */
    suspend operator fun invoke(permission: Enum<*>): Any =
        when (variant) {
            0 -> isGranted(permission)
            else -> request(permission)
        }
}
