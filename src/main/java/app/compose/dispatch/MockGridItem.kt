/*
 * Implements PresetOptionsState as a data class, so equality and copy come from its fields; the
 * badge resource defaults to null.
 */
package app.compose.dispatch

data class MockGridItem(
    override val item: String,
    override val name: String,
    override val isPaid: Boolean,
    override val isNew: Boolean,
    override val badgeDrawableResId: Int? = null,
    override val mediaSource: PresetOptionsLoadedState
) : PresetOptionsState
