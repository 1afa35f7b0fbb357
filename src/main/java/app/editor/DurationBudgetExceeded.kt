/*
 * A Reason serialized as DurationBudgetExceeded that pairs the total seconds with the budget
 * seconds; both labels are optional and default to null.
 */
package app.editor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DurationBudgetExceeded")
data class DurationBudgetExceeded(
    val totalSeconds: Double,
    val budgetSeconds: Double,
    val referenceLabel: String? = null,
    val durationLabel: String? = null
) : Reason()
