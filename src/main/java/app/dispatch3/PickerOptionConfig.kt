/*
 * Data for one picker option. An option is enabled and shows no badge unless set otherwise.
 */
package app.dispatch3

data class PickerOptionConfig(
    val iconId: Int,
    val text: String,
    val enabled: Boolean = true,
    val showUpgradeBadge: Boolean = false,
    val onClick: () -> Unit,
)
