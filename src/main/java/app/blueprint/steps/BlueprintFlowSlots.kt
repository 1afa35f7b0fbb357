/*
 * The blueprint flow screen's callback and slot classes that its lowered functions build: the top
 * bar's back arrow and title, the settings sheet's private-mode switch handler and the bottom
 * bar's row content (next or generate). Each hands the user's action to the screen's single
 * onEvent callback.
 */
@file:Suppress("UNCHECKED_CAST")

package app.blueprint.steps

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.FunctionBase
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.ui.components.AppIcon
import app.ui.components.AppText

/**
 * The back arrow of the flow's top bar (its navigation icon, a plain slot: the fourth argument of
 * DesignSystemEntries.F): tapping it sends [BackClicked] to [onEvent], the same event as a system
 * back press. [kind] is always 2. It runs as a plain slot or a row slot; the scope is never read;
 * its [arity] is the navigation icon's, which a composable lambda wrapping it checks before calling it.
 */
class FlowBackButton(private val kind: Int, private val onEvent: (Any?) -> Unit) :
    (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit, FunctionBase<Unit> {
    override val arity: Int get() = 2

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AppIcon(
                R.drawable.ic_arrow_left,
                AppTheme.colors.text.primary,
                null,
                Modifier.clickable { onEvent(BackClicked) },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}

/**
 * The settings sheet's private-mode switch handler: the switch's new value goes to [onEvent] as
 * [PrivateModeToggled]. [kind] is always 26.
 */
class PrivateModeSwitchAction(private val kind: Int, private val onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(enabled: Any?) {
        onEvent(PrivateModeToggled(enabled as Boolean))
    }
}

/**
 * The bottom bar's row content: on the last step the generate button with the flow's cost, which
 * sends [GenerateClicked], else the next-step button, which sends [NextClicked]; either takes the
 * row's free width. [kind] is always 11.
 */
class BottomBarRowContent(
    private val kind: Int,
    private val onEvent: (Any?) -> Unit,
    private val state: ContentState,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val modifier = with(scope as RowScope) { Modifier.weight(1f) }
        if (state.isLastStep) {
            GenerateButton(state.cost, 0, composer, modifier) { onEvent(GenerateClicked) }
        } else {
            NextStepButton(0, composer, modifier) { onEvent(NextClicked) }
        }
    }
}

/**
 * A content slot of the flow screen, chosen by [kind]: 0 the top bar's title (the blueprint's
 * name, from the ContentState in [value]); 1 the result of the run, from the result state in
 * [value].
 */
class ScreenContent(private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 0) {
            BlueprintResultScreen(value, composer, 0)
            return
        }
        val content: @Composable () -> Unit = {
            AppText(
                (value as ContentState).name,
                AppTheme.typography.heading.medium.semiBold,
                AppTheme.colors.text.primary,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
