package app.generation.model

import kotlinx.parcelize.Parcelize

/**
 * Image model not known to this version of the app, kept by its version name.
 */
@Parcelize
data class FuturePlan(val version: String) : ImageModel() {

    /**
     * For version "v3" this prints Future(version=v3).
     */
    override fun toString(): String = "Future(version=$version)"
}
