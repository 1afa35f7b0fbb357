package app.rounding

/**
 * Additive modifier. Three shapes:
 *   - `byPath`  : `value = amount × valueAtByPath`
 *   - `bySelf`  : `value = amount × valueAtTriggerPath`
 *   - default   : `value = amount` (constant)
 */
data class AddTokenCostModifier(
    val bySelf: Boolean,
    val amount: Double,
    val byPath: String?,
) : ContentBuilder
