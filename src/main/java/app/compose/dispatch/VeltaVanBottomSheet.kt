/*
 * Lays out a bottom sheet body in a column. It shows a padded heading in the theme's medium
 * heading style and primary content colour, then a medium spacer. Below that comes the checked
 * grid of preset options, which reports taps through onItemSelected.
 */
package app.compose.dispatch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.ui.components.ComponentsKt
import app.designsystem.state.Dimens as Spacing
import app.ui.components.TextFieldComposables
import java.util.ArrayList

class VeltaVanBottomSheet(
    val title: String,
    val items: ArrayList<PresetOptionsState>,
    val selectedItem: PresetOptionsState,
    val multiSelect: Boolean,
    val onItemSelected: Function1<Int, Unit>,
    val selectedState: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
    TextFieldComposables.Text(title,
        AppTheme.getTypography().text.heading.medium,
        AppTheme.getMainColors().content.primary,
        modifier=Modifier.padding(horizontal = Spacing.horizontal))
    ComponentsKt.spacerMedium()
    // Reading selectedState.value here subscribes this composition to that state, so a change to
    // it redraws the grid with the new flag.
    VeltaVanItemBottomSheet(
        items,
        Modifier,
        selectedItem,
        multiSelect,
        selectedState.value,
        0,
        onItemSelected=onItemSelected)
  }
}
