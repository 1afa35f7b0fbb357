/*
 * Holds a modifier's rounding choice: a method plus an optional integer precision.
 */
package app.cost.modifier

data class RoundingConfig(
    val method: RoundingMode2,
    val precision: Int?
)
