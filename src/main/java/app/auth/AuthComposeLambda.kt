/*
 * Builds one of several Compose lambdas around one callback, chosen by the variant number: a
 * sign-up row, two buttons, a close icon, two bottom-sheet menu items, a clickable modifier, a
 * min-height measure policy, or bottom-sheet content. Only the row and measure variants read the
 * three arguments. Most variants emit UI and return Unit, while the modifier and measure variants
 * return a value the caller must use.
 */
package app.auth

import ai.leonardo.leonardo.R
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.actions.ActionButtonContent
import app.ui.buttons.ButtonVariants
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.BottomSheetMenuItem
import app.ui.components.ButtonSize
import app.designsystem.state.Dimens as Spacing
import app.ui.sheets.BottomSheetContent

// Three-argument lambdas sharing one callback, selected by [variant].
class AuthComposeLambda(private val variant: Int, private val action: () -> Unit) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Needed because the measure variant treats the stored callback as a function returning Dp.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (variant) {
            0 -> {
                // The first argument must be a FlowRowScope here, or the cast throws.
                val flowRowScope = first as FlowRowScope
                // Weight 1 with fill gives the text the row's leftover width, so the sign-up
                // button keeps its own size.
                AppText(
                    stringResource(R.string.login_sign_up_with_leo),
                    AppTheme.typography.text.small.regular,
                    AppTheme.colors.text.primary,
                    with(flowRowScope) { Modifier.weight(1f, true) }.then(v8.s2_2())
                )
                AppButton(
                    Modifier.then(v8.s2_2()),
                    ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.text.small.bold),
                    ButtonVariants.Secondary,
                    onClick = { action() },
                    content = AuthNavigation.SIGN_UP_BUTTON_CONTENT
                )
                // Composable branches return Unit because the interface demands a value.
                return Unit
            }
            1 -> {
                AppButton(
                    size = ButtonSize(4, 8, null, 6, 20, 32, AppTheme.typography.text.medium.bold),
                    onClick = action,
                    content = ActionButtonContent.content
                )
                return Unit
            }
            2 -> {
                // Padding is applied after clickable, so the touch area includes the padding
                // around the icon.
                AppIcon(
                    R.drawable.ic_cancel_01,
                    AppTheme.colors.text.primary,
                    stringResource(R.string.general_close),
                    Modifier.clickable(onClick = { action() }).padding(Spacing.medium)
                )
                return Unit
            }
            3 -> {
                // With an indication present, a null interaction source is passed; otherwise a
                // remembered source is supplied so it survives recomposition.
                val indication = LocalIndication.current
                val interactionSource = if (indication != null) {
                    null
                } else {
                    remember { MutableInteractionSource() }
                }
                // Returns the modifier rather than Unit; the caller must chain it onto a node for
                // the click to work.
                return Modifier.clickable(interactionSource, indication, true, null, null, action)
            }
            4 -> {
                BottomSheetMenuItem(
                    text = stringResource(R.string.reference_picker_preview),
                    onClick = action,
                    iconRes = R.drawable.ic_view
                )
                return Unit
            }
            5 -> {
                BottomSheetMenuItem(
                    text = stringResource(R.string.general_delete),
                    onClick = action,
                    iconRes = R.drawable.ic_delete_02
                )
                return Unit
            }
            6 -> {
                val measureScope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The callback supplies the minimum height, and Dp.Unspecified means no minimum.
                val minHeight = (action as () -> Dp)()
                // For example, 48 dp at density 2 is 96 px, and a max height of 80 clamps it to
                // 80; an unspecified minimum becomes 0, then is raised to the incoming min height.
                val height = constraints.constrainHeight(
                    if (minHeight != Dp.Unspecified) with(measureScope) { minHeight.roundToPx() } else 0
                )
                // Only the minimum height changes, so width limits pass through and the clamped
                // value never exceeds the max height.
                val placeable = measurable.measure(constraints.copy(minHeight = height))
                return measureScope.layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
            else -> {
                // Any variant above 6, or negative, falls through to the bottom-sheet content.
                BottomSheetContent(action)
                return Unit
            }
        }
    }

}
