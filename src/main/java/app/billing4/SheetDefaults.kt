/*
 * Sheet composables, with their size, shape and padding constants. SheetWithHeader works out
 * change flags for its arguments. When it runs, it hands the dismiss action, modifier and
 * properties, plus a remembered lambda over the rest of the content, to SheetContainerContent.
 * That function shows them through the SheetContentHost read from TextStyleLocal. SheetSurface
 * passes shape, alpha, delay and a remembered content lambda to Surfaces.surface.
 * ProvideSheetState emits a layout node whose measure policy is a remembered ContentState. Each
 * function opens a restart group and, when the composer returns a scope, stores a block holding
 * its arguments so it can be re-run on its own.
 */
package app.billing4

import compose.ComposableCache
import compose.ComposableLambda
import content.ProvideContentRestart
import app.model4.LazyValueFactory
import foundation.AspectRatioOption
import foundation.AspectRatioOptions
import functions.Action
import app.generation.ActionContent
import graphics.BottomBarState
import helpers.ComposeHelpers
import lambdas.ContentLambdaGroup
import layout.MeasurePolicy
import node.ComposeNodeSetters
import restart.RestartLambdaGroup
import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import runtime.StaticLocal
import runtime.Updater
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer
import window.SheetProperties

val SheetWidth = 280f
val SheetHeader = 560f
val SheetBody = 8f
val SheetContainer = 12f
/**
 * All four corner values are 24f.
 */
val ShapeLarge: AspectRatioOption = AspectRatioOption(24f, 24f, 24f, 24f)
/**
 * ContentPadding and ActionPadding are built from identical arguments; HeaderPadding differs only
 * in using 24f instead of 16f.
 */
val ContentPadding: AspectRatioOption = AspectRatioOptions.cmp(0f, 0f, 0f, 16f, 7)
val ActionPadding: AspectRatioOption = AspectRatioOptions.cmp(0f, 0f, 0f, 16f, 7)
val HeaderPadding: AspectRatioOption = AspectRatioOptions.cmp(0f, 0f, 0f, 24f, 7)
/**
 * SheetContainerContent casts this local's current value to SheetContentHost, so whatever is
 * provided here must be of that type.
 */
val TextStyleLocal = StaticLocal(LazyValueFactory(19))

fun SheetSurface(content: ComposableLambda, modifier: Modifier, header: ActionContent?, footer: ActionContent?, style: ActionContent?, shape: BottomBarState, alpha: Long, delayMillis: Float, backgroundColor: Long, contentColor: Long, borderColor: Long, shadowColor: Long, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1378716401)
    // Change flags of the parameters; the modifier is always treated as unchanged
    val dirty = changed or 0x30 or (if (composerImpl.changedInstance(header)) 256 else 128) or
        (if (composerImpl.changedInstance(footer)) 2048 else 1024) or
        (if (composerImpl.changedInstance(style)) 16384 else 8192) or
        (if (composerImpl.changed(shape)) 131072 else 65536) or
        (if (composerImpl.changedLong(alpha)) 1048576 else 524288) or
        (if (composerImpl.changedFloat(delayMillis)) 8388608 else 4194304) or
        (if (composerImpl.changedLong(backgroundColor)) 67108864 else 33554432) or
        (if (composerImpl.changedLong(contentColor)) 536870912 else 268435456)
    // The second flag word is built only from fresh comparisons, with 4 or 32 for changed and 2 or
    // 16 for unchanged; the caller's flags are not merged in.
    val dirty1 = (if (composerImpl.changedLong(borderColor)) 4 else 2) or (if (composerImpl.changedLong(shadowColor)) 32 else 16)
    val resolvedModifier: Modifier
    // Each three-bit slot reads 2 when its argument is unchanged, so the masked word equals
    // 0x12492492 (306783378) only when every slot reports unchanged and bit 0 is clear. The second
    // word is checked the same way against 0x12.
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
        // The lambda is remembered under a fixed key and captures header, footer, style, the
        // colors and the content that the surface draws.
        val surfaceContent = ComposableCache.rememberLambda(-652798794, SheetSurfaceContent(header, footer, style, contentColor, borderColor, shadowColor, backgroundColor, content), composerImpl)
        // This repacks the flags into the callee's slot layout. Shape flags at bits 16-18 shift
        // down 12 to bits 4-6, alpha at bits 19-21 to bits 7-9, and delayMillis at bits 22-24
        // shift down 9 to bits 13-15. These match shape, alpha and delayMillis as the second,
        // third and fifth arguments.
        val shifted = dirty shr 12
        val defaultModifier = ModifierCompanion.modifier
        Surfaces.surface(defaultModifier, shape, alpha, 0L, delayMillis, 0f, surfaceContent, composerImpl, (shifted and 0x380) or ((shifted and 0x70) or 0xc00006) or ((dirty shr 9) and 0xe000), 104)
        resolvedModifier = defaultModifier
    } else {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = SheetSurfaceRestart(content, resolvedModifier, header, footer, style, shape, alpha, delayMillis, backgroundColor, contentColor, borderColor, shadowColor, changed)
    }
}

fun ProvideSheetState(content: ComposableLambda, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-917637668)
    // The check covers bit 0 and the low bit of the first three slots; the pattern 0x92 (146)
    // means every one of them reports unchanged.
    if (composerImpl.shouldExecute((changed and 0x93) != 146, changed and 1)) {
        // ContentState(0) is created on the first composition only and then reused, and it must
        // also be a MeasurePolicy for the cast below.
        var contentState = composerImpl.rememberedValue()
        if (contentState === Composer.Empty) {
            contentState = ContentState(0)
            composerImpl.updateRememberedValue(contentState)
        }
        val measurePolicy = contentState as MeasurePolicy
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val snapshot = composerImpl.currentCompositionLocalMap()
        val modifier = ModifierMaterializer.materialize(ModifierCompanion.modifier, composerImpl)
        val constructor = ComposeNodeSetters.Constructor
        // Emit the layout node, creating it only while inserting
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        // The measure policy, locals and modifier are pushed through Updater. The key hash is
        // applied only when the node is new or the remembered hash differs from the current one.
        Updater.set(measurePolicy, ComposeNodeSetters.SetMeasurePolicy, composerImpl)
        Updater.set(snapshot, ComposeNodeSetters.SetResolvedLocals, composerImpl)
        val setKeyHash = ComposeNodeSetters.SetKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Updater.set(modifier, ComposeNodeSetters.SetModifier, composerImpl)
        // The content runs after the node setters and before end(true), so whatever it emits is
        // placed under this node.
        content.invoke(composerImpl, 6)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block receives the original changed value, so a re-run recomputes its flags.
        scope.block = ProvideContentRestart(content, changed)
    }
}

fun SheetWithHeader(onDismiss: Action, content: ComposableLambda, modifier: Modifier, header: ActionContent?, footer: ActionContent?, style: ActionContent?, body: ActionContent?, shape: BottomBarState, alpha: Long, backgroundColor: Long, contentColor: Long, borderColor: Long, delayMillis: Float, properties: SheetProperties, composer: Composer, changed: Int, changed1: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-867616355)
    // Change flags of the parameters not yet known to the caller
    var dirty: Int
    // A slot is compared only when the caller left it at 0 (unknown). For example, if changed
    // already carries 4 in bits 1-2, onDismiss is taken as changed without calling
    // changedInstance.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(header)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(footer)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(style)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(body)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(shape)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedLong(alpha)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedLong(backgroundColor)) 536870912 else 268435456)
    }
    var dirty1: Int
    // The second word holds contentColor, borderColor, delayMillis and properties in slots 0-3,
    // built with the same rule as the first word.
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.changedLong(contentColor)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedLong(borderColor)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedFloat(delayMillis)) 256 else 128)
    }
    val dirty2 = if ((changed1 and 0xc00) == 0) dirty1 or (if (composerImpl.changed(properties)) 2048 else 1024) else dirty1
    // 1170 is 0x492, meaning all four slots of the second word are unchanged. Execution is skipped
    // only when both words match their unchanged patterns.
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty2 and 0x493) != 1170, dirty and 1)) {
        // The flags are repacked for the callee. onDismiss stays in bits 1-3, modifier moves from
        // bits 7-9 down to 4-6, and properties from bits 10-12 of the second word down to 7-9. The
        // content slot is fixed at 0xc00.
        SheetContainerContent(onDismiss, modifier, properties, ComposableCache.rememberLambda(527420759, SheetWithHeaderContent(footer, style, body, shape, alpha, delayMillis, backgroundColor, contentColor, borderColor, header, content), composerImpl), composerImpl,
            (dirty and 0xe) or 0xc00 or ((dirty shr 3) and 0x70) or ((dirty2 shr 3) and 0x380))
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the caller's original changed and changed1 words, not the
        // computed flags.
        scope.block = SheetWithHeaderRestart(onDismiss, content, modifier, header, footer, style, body, shape, alpha, backgroundColor, contentColor, borderColor, delayMillis, properties, changed, changed1, 0)
    }
}

/**
 * The same rule as SheetWithHeader applies: each of the four arguments is compared only when the
 * caller's slot is 0.
 */
fun SheetContainerContent(onDismiss: Action, modifier: Modifier, properties: SheetProperties, content: ComposableLambda, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(24925658)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(properties)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
    }
    // When any of the four slots differs from the unchanged pattern 0x492, the host from
    // TextStyleLocal is asked to show a ContentLambdaGroup bundling the four arguments.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        (composerImpl.consume(TextStyleLocal) as SheetContentHost).show(ContentLambdaGroup(onDismiss, modifier, properties, content, 27), composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block holds the original changed value with the four arguments, so a re-run
        // recomputes the flags the same way.
        scope.block = RestartLambdaGroup(changed, 14, onDismiss, modifier, properties, content, false)
    }
}
