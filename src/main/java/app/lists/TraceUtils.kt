/*
 * Provides text boundary lookups built on two abstract offset searches, plus a companion of static
 * helpers that callers use directly. The helpers cover Android trace sections, which use the
 * platform API on API 29 and later and cached reflection below it; option and aspect-ratio
 * resolution for editor configuration; and two list wrappers that resolve defaults and change
 * masks before delegating to ListLayout.compose. Further helpers handle Bundle writes, file-system
 * cleanup, UUID formatting and error-payload decoding. The only shared state is the reflection
 * cache and appTraceTag in the companion, which isTraceEnabled fills and the async trace helpers
 * read.
 */
package app.lists

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import androidx.lifecycle.r0_2
import boundary.BoundaryFinder
import buffer.OutputBuffer
import app.billing3.PlanChangeType
import app.billing3.PlanItem
import com.google.gson.internal.j_2
import content.ListContent
import app.core3.AspectRatio
import app.editor.model.BasicAspectRatio
import app.editor.model.CustomAspectRatio
import editor.DefaultAspectRatios
import editor.EditorState
import app.editor.model.PredefinedAspectRatio
import editor.ResolvedAspectRatio
import app.editor.model.UIOptionAvailable
import app.editor.model.UIOptionHidden
import app.editor.model.UIOptionNeedsSubscription
import effects.AspectRatioSetting
import effects.OffMode
import errors.ClientError
import errors.ServerError
import execution.ExecutionContext
import app.fieldconfig.OptionItem
import app.fieldconfig.Options2
import app.fieldconfig.OptionsGroup
import fieldconfig.StyleIdOption
import app.fieldconfig.StyleIdsFieldConfiguration
import fields.FieldDescriptor
import fields.FieldKind
import fields.FieldTrait
import filesystem.FileSystem
import filesystem.Path
import flow.FlowHolder
import flow.FlowSource
import flows.Flows
import geometry.FloatRect
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.e_2
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layout.ListLayout
import metadata.ErrorMetadataKeys
import smithy.errors.ServiceErrorMetadata
import modifier.HorizontalAlignment
import androidx.compose.ui.Modifier
import modifier.ModifierDefaults
import modifier.VerticalAlignment
import androidx.navigation.NavController
import network.NetworkCall
import node.NodeCoordinator
import node.NodeUtils
import option.UIOptionState
import org.slf4j.helpers.k_2
import payload.FieldName
import payload.PayloadDecoder
import pointer.LayoutNode
import precondition.Preconditions
import preset.AspectRatioPreset
import ranges.IntRange2
import ratio.Ratios
import reader.StructReaders
import restart.ListRestartBlock
import route.MapDecoder
import route.RouteArguments
import segment.SegmentFinder
import shell.OperatingSystem
import shell.ShellEnvironment
import shell.ShellEnvironmentImpl
import source.DataSource
import source.RelatedImagesCollector
import spacing.CustomResolution2
import spacing.ModifierChain
import spacing.Spacing
import spacing.SpacingDefaults
import spacing.VerticalSpacing
import androidx.compose.runtime.Composer
import state.ComposerImpl
import state.State
import state.StateCollector
import support.AuthViewModel
import task.ShellTask
import unit.IntRect
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections

/**
 * Subclasses supply only previous and next; every BoundaryFinder and SegmentFinder lookup here is
 * answered through those two searches, with -1 meaning no boundary in that direction.
 */
abstract class TraceUtils : SegmentFinder, BoundaryFinder {

    // A previous boundary only counts when another boundary lies before it.
    override fun previousInnerBoundary(offset: Int): Int {
        // The first step finds the nearest boundary before offset; a -1 here ends the search at
        // once.
        val previousOffset = previous(offset)
        if (previousOffset == -1) {
            return -1
        }
        // With boundaries at 0, 5 and 10, previousInnerBoundary(6) finds 5, then finds 0 before
        // it, so it returns 5. previousInnerBoundary(3) finds 0, finds nothing before it, and
        // returns -1.
        if (previous(previousOffset) == -1) {
            return -1
        }
        return previousOffset
    }

    /**
     * The plain lookups pass the subclass result through unchanged, including its -1.
     */
    override fun nextBoundary(offset: Int): Int = next(offset)

    override fun previousBoundary(offset: Int): Int = previous(offset)

    // A next boundary only counts when another boundary lies after it.
    override fun nextInnerBoundary(offset: Int): Int {
        val nextOffset = next(offset)
        if (nextOffset == -1) {
            return -1
        }
        // With boundaries at 0, 5 and 10, nextInnerBoundary(6) finds 10, finds nothing after it,
        // and returns -1. nextInnerBoundary(2) finds 5, which has 10 after it, and returns 5.
        if (next(nextOffset) == -1) {
            return -1
        }
        return nextOffset
    }

    /**
     * Subclasses must return -1 when no boundary exists, because the inner-boundary methods test
     * for exactly that value.
     */
    abstract fun previous(offset: Int): Int

    abstract fun next(offset: Int): Int

    companion object {
        /**
         * Holds the app trace tag read by reflection on devices below API 29. It stays 0 until
         * isTraceEnabled has loaded it, and the async trace helpers pass whatever value it holds
         * at that moment.
         */
        @JvmField
        var appTraceTag: Long = 0

        /**
         * Caches the reflected isTagEnabled method; isTraceEnabled uses a null value here as its
         * cue to load both the method and appTraceTag.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Caches the reflected asyncTraceBegin method so the lookup runs once, on the first call
         * below API 29.
         */
        @JvmField
        var asyncTraceBeginMethod: Method? = null

        /**
         * Caches the reflected asyncTraceEnd method in the same way, so the lookup runs once below
         * API 29.
         */
        @JvmField
        var asyncTraceEndMethod: Method? = null

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // From API 29 the public Trace.isEnabled answers directly, and no reflection or cached
            // state is touched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return Trace.isEnabled()
            }
            try {
                // The tag and the method are loaded together on the first call and reused
                // afterwards; later calls skip straight to the invoke.
                if (isTagEnabledMethod == null) {
                    appTraceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                val method = requireNotNull(isTagEnabledMethod)
                // The hidden method is static, so the receiver is null and the only argument is
                // the cached tag.
                return method.invoke(null, appTraceTag) as Boolean
            } catch (e: Exception) {
                // A missing method or field is logged and falls through to return false, but an
                // exception thrown inside the invoked method is rethrown by logReflectionError.
                logReflectionError(e, "isTagEnabled")
            }
            return false
        }

        /**
         * Returns an immutable one-element list; a null value is allowed and stays as the element.
         */
        @JvmStatic
        fun singletonListOf(value: Any?): List<Any?> = Collections.singletonList(value)

        @JvmStatic
        fun collectActiveValues(g0: StyleIdsFieldConfiguration): List<String> {
            // A configuration that is itself hidden, disabled or upgrade-required yields no values
            // at all, whatever its options say.
            if (g0.hidden || g0.disabled || g0.upgradeRequired) return emptyList<String>()
            val visibleOptions = ArrayList<StyleIdOption>()
            for (option in g0.options) {
                // An option is kept only when none of its three blocking flags is set.
                if (!option.hidden && !option.disabled && !option.upgradeRequired) {
                    visibleOptions.add(option)
                }
            }
            // The kept options are ordered with j_2(6), and only their value strings are returned.
            return visibleOptions.sortedWith(j_2(6)).map { it.value }
        }

        /**
         * Despite the name, this only logs when reflection itself failed. An
         * InvocationTargetException carries an error thrown by the called method, so its cause is
         * rethrown: a RuntimeException as it stands, and anything else wrapped in a new
         * RuntimeException.
         */
        @JvmStatic
        fun logReflectionError(e: Exception, methodName: String) {
            if (e is InvocationTargetException) {
                val target = e.cause
                if (target is RuntimeException) throw target
                throw RuntimeException(target)
            } else {
                // Failures such as a missing method or denied access are logged at verbose level
                // and swallowed, so callers continue with their fallback.
                Log.v("Trace", "Unable to call $methodName via reflection", e)
            }
        }

        /**
         * Builds the list of ratios that the editor configuration allows, then checks whether
         * aspectRatio is one of them, using its equals.
         */
        @JvmStatic
        fun isSupportedAspectRatio(aspectRatio: AspectRatio, state: EditorState): Boolean {
            val options = state.config.aspectRatios.items()
            val ratios = ArrayList<AspectRatio>()
            for (option in options) {
                val ratioText = option.ratio
                // Ratio text takes priority: when it parses, width and height are never read for
                // that option.
                val parsed: Pair<*, *>? = if (ratioText != null) AspectRatioParser.parse(ratioText) else null
                val ratio: AspectRatio? = if (parsed == null) {
                    val width = option.width
                    // The width and height pair is used only when both are present; an option with
                    // neither parsable text nor both sizes adds nothing to the list.
                    val size: Pair<*, *>? = if (width != null) {
                        val height = option.height
                        if (height != null) Pair(width.toDouble(), height.toDouble()) else null
                    } else {
                        null
                    }
                    if (size != null) {
                        // For example, an option with no ratio text, width 16 and height 9 adds
                        // Ratios.of(16.0, 9.0).
                        Ratios.of((size.first as Number).toDouble(), (size.second as Number).toDouble())
                    } else {
                        null
                    }
                } else {
                    Ratios.of((parsed.first as Number).toDouble(), (parsed.second as Number).toDouble())
                }
                if (ratio != null) {
                    ratios.add(ratio)
                }
            }
            // When no option produced a ratio, including when the configuration has no options,
            // the check falls back to DefaultAspectRatios.list.
            return (if (ratios.isEmpty()) DefaultAspectRatios.list else ratios).contains(aspectRatio)
        }

        /**
         * Tries three tiers in order: a ratio the configuration supports is wrapped as basic, then
         * a match among the presets becomes predefined, and anything else becomes custom.
         */
        @JvmStatic
        fun resolveAspectRatio(aspectRatio: AspectRatio, state: EditorState): ResolvedAspectRatio {
            if (isSupportedAspectRatio(aspectRatio, state)) {
                return BasicAspectRatio(aspectRatio)
            }
            // The first preset whose ratio equals aspectRatio wins, so duplicate preset ratios
            // resolve to the earliest one.
            val preset = (AspectRatioPreset.all.value as List<*>)
                .firstOrNull { (it as AspectRatioPreset).ratio == aspectRatio } as AspectRatioPreset?
            if (preset != null) {
                return PredefinedAspectRatio(preset)
            }
            return CustomAspectRatio(aspectRatio)
        }

        /**
         * Resolves the defaulted arguments and change bits for a vertical list, then delegates to
         * ListLayout.compose with true as the orientation flag. Each argument has a three-bit slot
         * in changed, and defaults has one bit per defaulted argument.
         */
        @JvmStatic
        fun VerticalList(
            modifier: Modifier,
            dataSource: DataSource,
            padding: CustomResolution2,
            verticalSpacing: VerticalSpacing,
            horizontalAlignment: HorizontalAlignment,
            flowSource: FlowSource,
            enabled: Boolean,
            aspectRatioSetting: AspectRatioSetting,
            content: ListContent,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            // Opens a restart group keyed by this fixed number; it must be matched by the
            // endRestartGroup call further down.
            composerImpl.startRestartGroup(53695811)

            // Each parameter owns a slot of bits in the changed and defaults masks.
            val defaultModifier = defaults and 1
            var dirty: Int
            var resolvedModifier = modifier
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if (changed and 6 == 0) {
                // A slot that the caller left at zero is resolved here: 4 marks the modifier as
                // changed and 2 as unchanged. A defaulted modifier gets 6, both bits set, and is
                // never compared.
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var resolvedDataSource = dataSource
            if (changed and 0x30 == 0) {
                // A defaulted dataSource is never compared and is recorded as unchanged (16).
                // Otherwise composerImpl.changed decides between 32 and 16.
                dirty = dirty or (if (defaults and 2 == 0 && composerImpl.changed(dataSource)) 32 else 16)
            }
            val defaultPadding = defaults and 4
            var resolvedPadding = padding
            if (defaultPadding != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x180 == 0) {
                dirty = dirty or (if (composerImpl.changed(padding)) 256 else 128)
            }
            // The slot at 0x1C00 is always set to both low bits, so no comparison is made for it.
            var dirty2 = dirty or 0xC00
            var resolvedSpacing = verticalSpacing
            if (changed and 0x6000 == 0) {
                dirty2 = dirty2 or (if (defaults and 0x10 == 0 && composerImpl.changed(verticalSpacing)) 16384 else 8192)
            }
            // The slot at 0x70000 is always given both low bits. The slot at 0x180000 gets its
            // unchanged bit 0x80000 only when the caller left it open.
            var dirty3 = 0x30000 or dirty2
            if (0x180000 and changed == 0) {
                dirty3 = 0xB0000 or dirty2
            }
            // In the same way, the slot at 0x1C00000 is fixed, and the slot at 0x6000000 gets its
            // unchanged bit 0x2000000 when the caller left it open.
            var dirty4 = 0xC00000 or dirty3
            if (0x6000000 and changed == 0) {
                dirty4 = 0x2C00000 or dirty3
            }
            if (0x30000000 and changed == 0) {
                // Content is compared by instance: 536870912 marks it changed and 268435456
                // unchanged.
                dirty4 = dirty4 or (if (composerImpl.changedInstance(content)) 536870912 else 268435456)
            }

            val resolvedFlowSource: FlowSource
            val resolvedAspectRatioSetting: AspectRatioSetting
            val resolvedAlignment: HorizontalAlignment
            var resolvedEnabled = enabled
            // 0x12492493 keeps bit 0 and the low bit of each three-bit slot (2, 16, 128, 8192, …).
            // The first argument is false only when bit 0 is clear and every one of those bits is
            // set, meaning every slot reads unchanged.
            if (composerImpl.shouldExecute((0x12492493 and dirty4) != 306783378, dirty4 and 1)) {
                composerImpl.startDefaults()
                val dirty5: Int
                // When bit 0 of changed is set and the composer reports its defaults still valid,
                // the defaults group is skipped and the passed-in values are used as they stand.
                if (changed and 1 != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if (defaults and 2 != 0) {
                        dirty4 = dirty4 and 0x70.inv()
                    }
                    // Even on the skip path, the slots of defaulted arguments are cleared, and so
                    // are the bits outside 0xF1C7FFFF (slots 0x380000 and 0xE000000). Their change
                    // state then reads as uncertain downstream.
                    dirty5 = (if (defaults and 0x10 != 0) dirty4 and 0xE000.inv() else dirty4) and 0xF1C7FFFF.toInt()
                    resolvedAlignment = horizontalAlignment
                    resolvedFlowSource = flowSource
                    resolvedAspectRatioSetting = aspectRatioSetting
                } else {
                    if (defaultModifier != 0) {
                        resolvedModifier = Modifier
                    }
                    if (defaults and 2 != 0) {
                        // A defaulted dataSource is remembered through the composer, and its slot
                        // is cleared because the value is produced here rather than by the caller.
                        resolvedDataSource = RelatedImagesCollector.rememberSource(composerImpl)
                        dirty4 = dirty4 and 0x70.inv()
                    }
                    if (defaultPadding != 0) {
                        val zero = 0f
                        // The default padding is zero on all four sides.
                        resolvedPadding = ModifierChain(zero, zero, zero, zero)
                    }
                    if (defaults and 0x10 != 0) {
                        val top = SpacingDefaults.top
                        dirty4 = dirty4 and 0xE000.inv()
                        resolvedSpacing = top
                    }
                    val start = ModifierDefaults.start
                    val transitionSpec = TransitionState.rememberSpec(composerImpl)
                    val specChanged = composerImpl.changed(transitionSpec)
                    var remembered = composerImpl.rememberedValue()
                    // The FlowHolder is rebuilt only when the remembered transition spec changes
                    // or nothing has been remembered yet; otherwise the same holder is reused
                    // across recompositions.
                    if (specChanged || remembered === Composer.Empty) {
                        remembered = FlowHolder(transitionSpec)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val flowHolder = remembered as FlowHolder
                    // On this path, alignment, flow source, aspect-ratio setting and enabled
                    // always take their defaults, so the values the caller passed for those four
                    // are not used.
                    resolvedAspectRatioSetting = OffMode.remember(composerImpl)
                    resolvedAlignment = start
                    dirty5 = dirty4 and 0xF1C7FFFF.toInt()
                    resolvedFlowSource = flowHolder
                    resolvedEnabled = true
                }
                composerImpl.endDefaults()
                // Slots 0 to 3 keep their positions in the first mask, which also gets a fixed
                // 0x6000. Bits 22 to 24 shift down three places to 19 to 21, and bits 16 to 18
                // shift up twelve to 28 to 30. The second mask takes the spacing slot (bits 13 to
                // 15) down to bits 1 to 3, and the content slot (bits 28 to 30) down to bits 10 to
                // 12.
                ListLayout.compose(
                    resolvedModifier, resolvedDataSource, resolvedPadding, true, resolvedFlowSource, resolvedEnabled,
                    resolvedAspectRatioSetting, resolvedAlignment, resolvedSpacing, null, null, content, composerImpl,
                    (dirty5 and 0xE) or 0x6000 or (dirty5 and 0x70) or (dirty5 and 0x380) or (dirty5 and 0x1C00) or
                        (dirty5 shr 3 and 0x380000) or (dirty5 shl 12 and 0x70000000),
                    (dirty5 shr 12 and 0xE) or (dirty5 shr 18 and 0x1C00),
                    6400
                )
            } else {
                // When nothing changed, the body is skipped and the caller's values are kept for
                // the restart block.
                composerImpl.skipToGroupEnd()
                resolvedAlignment = horizontalAlignment
                resolvedAspectRatioSetting = aspectRatioSetting
                resolvedFlowSource = flowSource
            }
            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart block recomposes later with the resolved values and the original
                // masks. Its last argument is 1 here and 2 in HorizontalList.
                endRestartGroup.block = ListRestartBlock(
                    resolvedModifier, resolvedDataSource, resolvedPadding, resolvedSpacing, resolvedAlignment,
                    resolvedFlowSource, resolvedEnabled, resolvedAspectRatioSetting, content, changed, defaults, 1
                )
            }
        }

        /**
         * Mirrors VerticalList for a horizontal list: it passes false as the orientation flag,
         * fills the vertical-alignment and spacing positions of ListLayout.compose, and leaves the
         * horizontal ones null. horizontalSpacing has no default and is always compared.
         */
        @JvmStatic
        fun HorizontalList(
            modifier: Modifier,
            dataSource: DataSource,
            padding: CustomResolution2,
            horizontalSpacing: Spacing,
            verticalAlignment: VerticalAlignment,
            flowSource: FlowSource,
            enabled: Boolean,
            aspectRatioSetting: AspectRatioSetting,
            content: ListContent,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1884325601)

            // Each parameter owns a slot of bits in the changed and defaults masks.
            val defaultModifier = defaults and 1
            var dirty: Int
            var resolvedModifier = modifier
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if (changed and 6 == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var resolvedDataSource = dataSource
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (defaults and 2 == 0 && composerImpl.changed(dataSource)) 32 else 16)
            }
            val defaultPadding = defaults and 4
            var resolvedPadding = padding
            if (defaultPadding != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x180 == 0) {
                dirty = dirty or (if (composerImpl.changed(padding)) 256 else 128)
            }
            var dirty2 = dirty or 0xC00
            if (changed and 0x6000 == 0) {
                dirty2 = dirty2 or (if (composerImpl.changed(horizontalSpacing)) 16384 else 8192)
            }
            var dirty3 = 0x30000 or dirty2
            if (0x180000 and changed == 0) {
                dirty3 = 0xB0000 or dirty2
            }
            // The enabled argument has its own default bit (0x80). When it is set, its slot is
            // fixed at 0xC00000; otherwise changedBoolean picks 8388608 for changed or 4194304 for
            // unchanged.
            val defaultEnabled = defaults and 0x80
            if (defaultEnabled != 0) {
                dirty3 = dirty3 or 0xC00000
            } else if (0xC00000 and changed == 0) {
                dirty3 = dirty3 or (if (composerImpl.changedBoolean(enabled)) 8388608 else 4194304)
            }
            // The slot at 0x6000000 is recorded as unchanged (0x2000000) without any comparison
            // when the caller left it open.
            if (0x6000000 and changed == 0) {
                dirty3 = dirty3 or 0x2000000
            }
            if (0x30000000 and changed == 0) {
                dirty3 = dirty3 or (if (composerImpl.changedInstance(content)) 536870912 else 268435456)
            }

            val resolvedFlowSource: FlowSource
            val resolvedAspectRatioSetting: AspectRatioSetting
            val resolvedAlignment: VerticalAlignment
            var resolvedEnabled = enabled
            if (composerImpl.shouldExecute((0x12492493 and dirty3) != 306783378, dirty3 and 1)) {
                composerImpl.startDefaults()
                val dirty4: Int
                if (changed and 1 != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    resolvedAlignment = verticalAlignment
                    resolvedFlowSource = flowSource
                    resolvedAspectRatioSetting = aspectRatioSetting
                    // Only the dataSource slot depends on defaults on this path, then the same
                    // 0xF1C7FFFF clearing as in VerticalList applies.
                    dirty4 = (if (defaults and 2 != 0) dirty3 and 0x70.inv() else dirty3) and 0xF1C7FFFF.toInt()
                } else {
                    if (defaultModifier != 0) {
                        resolvedModifier = Modifier
                    }
                    if (defaults and 2 != 0) {
                        resolvedDataSource = RelatedImagesCollector.rememberSource(composerImpl)
                        dirty3 = dirty3 and 0x70.inv()
                    }
                    if (defaultPadding != 0) {
                        val zero = 0f
                        resolvedPadding = ModifierChain(zero, zero, zero, zero)
                    }
                    // The default vertical alignment is ModifierDefaults.top. Unlike VerticalList,
                    // enabled is reset only when its default bit is set.
                    resolvedAlignment = ModifierDefaults.top
                    val transitionSpec = TransitionState.rememberSpec(composerImpl)
                    val specChanged = composerImpl.changed(transitionSpec)
                    var remembered = composerImpl.rememberedValue()
                    if (specChanged || remembered === Composer.Empty) {
                        remembered = FlowHolder(transitionSpec)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val flowHolder = remembered as FlowHolder
                    if (defaultEnabled != 0) {
                        resolvedEnabled = true
                    }
                    resolvedAspectRatioSetting = OffMode.remember(composerImpl)
                    dirty4 = dirty3 and 0xF1C7FFFF.toInt()
                    resolvedFlowSource = flowHolder
                }
                composerImpl.endDefaults()
                // The second mask moves bits 16 to 18 down to 4 to 6, bits 13 to 15 to 7 to 9, and
                // content's bits 28 to 30 to 10 to 12, to match the argument order expected by
                // ListLayout.compose.
                ListLayout.compose(
                    resolvedModifier, resolvedDataSource, resolvedPadding, false, resolvedFlowSource, resolvedEnabled,
                    resolvedAspectRatioSetting, null, null, resolvedAlignment, horizontalSpacing, content, composerImpl,
                    (dirty4 and 0xE) or 0x6000 or (dirty4 and 0x70) or (dirty4 and 0x380) or (dirty4 and 0x1C00) or
                        (dirty4 shr 3 and 0x380000),
                    (dirty4 shr 12 and 0x70) or (dirty4 shr 6 and 0x380) or (dirty4 shr 18 and 0x1C00),
                    1792
                )
            } else {
                composerImpl.skipToGroupEnd()
                resolvedAlignment = verticalAlignment
                resolvedAspectRatioSetting = aspectRatioSetting
                resolvedFlowSource = flowSource
            }
            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = ListRestartBlock(
                    resolvedModifier, resolvedDataSource, resolvedPadding, horizontalSpacing, resolvedAlignment,
                    resolvedFlowSource, resolvedEnabled, resolvedAspectRatioSetting, content, changed, defaults, 2
                )
            }
        }

        @JvmStatic
        fun invokeIfExists(m0: AuthViewModel, index: Int, value: Any?) {
            // The position is counted from the current group's data start: with size 10, a
            // dataStart of 4 for the group at depth - 1, and index 1, the value lands in data[7].
            m0.data[m0.size - m0.groups[m0.depth - 1].dataStart + index] = value
        }

        @JvmStatic
        fun setTwoItems(m0: AuthViewModel, firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
            // Both writes share one base offset computed from the innermost group, so the two
            // indexes are relative to the same start.
            val communityImagesRequestState = m0.size - m0.groups[m0.depth - 1].dataStart
            val data = m0.data
            data[firstIndex + communityImagesRequestState] = firstValue
            data[communityImagesRequestState + secondIndex] = secondValue
        }

        @JvmStatic
        fun getNonDisabledEntries(k: OptionsGroup): List<OptionItem> {
            // Options flagged isRequired are dropped; the rest are ordered with j_2(5).
            val nonRequired = k.options.filterNot { it.isRequired }
            return nonRequired.sortedWith(j_2(5))
        }

        @JvmStatic
        fun simplifyList(list: List<Any?>): List<Any?> = when (list.size) {
            0 -> emptyList<Any?>()
            1 -> singletonListOf(list[0])
            else -> list
        }

        /**
         * Hit-tests a pointer offset against the node's root-relative bounds, with all four edges
         * inclusive. It returns false when the node or its outer coordinator's tail is not
         * attached.
         */
        @JvmStatic
        fun isPointInBounds(f: LayoutNode, pointerOffset: Long): Boolean {
            if (f.attributes.isAttached) {
                val coordinator = NodeUtils.requireLayoutNode(f).nodes.outerCoordinator as NodeCoordinator
                if (coordinator.tail.isAttached) {
                    // Positions pack two float bit patterns into a Long, with x in the high 32
                    // bits and y in the low 32 bits.
                    val position = coordinator.localToRoot(0L)
                    val left = Float.fromBits((position shr 32).toInt())
                    val top = Float.fromBits((position and 0xFFFFFFFFL).toInt())
                    val size = f.size
                    // The size packs plain ints, not float bits, so its halves are converted with
                    // toInt. For example, a position of (10, 20) and a size of 100 by 50 accept x
                    // from 10 to 110 and y from 20 to 70.
                    val bottom = (size and 0xFFFFFFFFL).toInt() + top
                    val x = Float.fromBits((pointerOffset shr 32).toInt())
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((pointerOffset and 0xFFFFFFFFL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun KClass<*>.toBoxedClass(): Class<*> {
            val jClass = (this as ClassBasedDeclarationContainer).jClass
            // Primitive classes are mapped by name to their wrapper classes, with void mapped to
            // Void. Non-primitive classes are returned as they stand.
            return if (!jClass.isPrimitive) jClass
            else when (jClass.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> Void::class.java
                else -> jClass
            }
        }

        /**
         * Unlike toBoxedClass, primitives stay primitive here.
         */
        @JvmStatic
        fun KClass<*>.toJavaClass(): Class<*> = (this as ClassBasedDeclarationContainer).jClass

        /**
         * Opens an async trace section with cookie 0 under a name cut to the length limit. Below
         * API 29 this goes through a cached reflected method and appTraceTag.
         */
        @JvmStatic
        fun beginAsyncTrace(sectionName: String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Trace.beginAsyncSection(truncateTraceName(sectionName), 0)
                return
            }
            val traceName = truncateTraceName(sectionName)
            try {
                if (asyncTraceBeginMethod == null) {
                    asyncTraceBeginMethod = Trace::class.java.getMethod(
                        "asyncTraceBegin",
                        java.lang.Long.TYPE,
                        String::class.java,
                        Int::class.javaPrimitiveType
                    )
                }
                // The call passes appTraceTag as it stands, so if isTraceEnabled has not run first
                // on these devices, the tag passed is 0.
                requireNotNull(asyncTraceBeginMethod).invoke(null, appTraceTag, traceName, 0)
            } catch (e: Exception) {
                logReflectionError(e, "asyncTraceBegin")
            }
        }

        /**
         * Closes an async section. To pair with beginAsyncTrace, callers pass cookie 0 and the
         * same section name, which is truncated the same way here.
         */
        @JvmStatic
        fun endAsyncTrace(cookie: Int, sectionName: String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Trace.endAsyncSection(truncateTraceName(sectionName), cookie)
                return
            }
            val traceName = truncateTraceName(sectionName)
            try {
                if (asyncTraceEndMethod == null) {
                    asyncTraceEndMethod = Trace::class.java.getMethod(
                        "asyncTraceEnd",
                        java.lang.Long.TYPE,
                        String::class.java,
                        Int::class.javaPrimitiveType
                    )
                }
                // Failures follow the same rules as in beginAsyncTrace: reflection errors are
                // logged, and errors from the traced method are rethrown.
                requireNotNull(asyncTraceEndMethod).invoke(null, appTraceTag, traceName, cookie)
            } catch (e: Exception) {
                logReflectionError(e, "asyncTraceEnd")
            }
        }

        // Trace section names are limited to 127 characters.
        @JvmStatic
        fun truncateTraceName(sectionName: String): String {
            if (sectionName.length <= 127) {
                return sectionName
            }
            // For example, a 200-character name keeps only its first 127 characters.
            return sectionName.substring(0, 127)
        }

        @JvmStatic
        fun toSpanValue(span: Int): Long {
            // A span of 0 or below is passed to Preconditions.fail; a valid span is returned
            // widened to Long.
            if (!(span > 0)) {
                Preconditions.fail("The span value should be higher than 0")
            }
            return span.toLong()
        }

        @JvmStatic
        fun isValueEnabled(x: Options2, value: String): Boolean =
            if (x.isRequired) false else x.options?.find { it.value == value }?.isEnabled ?: false

        @JvmStatic
        fun optionState(k: OptionsGroup, value: String): UIOptionState {
            // Matching here ignores case, unlike isValueEnabled. A required group, no match, or a
            // matched option that is itself required all end as hidden.
            if (!k.isRequired) {
                val option = k.options.firstOrNull { it.value.equals(value, ignoreCase = true) }
                if (option != null && !option.isRequired) {
                    if (option.isEnabled) {
                        return UIOptionAvailable
                    }
                    // A visible option that is not enabled is reported as needing a subscription
                    // rather than as hidden.
                    return UIOptionNeedsSubscription
                }
            }
            return UIOptionHidden
        }

        @JvmStatic
        fun findMatchingValue(g0: StyleIdsFieldConfiguration, value: String?): String? {
            if (value == null) {
                return null
            }
            // Matching ignores case but returns the stored spelling: a value of "Bold" against an
            // active value "bold" returns "bold".
            return collectActiveValues(g0).firstOrNull { it.equals(value, ignoreCase = true) }
        }

        @JvmStatic
        fun resolveSelectedValue(g0: StyleIdsFieldConfiguration): String? {
            if (!g0.hidden && !g0.disabled && !g0.upgradeRequired) {
                // A selected value that is no longer active falls back to the first active value
                // in sorted order. It returns null when there are no active values or the
                // configuration is blocked.
                return findMatchingValue(g0, g0.selectedValue) ?: collectActiveValues(g0).firstOrNull()
            }
            return null
        }

        @JvmStatic
        fun Collection<*>.indicesOf(): IntRange2 {
            // For an empty collection this yields a range from 0 to -1.
            return IntRange2(0, size - 1, 1)
        }

        /**
         * Returns -1 for an empty list.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int = list.size - 1

        @JvmStatic
        suspend fun runShellCommand(command: String, o: ShellEnvironment, timeout: Long, waitTime: Long): Any? {
            val value = ArrayList<String>()
            // The cast means any ShellEnvironment other than ShellEnvironmentImpl fails with a
            // ClassCastException before any command is built.
            val value4 = (o as ShellEnvironmentImpl).platform().operatingSystem
            when (value4) {
                OperatingSystem.Windows -> {
                    value.add("cmd.exe")
                    value.add("/C")
                }
                else -> {
                    value.add("sh")
                    value.add("-c")
                }
            }
            // The whole command is passed as one argument after the interpreter flag, so the shell
            // parses it. On Windows the list is cmd.exe /C command, and elsewhere it is sh -c
            // command.
            value.add(command)
            // The task runs on the IO dispatcher, and its result is returned as the coroutine's
            // value.
            return withContext(Dispatchers.IO, ShellTask(value, waitTime, timeout))
        }

        @JvmStatic
        fun fastCubeRoot(f2: Float): Float {
            // Estimates the cube root from the float's raw bits: the bits are divided by three,
            // offset by a constant and read back as a float.
            val exponentBiased = java.lang.Float.floatToRawIntBits(f2).toLong()
            val divided = (exponentBiased and 0x1FFFFFFFFL) / 3
            val mantissaFixed: Int = divided.toInt()
            val firstEstimate: Float = java.lang.Float.intBitsToFloat(mantissaFixed + 709952852)
            // Each of the two steps replaces x with x - (x - f2 / x²) / 3, which moves the
            // estimate closer to the cube root of f2. For an input of 8, the estimates move
            // towards 2.
            val firstCorrection: Float = firstEstimate - (firstEstimate - f2 / (firstEstimate * firstEstimate)) * 0.33333334f
            return firstCorrection - (firstCorrection - f2 / (firstCorrection * firstCorrection)) * 0.33333334f
        }

        @JvmStatic
        fun ensureNotEmpty(vararg elements: Any?): List<Any?> {
            // A non-empty array is returned as a list view backed by the same array, not a copy.
            return if (elements.size > 0) elements.asList() else emptyList()
        }

        @JvmStatic
        fun listOfNotNull(element: Any?): List<Any?> {
            // A null element gives an empty list; anything else gives an immutable one-element
            // list.
            return element?.let { singletonListOf(it) } ?: emptyList()
        }

        @JvmStatic
        fun copyToArrayList(vararg items: Any?): ArrayList<Any?> {
            if (items.isEmpty()) {
                return ArrayList()
            }
            // The items are copied into a new, independent ArrayList. arrayListOfElements below
            // behaves the same way.
            return ArrayList(items.asList())
        }

        @JvmStatic
        fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
            if (elements.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(elements.asList())
        }

        /**
         * Compacts the buffer and marks it closed. An empty result is replaced by the shared
         * OutputBuffer.EMPTY, so callers must not expect to get back the instance they passed.
         */
        @JvmStatic
        fun normalizeBuffer(buffer: OutputBuffer): OutputBuffer {
            buffer.compact()
            buffer.closed = true
            return if (buffer.size > 0) buffer else OutputBuffer.EMPTY
        }

        @JvmStatic
        fun newBuffer(): OutputBuffer = OutputBuffer(10)

        @JvmStatic
        fun putNullString(bundle: Bundle, key: String) {
            bundle.putString(key, null)
        }

        @JvmStatic
        fun putDeepLinkIntent(intent: Intent, bundle: Bundle) {
            // Stores the intent under the fixed navigation deep-link key, replacing any intent
            // already stored there.
            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
        }

        @JvmStatic
        fun putBundle(bundle: Bundle, key: String, value: Bundle) {
            bundle.putBundle(key, value)
        }

        @JvmStatic
        fun putString(key: String, value: String, bundle: Bundle) {
            bundle.putString(key, value)
        }

        @JvmStatic
        fun putStringArray(bundle: Bundle, key: String, value: Array<String>) {
            bundle.putStringArray(key, value)
        }

        @JvmStatic
        fun putStringList(bundle: Bundle, key: String, list: List<String>) {
            // A Bundle needs an ArrayList, so an existing ArrayList is stored as it is and any
            // other list is copied.
            bundle.putStringArrayList(key, if (list is ArrayList) list else ArrayList(list))
        }

        /**
         * The range start is always 0. A negative toIndex raises IllegalArgumentException, and a
         * toIndex past size raises IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkRangeIndexes(size: Int, toIndex: Int) {
            if (toIndex < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Searches the whole list, which must be sorted ascending. It returns the index of a
         * match, or -(insertion point + 1) when there is none; compareValues orders null before
         * any value.
         */
        @JvmStatic
        fun binarySearch(list: ArrayList<*>, comparable: Comparable<*>?): Int {
            val size = list.size
            // The check always passes here, because toIndex equals the list size.
            checkRangeIndexes(list.size, size)
            var high = size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift halves the sum without going negative, even when low + high
                // overflows Int.
                val mid = (low + high) ushr 1
                val comparison = compareValues(list[mid] as Comparable<*>?, comparable)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // For example, searching [1, 3, 5] for 4 moves low to 2 and high to 1, so the result
            // is -3.
            return -(low + 1)
        }

        @JvmStatic
        fun throwCountOverflow() {
            // Always throws; there is no path that returns normally.
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            // Copies in 1024-byte chunks until read returns -1. Only the output stream is closed,
            // and the caller still owns stream.
            return ByteArrayOutputStream().use { output ->
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer, 0, 1024)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.toByteArray()
            }
        }

        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): IntRect {
            // Both longs pack two ints, with the high half first. An offset of (3, 4) and a size
            // of (10, 5) give IntRect(3, 4, 13, 9).
            val left = (offset shr 32).toInt()
            val top = (offset and 0xFFFFFFFFL).toInt()
            return IntRect(left, top, (size shr 32).toInt() + left, (size and 0xFFFFFFFFL).toInt() + top)
        }

        @JvmStatic
        fun roundToIntRect(rect: FloatRect): IntRect {
            // Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
            return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        }

        @JvmStatic
        fun planChangeTo(current: PlanItem, other: PlanItem): PlanChangeType {
            // Only the numeric order values are compared; equal orders give SAME even when the
            // plans differ otherwise.
            if (current.order.order < other.order.order) {
                return PlanChangeType.UPGRADE
            }
            if (current.order.order > other.order.order) {
                return PlanChangeType.DOWNGRADE
            }
            return PlanChangeType.SAME
        }

        @JvmStatic
        fun decodeRoute(handle: r0_2, route: e_2, typeMap: Map<*, *>): Any? {
            // Maps each route argument name to its type, in argument order; a repeated name keeps
            // the type of its last occurrence.
            val argumentTypes = LinkedHashMap<Any?, Any?>()
            val serializer = k_2.t0(route)
            val arguments = RouteArguments.collect(serializer, typeMap)
            for (argument in arguments) {
                argumentTypes[argument.name] = argument.argument.type
            }
            // The decoder reads the values from handle using these types, and the object returned
            // for route deserializes from it.
            val decoder = MapDecoder(handle, argumentTypes)
            return serializer.deserialize(decoder)
        }

        // Packs the hex string into a UUID text; the leading "10" keeps leading zero bytes.
        @JvmStatic
        fun formatUuid(hex: String): String? {
            return try {
                val parts = arrayOfNulls<Any>(6)
                val buffer = ByteBuffer.wrap(BigInteger("10" + hex, 16).toByteArray())
                // The byte from the leading "10" is read and thrown away. Because it is below
                // 0x80, toByteArray adds no sign byte ahead of it.
                buffer.get()
                // The first three groups are read little-endian and the remaining ones big-endian.
                // The switch to big-endian happens on the fourth read.
                parts[0] = buffer.order(ByteOrder.LITTLE_ENDIAN).int
                parts[1] = buffer.short
                parts[2] = buffer.short
                parts[3] = buffer.order(ByteOrder.BIG_ENDIAN).short
                parts[4] = buffer.short
                parts[5] = buffer.int
                // The format expects all six parts in order. Input that is not hex, or is too
                // short to supply every part, ends in one of the catches below and gives null.
                String.format("%08x-%04x-%04x-%04x-%04x%08x", *parts)
            } catch (e: NumberFormatException) {
                null
            } catch (e: BufferUnderflowException) {
                null
            }
        }

        @JvmStatic
        fun createFileIfMissing(fileSystem: FileSystem, file: Path) {
            if (!fileSystem.exists(file)) {
                // Creating and at once closing a sink leaves the file in place. An existing file
                // is not opened at all.
                val closeable: Closeable = fileSystem.sink(file, false)
                try {
                    // Only a RuntimeException from close propagates; other exceptions thrown while
                    // closing are ignored.
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Empties directory depth-first and leaves the directory itself in place. A directory that
         * does not exist returns quietly.
         */
        @JvmStatic
        fun deleteContents(fileSystem: FileSystem, directory: Path) {
            val children = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var firstError: IOException? = null
            for (child in children) {
                try {
                    // If emptying a child directory throws, that child is not deleted, but its
                    // siblings are still processed.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    // Only the first IOException is kept, and it is thrown after every child has
                    // been tried.
                    if (firstError == null) {
                        firstError = e
                    }
                }
            }
            if (firstError != null) {
                throw firstError
            }
        }

        @JvmStatic
        fun backStackAsState(controller: NavController, composer: Composer): State {
            // Collects the controller's back-stack flow as a read-only State with a null initial
            // value.
            return StateCollector.collectAsState(Flows.asReadOnly(controller.impl.backStackFlow), null, null, composer, 48, 2)
        }

        @JvmStatic
        fun parseServerError(context: ExecutionContext, call: NetworkCall, payload: ByteArray?): ServerError {
            // The message is null when there is no payload or no message field; the error is built
            // either way and tagged as a server error.
            val message = readMessage(payload)
            val error = ServerError(message)
            error.metadata.attributes.set(ErrorMetadataKeys.errorType, ServiceErrorMetadata.ErrorType.Server)
            return error
        }

        @JvmStatic
        fun parseClientError(context: ExecutionContext, call: NetworkCall, payload: ByteArray?): ClientError {
            // Builds the error the same way as parseServerError, but tags it with the client error
            // type.
            val message = readMessage(payload)
            val error = ClientError(message)
            error.metadata.attributes.set(ErrorMetadataKeys.errorType, ServiceErrorMetadata.ErrorType.Client)
            return error
        }

        // Reads the "message" field of an error payload, skipping every other field.
        private fun readMessage(payload: ByteArray?): String? {
            var message: String? = null
            if (payload != null) {
                val decoder = PayloadDecoder(payload)
                val stringKind = FieldKind.string
                val traits = setOf<FieldTrait>(FieldName("message"))
                val messageField = FieldDescriptor(stringKind, traits, 0)
                // The descriptor lists one field, so the reader reports that field's index and
                // treats every other field as unknown.
                val fieldIterator = StructReaders.deserializeStruct(StructReaders.objectDescriptorOf(messageField), decoder)
                loop@ while (true) {
                    val fieldIndex = fieldIterator.findNextFieldIndex()
                    when {
                        // The last message field seen wins, and other fields are skipped. The loop
                        // ends when the reader reports no further field.
                        fieldIndex != null && fieldIndex == messageField.index -> message = fieldIterator.deserializeString()
                        fieldIndex != null -> fieldIterator.skipValue()
                        else -> break@loop
                    }
                }
            }
            return message
        }
    }
}
