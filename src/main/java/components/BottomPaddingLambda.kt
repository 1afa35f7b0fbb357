/*
 * The reference picker grid's bottom padding, read on each layout: the caller's bottom inset plus,
 * while the add-selected button shows, the button's measured height.
 */
package components

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The grid's bottom padding: [bottomInset]'s value, plus [buttonHeight] (pixels, converted with
 * [density]) when [showButton] holds; e.g. 168 px at density 3 adds 56 dp.
 */
class BottomPaddingLambda(
    private val density: Density,
    private val showButton: Boolean,
    private val bottomInset: () -> Any?,
    private val buttonHeight: MutableIntState,
) : () -> Dp {
    override fun invoke(): Dp {
        val buttonPadding = if (showButton) with(density) { buttonHeight.intValue.toDp() } else Dp(0f)
        return (bottomInset() as Dp) + buttonPadding
    }
}
