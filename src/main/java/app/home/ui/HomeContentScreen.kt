/*
 * Renders the home header row, or hands off to a section composable, depending on the integer
 * variant that invoke switches on. Variants 0–1 call GenerationsSection and 2–3 call
 * HomeOverviewSection. Any other value, including the default 4, builds a row layout node by hand:
 * a weighted HomeTitle followed by at most one pill ActionButton. Which button appears depends on
 * state.isSignedIn and state.showSecondaryAction. Each click handler is a callback object stored
 * in the composition and rebuilt only when onAction changes, so later recompositions reuse the
 * same instance.
 */
package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.buttons.ButtonShapes
import app.callbacks.ActionCallback
import app.components.HomeTitle
import app.components.HomeTitleStyle
import app.design.Dimens
import app.theme.AppTheme
import app.theme.typography
import app.widgets.ActionButton
import app.widgets.ButtonDimensions
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Content for the home screen, one instance per composable variant.
 */
class HomeContentScreen private constructor(
    private val variant: Int,
    private val state: SeasonalBlueprintsContent,
    private val onAction: (Any?) -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * Defaults to variant 4, which falls into the else branch of invoke and draws the header row.
     */
    constructor(
        state: SeasonalBlueprintsContent,
        onAction: (Any?) -> Unit,
    ) : this(4, state, onAction)

    /**
     * Lets the caller pick the variant explicitly. For example, 0 or 2 renders a section
     * composable instead of the header row.
     */
    constructor(
        state: SeasonalBlueprintsContent,
        onAction: (Any?) -> Unit,
        changed: Int,
        variant: Int,
    ) : this(variant, state, onAction)

    /**
     * The changed bitmask is read only by the header-row branch, to decide whether it can skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Compose compiler variant fan-out.
        when (variant) {
            0, 1 -> GenerationsSection(state, onAction, composer, updateChangedFlags(1))
            2, 3 -> HomeOverviewSection(state, onAction, composer, updateChangedFlags(1))
            else -> {
                // When (changed and 3) equals 2, the parameters are unchanged, and if the composer
                // also allows skipping, the previous output is kept. Any other value recomposes
                // the row.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val rowModifier = Modifier.sentryTag("HomeContentView")
                        .then(Modifier.padding(end = Dimens.headerEndPadding))
                    val verticalAlignment = Alignment.CenterVertically
                    val horizontalArrangement = Arrangement.Start
                    // Start arrangement with vertical centering packs the children from the left
                    // and lines them up on a shared midline.
                    val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // Everything emitted between this call and endNode becomes a child of this row
                    // node.
                    composer.startReusableNode()
                    // On first insertion a fresh ComposeUiNode is created. On later passes the
                    // existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are pushed
                    // onto the node in this order on every pass.
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updater.init(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updater.set(materialized, ComposeUiNode.SetModifier)

                    val weightModifier = Modifier.sentryTag("HomeContentView")
                    if (!(1.0f > 0.0)) {
                        throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set to true gives the title all the width the button
                    // leaves, which pushes the button to the end of the row.
                    val weight = LayoutWeightElement(1.0f, true)
                    // A null isSignedIn counts as not signed in here, so the title stays clickable
                    // while the sign-in status is unknown.
                    val signedIn = state.isSignedIn == true
                    val actionChanged = composer.changed(onAction)
                    // The stored callback is replaced only on first composition or when onAction
                    // is a different instance. Otherwise the same HomeActionCallback is reused.
                    var rememberedClick = composer.rememberedValue()
                    if (actionChanged || rememberedClick === Composer.Empty) {
                        rememberedClick = HomeActionCallback(5, onAction)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClickWhileSignedOut = rememberedClick as () -> Unit
                    // The title only reacts to clicks while the user is signed out.
                    HomeTitle(
                        weightModifier.then(
                            weight.then(
                                if (!signedIn) Modifier.clickable { onClickWhileSignedOut() } else Modifier
                            )
                        ),
                        horizontalArrangement,
                        HomeTitleStyle.Regular,
                        composer,
                        48,
                        0,
                    )
                    // This is a strict comparison with false. A null isSignedIn skips this branch
                    // and falls through to the showSecondaryAction check, so an unknown status can
                    // still show the secondary button.
                    if (state.isSignedIn == false) {
                        // Each branch opens a replace group with its own key. Compose can then
                        // tell the three outcomes apart and drop the old button's slots when the
                        // branch changes.
                        composer.startReplaceGroup(1998905225)
                        val textStyle = AppTheme.typography(composer).text.label.small
                        val dimensions = ButtonDimensions(4, 12, null, 8, 24, 40, textStyle)
                        val shape = ButtonShapes.Pill
                        val buttonModifier = Modifier.sentryTag("HomeContentView")
                        val buttonActionChanged = composer.changed(onAction)
                        var onButtonClick = composer.rememberedValue()
                        if (buttonActionChanged || onButtonClick === Composer.Empty) {
                            // This branch and the secondary one differ only in the integer given
                            // to ActionCallback and in the button content lambda.
                            onButtonClick = ActionCallback(27, onAction)
                            composer.updateRememberedValue(onButtonClick)
                        }
                        ActionButton(
                            buttonModifier, dimensions, shape, null, null, null,
                            onButtonClick as () -> Unit, signedOutButtonContent, composer, 12582912, 57,
                        )
                        composer.endReplaceGroup()
                    } else if (state.showSecondaryAction) {
                        composer.startReplaceGroup(1999391119)
                        val textStyle = AppTheme.typography(composer).text.label.small
                        val dimensions = ButtonDimensions(4, 12, null, 8, 24, 40, textStyle)
                        val shape = ButtonShapes.Pill
                        val buttonModifier = Modifier.sentryTag("HomeContentView")
                        val buttonActionChanged = composer.changed(onAction)
                        var onButtonClick = composer.rememberedValue()
                        if (buttonActionChanged || onButtonClick === Composer.Empty) {
                            onButtonClick = ActionCallback(28, onAction)
                            composer.updateRememberedValue(onButtonClick)
                        }
                        ActionButton(
                            buttonModifier, dimensions, shape, null, null, null,
                            onButtonClick as () -> Unit, secondaryButtonContent, composer, 12582912, 57,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // An empty group is still emitted so the composition has the same
                        // structure when no button is shown.
                        composer.startReplaceGroup(1999951940)
                        composer.endReplaceGroup()
                    }
                    // Closes the row node, making the title and any button above its children.
                    composer.endNode()
                } else {
                    // Nothing relevant changed, so the whole row group is skipped and the previous
                    // node tree stays in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
