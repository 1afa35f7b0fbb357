package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Carries only a reason string; data-class equality compares that string alone.
 */
@Parcelize
@Serializable
data class BusinessLogic(
    val reason: String,
) : AlriRenAccess()
