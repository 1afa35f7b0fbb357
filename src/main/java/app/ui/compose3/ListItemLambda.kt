/*
 * Renders one of three column-scoped content slots for a BlueprintExecution2, picked by kind. Kind
 * 0 shows the failure message at full width. Kind 1 builds a layout node holding one banner or
 * fallback message per failed reason. Every other kind builds a layout node holding one notes
 * banner per note, followed by a single small spacer. Each branch first folds whether the scope
 * changed into the change flags, then either emits its content or skips to the end of its group.
 * The two container branches create or reuse the node and set its measure policy, locals, key hash
 * and modifier before emitting children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose3

import app.adapters.ColumnScope
import app.coroutines2.GenerationFailedBanner
import app.coroutines2.GenerationFailedMessage
import app.coroutines2.GenerationNotesBanner
import app.functions.ContentSlot
import app.layout.Arrangements
import app.layout.PaddingModifier
import app.layout.RowMeasurePolicy
import app.modifier.ModifierDefaults
import app.modifier.materialize
import app.ui.components.ComposeNodeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.state8.applyNode
import app.state8.updateNode
import app.ui5.spacerSmall
import filter.BlueprintExecution2
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * kind is fixed at construction, and invoke reads only it and state. Any value other than 0 and 1
 * falls to the notes branch.
 */
class ListItemLambda(val state: BlueprintExecution2, val kind: Int) :
    ContentSlot {
    /**
     * p1 must be the ColumnScope receiver, p2 the Composer and p3 the packed Int change flags; any
     * other type throws ClassCastException at the casts.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        val scope = p1 as ColumnScope
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                var changed = p3 as Int
                // Records whether the item scope changed since the last composition
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                val composer2 = composer as ComposerImpl
                // Worked example: with p3 = 16 and an unchanged scope, changed becomes 18 and
                // masks to 18, so the composer may skip. With p3 = 0 the mask gives 2 or 4, never
                // 18, so the body is asked to run. Bit 0 is passed along as the second argument.
                if (composer2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Kind 0 has no container of its own, so the message sits directly in the
                    // column scope.
                    GenerationFailedMessage(
                        state.failureMessage,
                        Modifier.sentryTag("<anonymous>").then(
                            ColumnScope.inScope(
                                scope,
                                PaddingModifier.fillWidth(Modifier, 1.0f),
                            ),
                        ),
                        composer,
                        0,
                    )
                } else {
                    // Skipping leaves the content emitted for this group last time in place.
                    composer2.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                val composer2 = composer as ComposerImpl
                // The same skip test as kind 0, applied after the same scope folding.
                if (composer2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val maybe = Modifier.sentryTag("<anonymous>").then(
                        ColumnScope.inScope(
                            scope,
                            Modifier,
                        ),
                    )
                    // The policy is built through the composer before the node starts, so it
                    // belongs to the enclosing group.
                    val measurePolicy = RowMeasurePolicy.create(
                        Arrangements.top,
                        ModifierDefaults.alignStart,
                        composer,
                        0,
                    )
                    // The key hash and the current locals are captured before the node is started,
                    // so they describe the enclosing position rather than the new node.
                    val currentCompositeKeyHash = composer2.compoundKeyHash.hashCode()
                    val l1 = composer2.currentLocals()
                    val composer3 = materialize(maybe, composer)
                    val currentComposer = ComposeNodeSetters.factory
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, which is why every setter below runs on both paths.
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(currentComposer)
                    } else {
                        composer2.useNode()
                    }
                    // The properties are set first, then the node is attached, then the modifier
                    // is set. The notes branch repeats this exact sequence.
                    updateNode(
                        measurePolicy,
                        ComposeNodeSetters.setMeasurePolicy,
                        composer,
                    )
                    updateNode(
                        l1,
                        ComposeNodeSetters.setLocals,
                        composer,
                    )
                    updateNode(
                        currentCompositeKeyHash,
                        ComposeNodeSetters.setKeyHash,
                        composer,
                    )
                    applyNode(
                        composer,
                        ComposeNodeSetters.attach,
                    )
                    updateNode(
                        composer3,
                        ComposeNodeSetters.setModifier,
                        composer,
                    )
                    // The loop sits in its own keyed replace group, so the number of children can
                    // differ between compositions without disturbing the siblings.
                    composer2.startReplaceGroup(1211562718)
                    // Each reason produces one item plus one small spacer, so an empty list leaves
                    // the container with no children.
                    for (failedReason in state.failedReasons) {
                        val localComposer = failedReason.message
                        if (localComposer != null) {
                            // The two outcomes use different group keys, so switching a reason
                            // between having and lacking a message replaces that slot's content
                            // instead of reusing it.
                            composer2.startReplaceGroup(1672039501)
                            val maybe3 = PaddingModifier.fillWidth(Modifier, 1.0f)
                            GenerationFailedBanner(
                                localComposer,
                                maybe3,
                                composer,
                                48,
                            )
                            composer2.endGroup(false)
                        } else {
                            composer2.startReplaceGroup(1672202499)
                            val maybe4 = PaddingModifier.fillWidth(Modifier, 1.0f)
                            // Without a reason message, the execution-wide failureMessage is shown
                            // instead. Several reasons without messages therefore repeat the same
                            // text.
                            GenerationFailedMessage(
                                state.failureMessage,
                                maybe4,
                                composer,
                                48,
                            )
                            composer2.endGroup(false)
                        }
                        spacerSmall(composer, 0)
                    }
                    // The first call closes the loop group; the second closes the node opened at
                    // startReusableNode.
                    composer2.endGroup(false)
                    composer2.endGroup(true)
                } else {
                    composer2.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 and 1 lands here and renders the notes list.
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val maybe = Modifier.sentryTag("<anonymous>").then(
                        ColumnScope.inScope(
                            scope,
                            Modifier,
                        ),
                    )
                    val measurePolicy = RowMeasurePolicy.create(
                        Arrangements.top,
                        ModifierDefaults.alignStart,
                        composer,
                        0,
                    )
                    val currentCompositeKeyHash = composer2.compoundKeyHash.hashCode()
                    val l1 = composer2.currentLocals()
                    val composer3 = materialize(maybe, composer)
                    val currentComposer = ComposeNodeSetters.factory
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(currentComposer)
                    } else {
                        composer2.useNode()
                    }
                    updateNode(
                        measurePolicy,
                        ComposeNodeSetters.setMeasurePolicy,
                        composer,
                    )
                    updateNode(
                        l1,
                        ComposeNodeSetters.setLocals,
                        composer,
                    )
                    updateNode(
                        currentCompositeKeyHash,
                        ComposeNodeSetters.setKeyHash,
                        composer,
                    )
                    applyNode(
                        composer,
                        ComposeNodeSetters.attach,
                    )
                    updateNode(
                        composer3,
                        ComposeNodeSetters.setModifier,
                        composer,
                    )
                    // Every note is drawn with the same shared notesContext. An empty notes list
                    // still emits the spacer below.
                    composer2.startReplaceGroup(125706316)
                    for (generationNote in state.notes) {
                        val maybe2 = PaddingModifier.fillWidth(Modifier, 1.0f)
                        GenerationNotesBanner(
                            generationNote,
                            state.notesContext,
                            maybe2,
                            composer,
                            384,
                            0,
                        )
                    }
                    composer2.endGroup(false)
                    // Unlike the failed-reasons branch, only one spacer follows the whole list. It
                    // stays inside the container, before the node is closed.
                    spacerSmall(composer, 0)
                    composer2.endGroup(true)
                } else {
                    composer2.skipToGroupEnd()
                }
            }
        }
    }
}
