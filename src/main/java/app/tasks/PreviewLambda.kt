@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Runs a composable body chosen by a fixed variant number, after first checking the change flags
 * to decide whether to run at all. Variants 0 to 6 each build one modifier chain and a box measure
 * policy. They then open a reusable node, create it on first insertion or reuse it otherwise, push
 * the policy, locals, key hash and modifier into it, run the wrapped content inside it and close
 * it. Any other variant does not emit a node; it derives a text style and provides it around the
 * content. When the flags say nothing changed, the whole group is skipped.
 */
package app.tasks

import app.codec.TextStyleFactory
import androidx.compose.runtime.Composer
import app.dispatch.ComposerImpl
import app.state8.ComposerKt
import ea.LoweredComposeCalls
import app.query.QueryFactory
import app.ui.foundation.Alignment
import app.ui.foundation.ModifierCompanion
import app.ui.foundation.ModifierHelpers
import app.ui.keys.KeyHashUpdater
import app.ui.layout.AlignModifier
import app.ui.layout.BoxKt
import app.ui.layout.LayoutModifiersKt
import app.ui.layout.SizeModifiers
import app.ui.layout.WeightModifier
import app.ui.node.ComposeNodeFactories
import app.ui.panel.ContentColorProvider
import app.ui.panel.LayoutAxis
import app.ui.panel.TextStyleProvider
import app.ui.theme.PaletteColors
import app.ui.theme.SpacingTokens

/**
 * Composable body picked by [variant]: variants 0..6 emit a box node around
 * [content], any other variant provides a text style to [content].
 */
class PreviewLambda(
    @JvmField val variant: Int,
    @JvmField val content: Function2<Composer, Int, Unit>,
) : Function2<Composer, Int, Unit> {

    /**
     * Entry point called by the composition runtime. The changed bits come from the caller, and
     * the call runs the chosen body or skips it.
     */
    override fun invoke(current: Composer, changed: Int) {
        // The unchecked cast throws ClassCastException if a Composer that is not a ComposerImpl is
        // passed.
        val composer = current as ComposerImpl
        // bit 0 forces execution; (changed and 3) == 2 means nothing changed
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The variant is fixed at construction, so every call on one instance takes the same
            // branch.
            when (variant) {
                0 -> run {
                    // Tags the node's modifier with the layout id "Container". Variant 0 is the
                    // only one that does this, and the only one that passes true to the measure
                    // policy below.
                    val modifier = QueryFactory.layoutId(ModifierCompanion.instance, "Container")
                    val rememberPolicy_Box = BoxKt.measurePolicy(Alignment.topStart, true)
                    // The key hash, the locals and the materialized modifier are all read before
                    // startReusableNode. They therefore reflect the composition around the node,
                    // not the node being opened.
                    val key0 = ComposerKt.currentKeyHash(current)
                    val environment = composer.currentLocals()
                    val materialized = ModifierHelpers.materialize(current, modifier)
                    val factory = ComposeNodeFactories.create
                    composer.startReusableNode()
                    // When the composer is inserting, a fresh node is built from the factory.
                    // Otherwise the node already at this position is reused, and the updates below
                    // only change what differs.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, then locals, then key hash, then modifier are applied in
                    // this order between opening the node and running the content. Each branch
                    // repeats the same order.
                    LoweredComposeCalls.setNode(current, rememberPolicy_Box, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(current, environment, ComposeNodeFactories.setLocals)
                    val setterReference = ComposeNodeFactories.setKeyHash
                    // The key hash is written on first insertion, or when the remembered value no
                    // longer equals the current hash. A recomposition at an unchanged key skips
                    // this write.
                    if (composer.inserting || composer.rememberedValue() != key0) {
                        KeyHashUpdater.update(key0, composer, key0, setterReference)
                    }
                    LoweredComposeCalls.setNode(current, materialized, ComposeNodeFactories.setModifier)
                    // Content runs inside the open node with changed = 0. Under the same check
                    // used in invoke, 0 gives (0 and 3) != 2, so the content is not marked as
                    // unchanged.
                    content.invoke(current, 0)
                    // Closes the node opened by startReusableNode. Every node-emitting branch must
                    // pair these two calls, or the composer's group structure is left unbalanced.
                    composer.endNode(true)
                }
                1 -> run {
                    // Padding is applied first, and horizontal centering is chained after it with
                    // then, so the alignment sees the padded element.
                    val padded = LayoutModifiersKt.padding(ModifierCompanion.instance, LayoutAxis.centeredPadding)
                    val modifier = padded.then(AlignModifier(Alignment.centerHorizontally))
                    val rememberPolicy_Box = BoxKt.measurePolicy(Alignment.topStart, false)
                    val key0 = ComposerKt.currentKeyHash(current)
                    val environment = composer.currentLocals()
                    val materialized = ModifierHelpers.materialize(current, modifier)
                    val factory = ComposeNodeFactories.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LoweredComposeCalls.setNode(current, rememberPolicy_Box, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(current, environment, ComposeNodeFactories.setLocals)
                    val setterReference = ComposeNodeFactories.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != key0) {
                        KeyHashUpdater.update(key0, composer, key0, setterReference)
                    }
                    LoweredComposeCalls.setNode(current, materialized, ComposeNodeFactories.setModifier)
                    content.invoke(current, 0)
                    composer.endNode(true)
                }
                2 -> run {
                    // The weight is a constant 1.0F, so the greater-than-zero check below always
                    // passes here. Changing the constant to zero or a negative value would make it
                    // fail.
                    val weight = 1.0F
                    if (!(weight > 0.0)) {
                        PreconditionChecks.fail("invalid weight; must be greater than zero")
                    }
                    // The weight modifier, with its second argument false, starts the chain.
                    // Padding wraps it, and start alignment is chained last.
                    val padded = LayoutModifiersKt.padding(WeightModifier(weight, false), LayoutAxis.weightedPadding)
                    val modifier = padded.then(AlignModifier(Alignment.start))
                    val rememberPolicy_Box = BoxKt.measurePolicy(Alignment.topStart, false)
                    val key0 = ComposerKt.currentKeyHash(current)
                    val environment = composer.currentLocals()
                    val materialized = ModifierHelpers.materialize(current, modifier)
                    val factory = ComposeNodeFactories.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LoweredComposeCalls.setNode(current, rememberPolicy_Box, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(current, environment, ComposeNodeFactories.setLocals)
                    val setterReference = ComposeNodeFactories.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != key0) {
                        KeyHashUpdater.update(key0, composer, key0, setterReference)
                    }
                    LoweredComposeCalls.setNode(current, materialized, ComposeNodeFactories.setModifier)
                    content.invoke(current, 0)
                    composer.endNode(true)
                }
                3 -> run {
                    val dp = SpacingTokens.minWidth
                    // Sets a default minimum size from SpacingTokens.minWidth as the first size,
                    // with 0.0F as the second size and 2 as the last argument.
                    val modifier = SizeModifiers.defaultMinSize(ModifierCompanion.instance, dp, 0.0F, 2)
                    val rememberPolicy_Box = BoxKt.measurePolicy(Alignment.topStart, false)
                    val key0 = ComposerKt.currentKeyHash(current)
                    val environment = composer.currentLocals()
                    val materialized = ModifierHelpers.materialize(current, modifier)
                    val factory = ComposeNodeFactories.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LoweredComposeCalls.setNode(current, rememberPolicy_Box, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(current, environment, ComposeNodeFactories.setLocals)
                    val setterReference = ComposeNodeFactories.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != key0) {
                        KeyHashUpdater.update(key0, composer, key0, setterReference)
                    }
                    LoweredComposeCalls.setNode(current, materialized, ComposeNodeFactories.setModifier)
                    content.invoke(current, 0)
                    composer.endNode(true)
                }
                4 -> run {
                    // Variants 4, 5 and 6 are identical: a plain box with the bare companion
                    // modifier and no extra layout behaviour around the content.
                    val rememberPolicy_Box = BoxKt.measurePolicy(Alignment.topStart, false)
                    val key0 = ComposerKt.currentKeyHash(current)
                    val environment = composer.currentLocals()
                    // The bare ModifierCompanion.instance is materialized, so only the node's own
                    // policy and locals shape the layout.
                    val materialized = ModifierHelpers.materialize(current, ModifierCompanion.instance)
                    val factory = ComposeNodeFactories.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LoweredComposeCalls.setNode(current, rememberPolicy_Box, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(current, environment, ComposeNodeFactories.setLocals)
                    val setterReference = ComposeNodeFactories.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != key0) {
                        KeyHashUpdater.update(key0, composer, key0, setterReference)
                    }
                    LoweredComposeCalls.setNode(current, materialized, ComposeNodeFactories.setModifier)
                    content.invoke(current, 0)
                    composer.endNode(true)
                }
                5 -> run {
                    val rememberPolicy_Box = BoxKt.measurePolicy(Alignment.topStart, false)
                    val key0 = ComposerKt.currentKeyHash(current)
                    val environment = composer.currentLocals()
                    val materialized = ModifierHelpers.materialize(current, ModifierCompanion.instance)
                    val factory = ComposeNodeFactories.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LoweredComposeCalls.setNode(current, rememberPolicy_Box, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(current, environment, ComposeNodeFactories.setLocals)
                    val setterReference = ComposeNodeFactories.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != key0) {
                        KeyHashUpdater.update(key0, composer, key0, setterReference)
                    }
                    LoweredComposeCalls.setNode(current, materialized, ComposeNodeFactories.setModifier)
                    content.invoke(current, 0)
                    composer.endNode(true)
                }
                6 -> run {
                    val rememberPolicy_Box = BoxKt.measurePolicy(Alignment.topStart, false)
                    val key0 = ComposerKt.currentKeyHash(current)
                    val environment = composer.currentLocals()
                    val materialized = ModifierHelpers.materialize(current, ModifierCompanion.instance)
                    val factory = ComposeNodeFactories.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LoweredComposeCalls.setNode(current, rememberPolicy_Box, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(current, environment, ComposeNodeFactories.setLocals)
                    val setterReference = ComposeNodeFactories.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != key0) {
                        KeyHashUpdater.update(key0, composer, key0, setterReference)
                    }
                    LoweredComposeCalls.setNode(current, materialized, ComposeNodeFactories.setModifier)
                    content.invoke(current, 0)
                    composer.endNode(true)
                }
                else -> run {
                    // Looks up the base style for PaletteColors.textStyleKey through the current
                    // composer. The result depends on what the surrounding composition provides.
                    val base = ContentColorProvider.styleFor(PaletteColors.textStyleKey, current)
                    // Copies the base style with zero and null arguments plus the final integer
                    // argument, then provides the copy while running the content with changed = 0.
                    // No node is opened in this branch.
                    TextStyleProvider.provide(
                        TextStyleFactory.copy(base, 0L, 0L, null, null, 0L, null, 0L, null, 16744447),
                        content, current, 0,
                    )
                }
            }
        } else {
            // Reached when the flag check says this call need not run. The composer skips to the
            // end of this group, leaving anything emitted earlier in place.
            composer.skipToGroupEnd()
        }
    }
}
