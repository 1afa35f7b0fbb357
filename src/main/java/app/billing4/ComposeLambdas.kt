/*
 * Implements many unrelated two-argument functions in one Function2 class, choosing the body by
 * the integer id fixed at construction. The bodies fall into a few groups: intrinsic-size queries
 * on a Measurable, list-item key builders, fold steps over coroutine context elements, a DataStore
 * update-failure handler, and composable content that takes a Composer and a changed-flags Int.
 * Every composable body has the same shape: it casts the composer to ComposerImpl, asks
 * shouldExecute, and then either emits content or calls skipToGroupEnd. No state is shared between
 * calls apart from id. Arguments are cast without prior checks, so passing the wrong argument
 * types for the chosen id fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.billing4

import ai.leonardo.leonardo.R
import animation.StateHolder
import app.actions.ActionLambdas
import app.callbacks.CallbackLambdas
import app.common.CommonScreens
import app.compose.lambda.Measurable
import app.dimens.Dimensions
import app.imagegen.OnboardingState
import app.imagegen.renderTooltipContent
import app.imagepicker2.ComposeUtils
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList
import app.lists.TraceUtils
import app.parcel3.DisplayItemData
import app.parcel3.HeaderItem
import app.parcel3.ParcelableItem
import app.shared.SharedScreens
import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import app.state8.ComposerKey
import app.state8.applyCompositeKeyHash
import app.state8.setNodeValue
import androidx.compose.runtime.updateChangedFlags
import app.theme.ThemeAccessors
import app.ui.components.icon
import app.ui.components.renderText
import app.ui.components.upgradeBadge
import app.ui3.AppAlertDialogDefaults
import coroutines.CoroutineElement
import datastore.UpdateMessage
import io.sentry.compose.SentryModifier.sentryTag
import java.util.concurrent.CancellationException
import jobs.JobFailure
import layout.BoxPolicies
import layout.PaddingModifier
import layout.SizeModifier
import modifier.ModifierCompanion
import modifier.ModifierDefaults
import modifier.ModifierKt
import node.ComposeNodeTags
import resources.StringResources
import context.state.ThreadStateElement
import threadstate.ThreadStateSnapshot
import androidx.compose.ui.Modifier

// Two-argument lambdas bundled into one class; [id] selects which body runs.
class ComposeLambdas(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, id: Int) : this(id)

    /**
     * Each branch casts p1 and p2 to the types it expects, and any argument a branch never reads
     * is ignored rather than checked. Branches that only emit UI return Unit, so a caller that
     * needs a value must use an id whose branch computes one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            // Ids 0 to 2 pass p2 unchanged to one intrinsic query each: min width, max width and
            // min height. No id in this class calls a max-height query.
            0 -> {
                val arg1 = p1 as Measurable
                val arg2 = p2 as Int
                arg1.minIntrinsicWidth(arg2)
            }
            1 -> {
                val arg1 = p1 as Measurable
                val arg2 = p2 as Int
                arg1.maxIntrinsicWidth(arg2)
            }
            2 -> {
                val arg1 = p1 as Measurable
                val arg2 = p2 as Int
                arg1.minIntrinsicHeight(arg2)
            }
            // p1 is never read. The list holds three floats in the order value, end, start, so a
            // caller that indexes the result must expect end's float value before start's.
            3 -> {
                val arg2 = p2 as FloatBounds
                TraceUtils.listOfElements(
                    arrayOf(
                        arg2.value,
                        arg2.end.floatValue(),
                        arg2.start.floatValue()
                    )
                )
            }
            // Kotlin == on Any? checks for null before calling equals. Two nulls compare equal,
            // and a null against a non-null gives false without throwing.
            4 -> p1 == p2
            // When shouldExecute declines, the composer jumps past this group with skipToGroupEnd
            // instead of emitting. Every composable branch below keeps this pairing of an emitting
            // path with a skipping path.
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                // The second argument is bit 0 of changed. The first is false only when the low
                // two bits equal 2. For example, changed = 2 gives (false, 0), and changed = 3
                // gives (true, 1).
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    upgradeBadge(Modifier.sentryTag("<anonymous>"), null, false, null, composer, 384, 11)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Ids 6 and 7 differ only in drawable and tint. Id 6 draws a delete icon tinted with
            // the strong destructive foreground color, and id 7 draws a share icon with the
            // primary foreground color. Both pass null as the third argument.
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_delete_02,
                        ThemeAccessors.colors(composer).foreground.destructive.strong.color,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_share_08,
                        ThemeAccessors.colors(composer).foreground.primary,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Looks up the pending-downgrade title through the composer on each executing pass and
            // hands it to the dialog's Title. The else branch at the bottom does the same with the
            // reset-defaults title but passes 0 instead of 24576.
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = StringResources.localizedString(composer, R.string.subscription_pending_downgrade_title)
                    AppAlertDialogDefaults.Title(title, null, 0L, 3, composer, 24576, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Builds a list key from the index p1 and the item p2. A header key depends on
            // position, so moving a header changes its key. A data key depends only on the item's
            // id: a DisplayItemData whose item id is 42 gives "data_42" at any index.
            9 -> {
                val arg1 = p1 as Int
                val arg2 = p2 as ParcelableItem
                val key: String
                if (arg2 is HeaderItem) {
                    key = ComposeUtils.prefixed(arg1, "header_")
                } else {
                    // Only HeaderItem and DisplayItemData are handled. Any other ParcelableItem
                    // subtype throws NoWhenBranchMatchedException instead of producing a key.
                    if (arg2 !is DisplayItemData) {
                        throw NoWhenBranchMatchedException()
                    }
                    key = "data_${arg2.item.id}"
                }
                key
            }
            // p2 is not read, so the content is always invoked with updateChangedFlags(1),
            // whatever flags the caller passed. Id 12 does the same for SharedScreens.
            10 -> {
                val composer = p1 as Composer
                CommonScreens.Content(composer, updateChangedFlags(1))
                Unit
            }
            // Ids 11, 13 and 28 emit nothing. They only honour the skip decision, so they serve as
            // empty composable content.
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                SharedScreens.Content(composer, updateChangedFlags(1))
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Renders tooltip content for a fixed onboarding state that starts at
            // GettingStartedImageGen within the ordered image-gen steps.
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val step = OnboardingStep.GettingStartedImageGen
                    val steps = OnboardingStep.orderedImageGenSteps
                    val state = OnboardingState(OnboardingStepList(steps), step)
                    // The action and the callback are cached in composition. On the first pass
                    // rememberedValue returns ComposerKey.Empty, so each lambda is created once
                    // and stored, and later passes reuse the stored instance. Each rememberedValue
                    // call reads the next remembered value, so the two lookups must keep this
                    // order; otherwise each would receive the other's stored object.
                    var rememberedAction = composerImpl.rememberedValue()
                    val empty = ComposerKey.Empty
                    if (rememberedAction === empty) {
                        rememberedAction = ActionLambdas(20)
                        composerImpl.updateRememberedValue(rememberedAction)
                    }
                    val action = rememberedAction as Function0<*>
                    var rememberedCallback = composerImpl.rememberedValue()
                    if (rememberedCallback === empty) {
                        rememberedCallback = CallbackLambdas(28)
                        composerImpl.updateRememberedValue(rememberedCallback)
                    }
                    renderTooltipContent(state, action, rememberedCallback as Function1<*, *>, composer, 432)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Emits a single layout node by hand: a 200 by 48 box that uses the default alignment
            // and holds one text child.
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.sentryTag("<anonymous>").then(SizeModifier.size(ModifierCompanion.instance, 200, 48))
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(ModifierDefaults.defaultAlignment, false)
                    // The key hash, the composition locals and the materialized modifier are all
                    // taken from the composer before the node is started. The setNodeValue calls
                    // below then write them onto the node.
                    val keyHash = composerImpl.compositeKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierKt.materialize(modifier, composer)
                    val factory = ComposeNodeTags.nodeFactory
                    // startReusableNode opens the node, and end(true) after the text closes it, so
                    // the text becomes the node's only child. In between, a new node is created
                    // only while the composer is inserting; otherwise the existing node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    setNodeValue(measurePolicy, ComposeNodeTags.setMeasurePolicy, composer)
                    setNodeValue(localMap, ComposeNodeTags.setLocalMap, composer)
                    setNodeValue(keyHash, ComposeNodeTags.setKeyHash, composer)
                    // The key hash is both stored on the node through setNodeValue and applied
                    // separately through applyCompositeKeyHash.
                    applyCompositeKeyHash(composer, ComposeNodeTags.applyKeyHash)
                    setNodeValue(materialized, ComposeNodeTags.setModifier, composer)
                    // The label is a hard-coded string, while the dialog titles in other branches
                    // are looked up from resources.
                    renderText(
                        "Anchor preview",
                        ThemeAccessors.typography(composer).text.small.regular,
                        ThemeAccessors.colors(composer).foreground.secondary,
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        2040
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Returns p1 plus one and ignores p2. Int overflow wraps, so Int.MAX_VALUE yields
            // Int.MIN_VALUE.
            16 -> {
                val arg1 = p1 as Int
                arg1 + 1
            }
            // p1 is ignored. The holder's current state value must be a Float, and any other type
            // throws ClassCastException.
            17 -> {
                val arg2 = p2 as StateHolder
                arg2.state.current() as Float
            }
            // A fold step that counts ThreadStateElements. With 0 as the starting accumulator, the
            // first match replaces it with the element itself, and later matches turn it into a
            // count. Folding [A, x, B], where only A and B match, gives A after A, still A after
            // x, and then 2 after B, because a non-Int accumulator is read as 1.
            18 -> {
                val element = p2 as CoroutineElement
                if (element is ThreadStateElement) {
                    val count = p1 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    // An element that does not match passes the accumulator through unchanged.
                    p1
                }
            }
            // A fold step that keeps the first ThreadStateElement it sees. Once p1 is non-null it
            // is returned for every later element. A null accumulator becomes the current element
            // only if that element matches; otherwise it stays null.
            19 -> {
                val found = p1 as ThreadStateElement?
                val element = p2 as CoroutineElement
                found ?: (element as? ThreadStateElement)
            }
            // A fold step that writes two things into the same slot of two parallel arrays: the
            // value updateThreadState returns for the snapshot's context, and the matching
            // element. With index 0, the value goes to values[0], the element goes to elements[0],
            // and index becomes 1. The arrays must have room for every matching element, or the
            // write throws ArrayIndexOutOfBoundsException.
            20 -> {
                val state = p1 as ThreadStateSnapshot
                val element = p2 as CoroutineElement
                if (element is ThreadStateElement) {
                    val value = element.updateThreadState(state.context)
                    val values = state.values
                    val index = state.index
                    values[index] = value
                    val elements = state.elements
                    // index is increased before the element is written, but the write uses the
                    // saved local index, so both arrays still get the same slot.
                    state.index = index + 1
                    elements[index] = element
                }
                state
            }
            // Fails a pending update message by completing its ack with a JobFailure. When cause
            // is null, a new CancellationException is used instead, so the failure always carries
            // a non-null Throwable.
            21 -> {
                val message = p1 as UpdateMessage
                val cause = p2 as Throwable?
                val ack = message.ack
                val error = cause
                    ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                ack.makeCompleting(JobFailure(error, false))
                Unit
            }
            // Ids 22 to 26 are identical: each draws ic_paint_brush_04 tinted with the primary
            // foreground color. Each is a separate copy, so changing one leaves the others as they
            // are.
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_paint_brush_04,
                        ThemeAccessors.colors(composer).foreground.primary,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_paint_brush_04,
                        ThemeAccessors.colors(composer).foreground.primary,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_paint_brush_04,
                        ThemeAccessors.colors(composer).foreground.primary,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_paint_brush_04,
                        ThemeAccessors.colors(composer).foreground.primary,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_paint_brush_04,
                        ThemeAccessors.colors(composer).foreground.primary,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Shows the negative-prompt prefix label in small medium text with the tertiary
            // foreground color. Dimensions.spacing is the third of the four padding values, and
            // the other three are zero.
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val endPadding = Dimensions.spacing
                    val paddingModifier = PaddingModifier.padding(ModifierCompanion.instance, 0.0f, 0.0f, endPadding, 0.0f, 11)
                    val text = StringResources.localizedString(composer, R.string.generate_negative_prompt_prefix)
                    renderText(
                        text,
                        ThemeAccessors.typography(composer).text.small.medium,
                        ThemeAccessors.colors(composer).foreground.tertiary,
                        Modifier.sentryTag("<anonymous>").then(paddingModifier),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2032
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every id other than 0 to 28 ends up here, negative ids included, because the
                // constructors do not check the range. This branch shows the reset-defaults dialog
                // title.
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = StringResources.localizedString(composer, R.string.generate_reset_defaults_dialog_title)
                    AppAlertDialogDefaults.Title(title, null, 0L, 3, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
