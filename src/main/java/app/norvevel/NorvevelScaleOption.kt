/*
 * Describes one scale factor's output size and whether the current plan allows it.
 */
package app.norvevel

data class NorvevelScaleOption(
    val factor: Int,
    val outputWidth: Int,
    val outputHeight: Int,
    val availability: Availability
)
