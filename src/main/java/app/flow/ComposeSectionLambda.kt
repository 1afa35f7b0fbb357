/*
 * Packs several composable sections behind one Function2<Composer, Int, Unit>. kind selects the
 * section, and content and action carry its two inputs typed as Any?, which invoke casts back for
 * that kind. Kinds 0, 3, 4 and any unlisted kind forward directly to other composables. Kinds 1, 2
 * and 5 emit a layout node by hand: they start a reusable node, create it while inserting or reuse
 * it otherwise, then write the measure policy, locals, key hash and modifier. Each kind must be
 * paired with inputs of the types its branch casts to, or invoke throws ClassCastException.
 */
package app.flow

import ai.leonardo.core.presentation.thenIf
import ai.leonardo.core.presentation.thenResponsive
import ai.leonardo.leonardo.R
import app.designsystem.state.Dimens
import app.designsystem.state.Spacing
import ai.leonardo.style.Strokes
import androidx.compose.runtime.Composer
import app.adapters.ContentLambda
import app.core.rules.ModifierFactory
import app.billing.model.ParcelableMarker
import app.callbacks.HashUtils
import app.core.rules.ModifierSupport
import app.data.remote.TooltipState
import app.dropdown.ShareButtonState
import app.pritazo.PritaZoGate
import app.generation4.ContentState
import app.generation4.GenerationContent
import app.nav.AppNavHost
import app.imagesettings.SettingsComposables
import app.theme.ThemeAccessors
import app.ui.components.LeoIcon
import app.ui.components.OptionTileSize
import app.ui.components.TileDimens
import ui.drawing.BorderSupport
import ui.graphics.Shapes
import ui.layout.Arrangements
import ui.layout.BoxMeasurePolicies
import ui.layout.Direction
import ui.layout.MeasureConfig
import ui.layout.RowMeasurePolicies
import ui.node.UiNodeSetters
import ui.runtime.RuntimeSupport
import ui.shapes.ShapeSupport
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

/**
 * kind picks the branch in invoke, and every branch reads enabled. content and action are cast per
 * kind. For example, kind 2 needs a TooltipState and a ContentLambda, and kind 5 needs a () ->
 * Unit and a ContentLambda.
 */
class ComposeSectionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val enabled: Boolean,
    @JvmField val content: Any?,
    @JvmField val action: Any?
) : Function2<Composer, Int, Unit> {

    // The changed flags passed to these constructors are not used.
    constructor(content: Any?, enabled: Boolean, action: Function<*>, changed: Int, kind: Int) :
        this(kind, enabled, content, action)

    /**
     * Fixes kind 1, so invoke uses padding as the row's MeasureConfig and reads the nav host state
     * from gate.
     */
    constructor(padding: MeasureConfig, gate: PritaZoGate, enabled: Boolean) :
        this(1, enabled, padding, gate)

    /**
     * Fixes kind 4, which forwards to GenerationContent. The changed value passed in is dropped.
     */
    constructor(state: ContentState, onAction: Function1<Any?, Unit>, enabled: Boolean, changed: Int) :
        this(4, enabled, state, onAction)

    /**
     * Takes kind from the caller, who must match it to the inputs. Kinds 2 and 5 cast action to
     * ContentLambda, with content being a TooltipState for kind 2 and a () -> Unit for kind 5.
     */
    constructor(enabled: Boolean, content: Any?, body: ContentLambda, kind: Int) :
        this(kind, enabled, content, body)

    /**
     * Fixes kind 6, which has no case of its own in invoke and so reaches the else branch with its
     * OptionTileSize. The changed value is dropped.
     */
    constructor(enabled: Boolean, tileSize: OptionTileSize, onClick: () -> Unit, changed: Int) :
        this(6, enabled, tileSize, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only kinds 1, 2 and 5 receive the incoming changed mask, which they use to decide
        // whether to skip. The forwarding branches pass RuntimeSupport.changedFlags(1) instead.
        when (kind) {
            0 -> BannerSection(
                content as ParcelableMarker,
                enabled,
                action as Function1<Any?, Unit>,
                composer,
                RuntimeSupport.changedFlags(1)
            )
            1 -> invokeCustomSection(composer, changed)
            2 -> invokeImageSection(composer, changed)
            3 -> invokeShareSection(composer)
            4 -> invokeMessageSection(composer)
            5 -> invokeNavigationSection(composer, changed)
            else -> invokeNotFoundSection(composer)
        }
    }

    /**
     * Builds a row whose modifier comes from thenResponsive, given a base and two alternatives.
     * The first alternative applies start and end values from padding with default spacing. The
     * second is composed with a ModifierFactory over padding. AppNavHost, driven by gate.state, is
     * placed inside the row.
     */
    private fun invokeCustomSection(composer: Composer, changed: Int) {
        val padding = content as MeasureConfig
        val gate = action as PritaZoGate
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed = 2 passes false and 0, so an unchanged recomposition
        // jumps straight to the group end.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val outer = Modifier.sentryTag("LeonardoApp")
        val tagged = Modifier.sentryTag("LeonardoApp")
        val empty = Modifier
        val base = com.google.crypto.tink.shaded.protobuf.v0_2.s("LeonardoApp", empty, 1.0f, tagged)
        val paddedTag = Modifier.sentryTag("LeonardoApp")
        val spacing = Spacing.DEFAULT
        val direction = Direction.Ltr
        // Both values are read from padding with the direction fixed to Ltr.
        val start = androidx.compose.foundation.layout.a_2.f(padding, direction)
        val end = androidx.compose.foundation.layout.a_2.e(padding, direction)
        val modifier = outer.then(
            thenResponsive(
                base,
                paddedTag.then(
                    androidx.compose.foundation.layout.a_2.o(
                        Modifier.sentryTag("LeonardoApp").then(empty),
                        start,
                        spacing,
                        end,
                        spacing
                    )
                ),
                Modifier.sentryTag("LeonardoApp").then(
                    ModifierSupport.composed(
                        Modifier.sentryTag("LeonardoApp").then(
                            androidx.compose.foundation.layout.a_2.k(
                                Modifier.sentryTag("LeonardoApp").then(empty),
                                padding
                            )
                        ),
                        ModifierFactory(9, padding)
                    )
                ),
                composer,
                0
            )
        )
        // The measure policy, key hash, locals and materialized modifier are all gathered before
        // the node is started, because they are written into the node right after it is created or
        // reused.
        val measurePolicy = RowMeasurePolicies.rowPolicy(Arrangements.START, Alignment.Top, composer, 0)
        val hashCode = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierSupport.materialize(composer, modifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        // Emit the layout node and apply its policy, locals, key hash and modifier.
        composer.startReusableNode()
        // A new node is created only while the composer is inserting. On recomposition useNode
        // takes the existing node, so the setters below update it in place.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeSupport.setNodeValue(measurePolicy, UiNodeSetters.SET_MEASURE_POLICY, composer)
        RuntimeSupport.setNodeValue(localMap, UiNodeSetters.SET_LOCALS, composer)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        // The key hash is written on insertion or when the remembered value differs from the
        // current hash, so an unchanged hash is not rewritten on every recomposition.
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            HashUtils.storeKeyHash(hashCode, composer, hashCode, setKeyHash)
        }
        RuntimeSupport.setNodeValue(materialized, UiNodeSetters.SET_MODIFIER, composer)
        // Composed between node setup and endNode, so AppNavHost becomes the row's child.
        AppNavHost(gate.state, Modifier.sentryTag("LeonardoApp"), enabled, null, composer, 0)
        composer.endNode()
    }

    /**
     * Wraps body in a top-start box. A focus-coloured border with the default rounded radius is
     * added only when enabled is true and the tooltip is visible. For example, enabled true with
     * isVisible() false keeps just the tagged base modifier.
     */
    private fun invokeImageSection(composer: Composer, changed: Int) {
        val tooltip = content as TooltipState
        val body = action as ContentLambda
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val outer = Modifier.sentryTag("OnboardingTooltip")
        val tagged = Modifier.sentryTag("OnboardingTooltip")
        val empty = Modifier
        val base = tagged.then(empty)
        // Both conditions are evaluated once per run and passed to thenIf together with the border
        // chain and a plain tag.
        val showBorder = enabled && tooltip.isVisible()
        val borderTag = Modifier.sentryTag("OnboardingTooltip")
        val borderBase = Modifier.sentryTag("OnboardingTooltip").then(empty)
        val borderWidth = Strokes.WIDTH
        val modifier = outer.then(
            thenIf(
                base,
                showBorder,
                borderTag.then(
                    BorderSupport.border(
                        borderBase,
                        borderWidth,
                        ThemeAccessors.colors(composer).strokes.focus.color,
                        ShapeSupport.roundedShape(Dimens.Default, "radius")
                    )
                ),
                Modifier.sentryTag("OnboardingTooltip")
            )
        )
        val measurePolicy = BoxMeasurePolicies.boxPolicy(Alignment.TopStart, false)
        val hashCode = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierSupport.materialize(composer, modifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeSupport.setNodeValue(measurePolicy, UiNodeSetters.SET_MEASURE_POLICY, composer)
        RuntimeSupport.setNodeValue(localMap, UiNodeSetters.SET_LOCALS, composer)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            HashUtils.storeKeyHash(hashCode, composer, hashCode, setKeyHash)
        }
        RuntimeSupport.setNodeValue(materialized, UiNodeSetters.SET_MODIFIER, composer)
        com.google.crypto.tink.shaded.protobuf.v0_2.u(0, body, composer, true)
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeShareSection(composer: Composer) {
        val shareState = content as ShareButtonState
        val action = action as () -> Unit
        shareState.ShareButton(
            enabled = enabled,
            onDismiss = action,
            composer = composer,
            changed = RuntimeSupport.changedFlags(1)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeMessageSection(composer: Composer) {
        val content = content as ContentState
        val action = action as Function1<Any?, Unit>
        GenerationContent(
            content,
            action,
            enabled,
            composer,
            RuntimeSupport.changedFlags(1)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeNavigationSection(composer: Composer, changed: Int) {
        val onClick = content as () -> Unit
        val body = action as ContentLambda
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val alignment = Alignment.Center
        val outer = Modifier.sentryTag("AddMoreButton")
        val clipTag = Modifier.sentryTag("AddMoreButton")
        val sizeTag = Modifier.sentryTag("AddMoreButton")
        val sizeBase = Modifier.sentryTag("AddMoreButton")
        val empty = Modifier
        val sized = sizeTag.then(androidx.compose.foundation.layout.d_2.l(sizeBase.then(empty), TileDimens.SIZE))
        // Clipping comes before the background in the chain, so the rectangle fill is drawn only
        // inside the small-radius rounded shape.
        val clipped = ShapeSupport.clip(Dimens.Small, "radius", sized, clipTag)
        val background = outer.then(
            androidx.compose.foundation.a_2.b(
                clipped,
                ThemeAccessors.colors(composer).surfaces.button.color,
                Shapes.RECTANGLE
            )
        )
        val clickable = Modifier.sentryTag("AddMoreButton").then(
            androidx.compose.foundation.a_2.f(
                Modifier.sentryTag("AddMoreButton").then(empty),
                false,
                null,
                null,
                onClick,
                15
            )
        )
        val idleTag = Modifier.sentryTag("AddMoreButton")
        // This local copy shadows the field for the rest of the method, including the tint and
        // body branches below.
        val enabled = this.enabled
        // thenIf receives the enabled flag, with the clickable chain and the plain tag as its two
        // alternatives.
        val conditional = thenIf(background, enabled, clickable, idleTag)
        val modifier = Modifier.sentryTag("AddMoreButton").then(conditional)
        val measurePolicy = BoxMeasurePolicies.boxPolicy(alignment, false)
        val hashCode = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierSupport.materialize(composer, modifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeSupport.setNodeValue(measurePolicy, UiNodeSetters.SET_MEASURE_POLICY, composer)
        RuntimeSupport.setNodeValue(localMap, UiNodeSetters.SET_LOCALS, composer)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            HashUtils.storeKeyHash(hashCode, composer, hashCode, setKeyHash)
        }
        RuntimeSupport.setNodeValue(materialized, UiNodeSetters.SET_MODIFIER, composer)
        val tint: Long
        // Each tint branch opens its own replace group with a distinct key, so the slot table
        // stays aligned when enabled flips between recompositions.
        if (enabled) {
            composer.startReplaceGroup(235982638)
            tint = ThemeAccessors.colors(composer).icons.primary
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(236062029)
            tint = ThemeAccessors.colors(composer).icons.disabled
            composer.endReplaceGroup()
        }
        LeoIcon(
            R.drawable.ic_plus_sign,
            tint,
            null,
            Modifier.sentryTag("AddMoreButton").then(
                androidx.compose.foundation.layout.d_2.l(
                    Modifier.sentryTag("AddMoreButton").then(empty),
                    24f
                )
            ),
            composer,
            3456,
            0
        )
        // The disabled path still opens and closes an empty group, so both paths keep the same
        // group structure. body is composed only while enabled is true.
        if (enabled) {
            composer.startReplaceGroup(236267435)
            body.invoke(composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(236310680)
            composer.endReplaceGroup()
        }
        composer.endNode()
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeNotFoundSection(composer: Composer) {
        val sizeData = content as OptionTileSize
        val action = action as () -> Unit
        SettingsComposables.elementsSection(
            enabled = enabled,
            state = sizeData,
            onAction = action,
            composer = composer,
            changed = RuntimeSupport.changedFlags(1)
        )
    }
}
