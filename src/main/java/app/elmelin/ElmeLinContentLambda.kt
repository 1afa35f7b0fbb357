/*
 * Renders one of two Compose pieces from a single callable object: a row of rebuy-threshold chips
 * or a clickable generation group entry. The private kind field, fixed by whichever secondary
 * constructor built the object, picks the branch in invoke. That branch then casts both the scope
 * argument and the stored content to the types it expects.
 */
package app.elmelin

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.designsystem.state.Dimens as Spacing
import app.billing.state.TokenTier
import app.generate.groups.groupPrompts
import app.generation3.GenerationGroup
import app.strings.localizedString
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.clicks.clickableItem
import app.ui.components.SelectableChip
import app.ui.components.AppText as Text

/**
 * Content is held as Any and the callback as (Any?) -> Unit so both variants share one shape; the
 * callback receives a TokenTier from a chip or a GenerationGroup from the list item.
 */
class ElmeLinContentLambda private constructor(
    private val kind: Int,
    private val content: Any,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onThresholdSelect: (Any?) -> Unit,
) {

    // kind=0: rebuy threshold row of the auto top-up card.
    constructor(
        tier: TokenTier,
        enabled: Boolean,
        visible: Boolean,
        onThresholdSelect: (Any?) -> Unit,
    ) : this(0, tier, enabled, visible, onThresholdSelect)

    // kind=1: lazy list item showing a group.
    constructor(
        onThresholdSelect: (Any?) -> Unit,
        group: GenerationGroup,
        enabled: Boolean,
        visible: Boolean,
    ) : this(1, group, enabled, visible, onThresholdSelect)

    @Composable
    operator fun invoke(scope: Any?) {
        // The primary constructor is private, so kind is always 0 or 1 and every non-zero value
        // takes the group branch.
        when (kind) {
            // The caller must pass a FlowRowScope for the tier variant and a LazyItemScope for the
            // group variant; a mismatched scope fails the cast with ClassCastException.
            0 -> with(scope as FlowRowScope) {
                Text(
                    localizedString(R.string.top_up_auto_top_up_rebuy_when_under),
                    AppTheme.typography.body.small.regular,
                    AppTheme.colors.text.secondary,
                    Modifier.align(Alignment.CenterVertically),
                )
                val tier = content as TokenTier
                // One chip per threshold; the current one is selected.
                for (entry in TokenTier.entries) {
                    // A chip is clickable only when enabled and visible are both true; with a
                    // current tier of UNDER_500, only that entry's chip is selected.
                    SelectableChip(
                        selected = entry == tier,
                        enabled = enabled && visible,
                        onClick = { onThresholdSelect(entry) },
                        label = { Text(entry.name) },
                    )
                }
            }

            else -> with(scope as LazyItemScope) {
                val group = content as GenerationGroup
                // The same callback is attached to the whole item through clickableItem with the
                // group as its argument, and is also handed on to groupPrompts.
                groupPrompts(
                    enabled = enabled,
                    group = group,
                    visible = visible,
                    modifier = Modifier
                        .fillParentMaxWidth()
                        .padding(top = Spacing.medium, bottom = Spacing.small)
                        .clickableItem { onThresholdSelect(group) },
                    onThresholdSelect = onThresholdSelect,
                )
            }
        }
    }
}
