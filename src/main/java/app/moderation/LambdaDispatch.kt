/*
 * Implements one Function2 that runs one of 29 numbered bodies, chosen by the integer type code
 * fixed at construction, or a fallback for any other code. Each body casts the single captured
 * value and the two call arguments to whatever types it needs, so a mismatched call throws
 * ClassCastException rather than being ignored. The bodies fall into groups: composable wrappers
 * that forward captured state plus the Composer, composable bodies gated on the changed bitmask,
 * layout alignment that packs an offset, HTTP header copying, building and applying a blur render
 * effect, snapshot-change observers that feed a recompose driver or a channel, schema error
 * rebasing, and a delimiter search. No state is shared between calls except the two immutable
 * fields; any mutation happens in the captured objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.moderation


import ai.leonardo.leonardo.R

import android.os.Trace

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection

import app.changes.RememberDispatcher
import app.channels.BufferedPort
import app.channels.SendPort
import app.collection.OpenHashSet
import app.components.Labels
import app.components.OptionRow
import app.core.util.ContentWrappers
import app.core.util.DrawUtils
import app.coroutines.ResumableContinuation
import app.dialogs.Dialogs
import app.draw.DrawingScope
import app.edit.EditTarget
import app.getstarted.GetStartedComposables
import app.getstarted.GetStartedViewModel
import app.graphics.ColorValue
import app.graphics.Shapes
import app.haze.EffectLayerCache
import app.haze.EffectMath
import app.haze.EffectParams
import app.http.HeaderValuesBuilder
import app.httpengine.HeaderAppender
import app.httpheaders.HeaderSets
import app.itemviews.ItemCard
import app.layers.DrawLayer
import app.layout.BoxLayout
import app.library.LibraryComposables
import app.library.LibraryItem
import app.library.LibraryState
import app.options.OptionsComposables
import app.options.OptionsState
import app.panels.PanelModel
import app.panelui.PanelComposables
import app.pointers.EmptyPointer
import app.pointers.PathPointer
import app.pointers.Pointer
import app.pointerutil.PointerMath
import app.profile.ProfileComposables
import app.profile.ProfileState
import app.prompts.PromptComposables
import app.prompts.PromptState
import app.resetpassword.ResetPasswordComposables
import app.auth.ResetPasswordViewModel
import app.runtime.AbandonedScope
import androidx.compose.runtime.updateChangedFlags
import app.runtime.DriverState
import app.runtime.FloatValueHolder
import app.runtime.NodeLifecycle
import app.runtime.RecomposeDriver
import app.runtime.RememberedObserver
import app.schemaerrors.AbsoluteLocation
import app.schemaerrors.SchemaError
import app.schemarefs.RefAssertion
import app.settings.SettingsComposables
import app.settings.SettingsState
import app.sets.SetView
import app.sheets.SheetComposables
import app.sheets.SheetState
import app.snapshot.StateObjectBase
import app.studio.StudioComposables
import app.studio.StudioState
import app.styles.Sizes
import app.styles.StyleLabels
import app.theme.ThemeAccess
import app.tracing.TraceLabels
import app.ui.BoxAlignment
import app.ui.ModifierRoot
import app.ui.UiModifier
import app.core.rules.VerticalAlignment
import app.unit.DpValue
import app.unit.PackedIntOffset
import app.unit.PackedIntSize
import app.uris.SchemaUri
import app.caldaza.StyleGroup
import app.caldaza.CaldaZaComposables
import app.caldaza.CaldaZaViewModel
import app.caldaza.VideoStyleItem

import com.google.crypto.tink.shaded.protobuf.v0_2

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

// Merged two-argument lambda: [type] selects the body, [captured] is the value it closed over.
class LambdaDispatch(val type: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * The argument order differs from the primary constructor, and marker is dropped, so only type
     * and captured affect behavior.
     */
    constructor(captured: Any?, marker: Int, type: Int) : this(type, captured)

    /**
     * Returns Unit for every side-effect branch; branches 8 and 9 return a PackedIntOffset, branch
     * 26 a SchemaError copy, and branch 28 a Pair or null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0 -> {
                // Forwarding pattern shared by branches 0, 1, 3 to 6, 10, 12, 18 to 20, 24, 27 and
                // the fallback: p2 is ignored and the changed mask is always
                // updateChangedFlags(1).
                ModerationComposables.FlagRecordContent(captured as FlagRecord, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            1 -> {
                ModerationComposables.DimensContent(captured as Dimens, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            2 -> {
                val builder = captured as HeaderValuesBuilder
                val name = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<String>
                // Branches 2 and 22 are identical: every value is appended under the one header
                // name.
                builder.appendAll(name, values)
                Unit
            }
            3 -> {
                GetStartedComposables.GetStartedContent(captured as GetStartedViewModel, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            4 -> {
                CaldaZaComposables.CaldaZaContent(captured as CaldaZaViewModel, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            5 -> {
                PanelComposables.PanelContent(captured as PanelModel, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            6 -> {
                ResetPasswordComposables.ResetPasswordContent(captured as ResetPasswordViewModel, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            7 -> {
                val state = captured as FloatValueHolder
                val changed = p2 as Int
                val composer = p1 as Composer
                // The body runs only when the composer agrees; the first argument is false exactly
                // when the low two bits of changed equal 2, e.g. changed 2 gives false and changed
                // 3 gives true, and bit 0 is passed as the flags. Otherwise skipToGroupEnd keeps
                // what was emitted before. Branches 13, 14, 21 and 25 use the same gate.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val root = ModifierRoot
                    val outer: UiModifier = Modifier.sentryTag("VideoStepUploadPreviewView")
                    // The holder's float is read at composition time and fed, with false, to the
                    // layout helper; the resulting inner modifier is then combined with the theme
                    // background and a rectangle shape before being chained onto outer.
                    val inner: UiModifier = Modifier.sentryTag("VideoStepUploadPreviewView").then(
                        androidx.compose.foundation.layout.a_2.d(
                            v0_2.s("VideoStepUploadPreviewView", root, 1.0f, Modifier.sentryTag("VideoStepUploadPreviewView")),
                            state.floatValue(),
                            false
                        )
                    )
                    BoxLayout.Box(
                        outer.then(
                            androidx.compose.foundation.a_2.b(
                                inner,
                                ThemeAccess.current(composer).colors.background,
                                Shapes.RECTANGLE
                            )
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val shape = captured as VerticalAlignment
                val contentArea = p1 as PackedIntSize
                // The low 32 bits of the packed size are the only extent aligned; the high half of
                // the result is always 0. Masking topPad keeps a negative result out of the high
                // half: e.g. a low half of 100 with align returning 50 packs as 50, and align
                // returning -1 packs as 0xFFFFFFFF with x still 0.
                val topPad = shape.align(0, (contentArea.packedValue and 0xFFFFFFFFL).toInt())
                PackedIntOffset((0L shl 32) or (topPad.toLong() and 0xFFFFFFFFL))
            }
            9 -> {
                val shape = captured as BoxAlignment
                val contentArea = p1 as PackedIntSize
                val dir = p2 as LayoutDirection
                // Aligns a zero-sized item inside the whole packed size with the layout direction;
                // the packed result is wrapped unchanged.
                PackedIntOffset(shape.align(0L, contentArea.packedValue, dir))
            }
            10 -> {
                SheetComposables.SheetContent(captured as SheetState, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            11 -> {
                val cache = captured as EffectLayerCache
                val target = p1 as DrawingScope
                val layer = p2 as DrawLayer
                val ctx = cache.node
                // The render effect is rebuilt only when none is cached yet or any bit of the
                // node's dirtyFlags in the 0x5d6f3 mask is set; otherwise the cached effect is
                // reused as is.
                if (cache.renderEffect == null || (ctx.dirtyFlags and 0x5d6f3) != 0) {
                    val blurRadius = EffectMath.blurRadius(ctx)
                    // A NaN max blur radius becomes 0 so EffectParams never receives NaN for it.
                    val maxBlurRadius = EffectMath.maxBlurRadius(ctx).let { if (it.isNaN()) 0.0f else it }
                    val progress = EffectMath.progress(ctx)
                    val tints = EffectMath.tints(ctx)
                    val noiseFactor = ctx.noiseFactor
                    val alpha = ctx.alpha
                    // The value is 3 when the node has no mask and 0 when it has one, and is
                    // passed through to EffectParams unchanged.
                    val useOptimized = if (ctx.mask == null) 3 else 0
                    Trace.beginSection(TraceLabels.truncate("HazeEffectNode-getOrCreateRenderEffect"))
                    // If building throws, the assignment never completes, so the previous
                    // renderEffect stays cached; the finally block still closes the trace section
                    // opened above.
                    cache.renderEffect = try {
                        EffectMath.getOrCreateRenderEffect(
                            ctx,
                            EffectParams(maxBlurRadius, progress, blurRadius, noiseFactor, alpha, tints, 1.0f, null, useOptimized)
                        )
                    } finally {
                        Trace.endSection()
                    }
                }
                val effect = cache.renderEffect
                val impl = layer.impl
                // The layer's effect is replaced only when it differs from the cached one; then
                // the layer params are applied and the layer is drawn into the target, in that
                // order on every call.
                if (impl.renderEffect() != effect) {
                    impl.setRenderEffect(effect)
                }
                layer.applyParams(ctx.layerParams)
                DrawUtils.drawLayer(target, layer)
                Unit
            }
            12 -> {
                PromptComposables.PromptContent(captured as PromptState, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            13 -> {
                val item = captured as VideoStyleItem
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val row = OptionRow
                    val title = item.title
                    val subtitle = item.subtitle
                    // A leaf icon resource is passed only when showLeaf is true; null means the
                    // row shows no icon.
                    val leafIcon: Int? = if (item.showLeaf) R.drawable.ic_leaf else null
                    val color = ThemeAccess.current(composer).typography.caption.spanStyle.color
                    val iconSize = Sizes.iconSize
                    row.Content(title, leafIcon, subtitle, ColorValue(color), DpValue(iconSize), composer, 196608, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val style = captured as StyleGroup
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label text comes from the resource that StyleLabels maps for the group's
                    // kind, drawn in the theme body style.
                    val titleRes = StyleLabels.titleRes(style.kind)
                    Labels.Label(
                        titleRes,
                        ThemeAccess.current(composer).typography.body,
                        null,
                        Modifier.sentryTag("StyleGroupDropdownRow"),
                        composer,
                        384,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val dispatcher = captured as RememberDispatcher
                // One value can pass more than one of the three type checks and is then handled by
                // each, in order. pendingNodes is created on first use, and each node is both
                // added to that set and pushed onto nodes.
                if (p2 is NodeLifecycle) {
                    var pending = dispatcher.pendingNodes
                    if (pending == null) {
                        pending = OpenHashSet()
                        dispatcher.pendingNodes = pending
                    }
                    pending.plusAssign(p2)
                    dispatcher.nodes.push(p2)
                }
                if (p2 is RememberedObserver) {
                    dispatcher.remember(p2)
                }
                if (p2 is AbandonedScope) {
                    // Abandoned scopes are released at once, not remembered.
                    p2.release()
                }
                Unit
            }
            16 -> {
                val recomposer = captured as RecomposeDriver
                val changed = p1 as Set<*>
                var continuation: Any? = null
                // Reading the driver state, adding invalidations and deriving the continuation all
                // happen under stateLock; the continuation is resumed only after the synchronized
                // block has exited.
                synchronized(recomposer.stateLock) {
                    // Changes are recorded only when the driver state compares at least Idle;
                    // below that the set is dropped and nothing is resumed.
                    if ((recomposer.state.value as DriverState) >= DriverState.Idle) {
                        val invalidations = recomposer.snapshotInvalidations
                        if (changed is SetView) {
                            // Walks the occupied slots of the backing open-addressing table.
                            val scatter = changed.backing
                            val elements = scatter.elements
                            val metadata = scatter.metadata
                            // The scan visits words 0 through size - 2; with fewer than two
                            // metadata words, lastIndex is negative and nothing is scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // A word is skipped whole only when every byte has its high
                                    // bit set and bit 0 clear; otherwise its bytes are checked one
                                    // by one.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every word before lastIndex and 7 on the
                                        // last one: for lastIndex 3 and i 1, (1 - 3).inv() is 1,
                                        // shifted right 31 gives 0, so 8; for i 3, (0).inv() is
                                        // -1, shifted right 31 gives 1, so 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A byte below 128 (high bit clear) marks a filled
                                            // slot; element slot index is word index times 8 plus
                                            // byte position.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // Non-state elements are always added; state objects
                                                // are added only when isReadIn(1) is true, the same
                                                // filter as the generic path below.
                                                if (element !is StateObjectBase || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the last word has count below 8, so this ends the
                                        // scan after it.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is StateObjectBase && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // deriveStateLocked runs whenever the state check passed, even if nothing
                        // was added; a non-null result is resumed outside the lock.
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                if (continuation != null) {
                    @Suppress("UNCHECKED_CAST")
                    (continuation as ResumableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            17 -> {
                val channel: SendPort = captured as BufferedPort
                val changed = p1 as Set<*>
                // The whole changed set is offered to the channel at most once, as soon as one
                // element passes the isReadIn(4) filter; later elements are not examined.
                if (changed is SetView) {
                    // Walks the occupied slots of the backing open-addressing table.
                    val scatter = changed.backing
                    val elements = scatter.elements
                    val metadata = scatter.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is StateObjectBase || element.isReadIn(4)) {
                                            channel.offer(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // An empty set returns without offering; the loop below would also offer nothing
                // for it.
                if (changed.isEmpty()) {
                    return Unit
                }
                for (element in changed) {
                    if (element is StateObjectBase && !element.isReadIn(4)) {
                        continue
                    }
                    channel.offer(changed)
                    return Unit
                }
                Unit
            }
            18 -> {
                OptionsComposables.OptionsContent(captured as OptionsState, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            19 -> {
                SettingsComposables.SettingsContent(captured as SettingsState, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            20 -> {
                ProfileComposables.ProfileContent(captured as ProfileState, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            21 -> {
                val editTarget = captured as EditTarget
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Dialogs.EditDialog(editTarget, Modifier.sentryTag("EditDialog"), 0, composer, 6, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val builder = captured as HeaderValuesBuilder
                val name = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<String>
                builder.appendAll(name, values)
                Unit
            }
            23 -> {
                val appender = captured as HeaderAppender
                val headerName = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<String>
                // Content-Length and Content-Type are dropped whatever their values.
                if ("Content-Length" != headerName && "Content-Type" != headerName) {
                    // Listed single-value headers get one appender call per value, e.g. two values
                    // give two calls; an empty list gives none.
                    if (HeaderSets.singleValueHeaders.contains(headerName)) {
                        for (value in values) {
                            appender.invoke(headerName, value)
                        }
                    } else {
                        // Other headers become one call: Cookie values joined with "; " and all
                        // others with ",", e.g. [a, b] gives "a; b" for Cookie and "a,b"
                        // otherwise; an empty list still yields one call with an empty string.
                        val separator = if ("Cookie" == headerName) "; " else ","
                        appender.invoke(headerName, values.joinToString(separator))
                    }
                }
                Unit
            }
            24 -> {
                LibraryComposables.LibraryContent(captured as LibraryState, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            25 -> {
                val item = captured as LibraryItem
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ItemCard.Content(item, null, composer, 384, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val originalNs = captured as RefAssertion
                val ctx = p2 as SchemaError
                val identifier = ctx.schemaPath
                // basePath must be a PathPointer or the cast throws.
                var lookupScope: Pointer = originalNs.basePath as PathPointer
                val rep = originalNs.refIdPath
                // When relative() returns an EmptyPointer the base path is used as is; any other
                // result must be a PathPointer and is appended to it.
                val descriptor2 = PointerMath.relative(rep, identifier)
                if (descriptor2 !is EmptyPointer) {
                    lookupScope = lookupScope.plus(descriptor2 as PathPointer)
                }
                var refAbs = ctx.absoluteLocation
                // An existing absolute location is kept; only a missing one is built from the
                // original schemaPath and refAbsolutePath.
                if (refAbs == null) {
                    val fallback = originalNs.refAbsolutePath as SchemaUri
                    refAbs = AbsoluteLocation(identifier, fallback)
                }
                // schemaPath is rebased onto the ref's base path, while a filled-in
                // absoluteLocation still carries the original schemaPath.
                ctx.copy(schemaPath = lookupScope, absoluteLocation = refAbs)
            }
            27 -> {
                ContentWrappers.WrappedContent(captured as Function3<*, *, *, *>, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            28 -> {
                val delimiters = captured as CharArray
                val value = p1 as CharSequence
                val startIdx = p2 as Int
                // Case-sensitive search from startIdx that reports a match length of 1; e.g.
                // delimiters [',', ';'] in "a;b,c" from 0 give Pair(1, 1), and no match gives
                // null.
                val idx = value.indexOfAny(delimiters, startIdx, false)
                if (idx >= 0) Pair(idx, 1) else null
            }
            else -> {
                // Any type code outside 0 to 28, negative included, lands here and requires
                // captured to be a StudioState.
                StudioComposables.StudioContent(captured as StudioState, p1 as Composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
