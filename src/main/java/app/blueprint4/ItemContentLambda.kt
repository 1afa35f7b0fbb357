/*
 * Composable item content for a scrolling list that shows one blueprint execution group, with the
 * branch chosen by kind. Kind 0 shows a single failure banner, kind 1 lays out a column with one
 * banner per failed generation, and any other value lays out a column of generation-note banners.
 * Every branch first folds whether itemScope changed into the changed bitmask, then asks the
 * composer whether to run or to skip to the group end. The column branches emit a reusable node,
 * set its measure policy, locals, key hash and modifier, then open a keyed inner group that must
 * be closed before the node itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint4

import app.api.UiComponentsKt
import app.blueprint.BlueprintExecutionGroup
import app.bridge.ScrollSpecs
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import ea.LoweredComposeCalls
import app.generate.groups.GenerateScreenKt
import app.ui.components.Alignment
import app.ui.components.ModifierCompanion
import app.ui.components.ModifierHelpers
import app.ui.layout.ColumnLayoutKt
import app.ui.layout.SizeModifiers
import app.ui.layout.SpacingKt
import app.ui.node.ComposeNodeFactories
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Holds the group whose failure data or notes are rendered and the kind that selects the branch;
 * invoke receives the item scope, the composer and the changed bitmask as p1, p2 and p3.
 */
class ItemContentLambda(
    val group: BlueprintExecutionGroup,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val itemScope = p1 as ScrollSpecs
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1 and 2 of changed describe itemScope; when both are clear its state is
                // unknown, so it is compared now and recorded as 4 if it changed or 2 if it did
                // not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(itemScope)) 4 else 2
                }
                // Work is skipped only when the masked value is 18, meaning bit 0 is clear and
                // bits 1 and 4 are set; for example, changed 0 with an unchanged scope becomes 2,
                // and 2 and 0x13 gives 2, so shouldRun is true.
                val shouldRun = (changed and 0x13) != 18
                val lowBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(lowBit, shouldRun)) {
                    // The banner takes the remaining space through a weight of 1, applied after
                    // the scroll-spec modifier of the item scope.
                    GenerateScreenKt.generationFailedBanner(
                        group.failureReason,
                        Modifier.sentryTag("<anonymous>").chain(
                            ScrollSpecs.applyScrollSpecs(itemScope, SizeModifiers.weight(ModifierCompanion.INSTANCE, 1.0f)),
                        ),
                        composer,
                        0,
                    )
                } else {
                    // Skipping leaves the content emitted earlier in place.
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(itemScope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val lowBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(lowBit, shouldRun)) {
                    val tagModifier = Modifier.sentryTag("<anonymous>")
                    val companion = ModifierCompanion.INSTANCE
                    val itemModifier = tagModifier.chain(ScrollSpecs.applyScrollSpecs(itemScope, companion))
                    // The policy is computed before the node is emitted so that it can be set on
                    // the node right after creation or reuse.
                    val measurePolicy = ColumnLayoutKt.rememberPolicy(SpacingKt.top, Alignment.start, composer, 0)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierHelpers.resolve(composer, itemModifier)
                    val factory = ComposeNodeFactories.constructor
                    // Emit the column node, reusing it when not inserting
                    composerImpl.startReusableNode()
                    // A fresh node is built from the factory only while inserting; otherwise the
                    // existing node at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // These setters must run after createNode or useNode because they target the
                    // current node, and the modifier is applied last, after reconcile.
                    LoweredComposeCalls.setNode(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, localMap, ComposeNodeFactories.setCompositionLocalMap)
                    LoweredComposeCalls.setNode(composer, keyHash, ComposeNodeFactories.setCompositeKeyHash)
                    LoweredComposeCalls.reconcileNode(composer, ComposeNodeFactories.applyNodeHook)
                    LoweredComposeCalls.setNode(composer, materialized, ComposeNodeFactories.setModifier)
                    // The inner group wraps the whole loop, so the number of banners can change
                    // between compositions.
                    composerImpl.startReplaceGroup(1211562718)
                    for (failed in group.failedGenerations) {
                        val safeMessage = failed.failedReason
                        // A generation with its own reason shows that reason in an error banner;
                        // otherwise the group-wide failureReason is shown. Each path opens its own
                        // group key so the two shapes are kept apart.
                        if (safeMessage != null) {
                            composerImpl.startReplaceGroup(1672039501)
                            GenerateScreenKt.errorBanner(safeMessage, SizeModifiers.weight(companion, 1.0f), composer, 48)
                            composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(1672202499)
                            GenerateScreenKt.generationFailedBanner(
                                group.failureReason,
                                SizeModifiers.weight(companion, 1.0f),
                                composer,
                                48,
                            )
                            composerImpl.end(false)
                        }
                        // A small spacer follows every banner, including the last one.
                        UiComponentsKt.spacerSmall(composer, 0)
                    }
                    // end(false) closes the loop group and end(true) then closes the reusable
                    // node, so this order must mirror the starts.
                    composerImpl.end(false)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(itemScope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val lowBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(lowBit, shouldRun)) {
                    val tagModifier = Modifier.sentryTag("<anonymous>")
                    val companion = ModifierCompanion.INSTANCE
                    val itemModifier = tagModifier.chain(ScrollSpecs.applyScrollSpecs(itemScope, companion))
                    val measurePolicy = ColumnLayoutKt.rememberPolicy(SpacingKt.top, Alignment.start, composer, 0)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierHelpers.resolve(composer, itemModifier)
                    val factory = ComposeNodeFactories.constructor
                    // Emit the column node, reusing it when not inserting
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    LoweredComposeCalls.setNode(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, localMap, ComposeNodeFactories.setCompositionLocalMap)
                    LoweredComposeCalls.setNode(composer, keyHash, ComposeNodeFactories.setCompositeKeyHash)
                    LoweredComposeCalls.reconcileNode(composer, ComposeNodeFactories.applyNodeHook)
                    LoweredComposeCalls.setNode(composer, materialized, ComposeNodeFactories.setModifier)
                    composerImpl.startReplaceGroup(125706316)
                    // One notes banner is emitted per note, each given totalGenerations; an empty
                    // list leaves only the trailing spacer inside the column.
                    for (note in group.generationNotes) {
                        val noteModifier = SizeModifiers.weight(companion, 1.0f)
                        GenerateScreenKt.generationNotesBanner(note, group.totalGenerations, noteModifier, composer, 384, 0)
                    }
                    composerImpl.end(false)
                    // Unlike the failure branch, only a single spacer follows the whole list here.
                    UiComponentsKt.spacerSmall(composer, 0)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
