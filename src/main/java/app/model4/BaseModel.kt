package app.model4

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Singleton `Incompatibility`. `ParcelCreator` type 14 returns it after skipping one int.
 */
@Serializable
@Parcelize
data object BaseModel : Incompatibility()
