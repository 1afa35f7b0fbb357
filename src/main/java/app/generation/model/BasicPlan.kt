/*
 * Singleton plan object built as VideoModel(2, 0), printed as Basic.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object BasicPlan : VideoModel(2, 0) {
    override fun toString(): String = "Basic"
}
