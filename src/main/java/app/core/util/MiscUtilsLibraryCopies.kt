// Functions moved unchanged out of MiscUtils.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, InternalApi::class)
package app.core.util

import android.content.res.Resources
import android.view.DragEvent
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.intersect
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.net.Host
import aws.smithy.kotlin.runtime.net.IpAddr
import aws.smithy.kotlin.runtime.net.IpV6Addr
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.toApolloResponse
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.platform.LocalResources
import app.callbacks.HashUtils
import displays.DisplayLocals
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.UUID
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.serialization.internal.NullableSerializer
import policies.LayoutPolicies
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.serialization.KSerializer
import timber.log.Timber
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

// The hooks below do nothing beyond requiring a non-null context.
fun checkLoadContext(context: hooks.LoadContext) {
}

fun checkSaveContext(context: hooks.StateContext) {
}

fun checkRestoreContext(context: hooks.LoadContext) {
}

fun checkDestroyContext(context: hooks.TeardownContext) {
}

fun checkPauseContext(context: hooks.TeardownContext) {
}

fun checkStopContext(context: hooks.StateContext) {
}

fun checkResumeContext(context: hooks.StateContext) {
}

fun checkAttachContext(context: hooks.AttachContext) {
}

fun checkDetachContext(context: hooks.AttachContext) {
}

fun checkReattachContext(context: hooks.AttachContext) {
}

fun checkEnterContext(context: hooks.StateContext) {
}

fun checkExitContext(context: hooks.StateContext) {
}

// Rounds both floats packed into the value (x in the high, y in the low 32 bits) to ints.
fun roundPackedFloats(value: Long): Long {
    // Math.round on a Float gives the nearest Int and rounds halves upward, so 1.5f becomes 2 and
    // -2.5f becomes -2. NaN becomes 0, and values outside the Int range saturate at Int.MIN_VALUE
    // or Int.MAX_VALUE.
    val x = Math.round(Float.fromBits((value shr 32).toInt()))
    val y = Math.round(Float.fromBits((value and 0xffffffffL).toInt()))
    // The mask stops a negative y from sign-extending into the high half. With x = 2 and y = -2
    // the result is 0x00000002FFFFFFFE. Without the mask, the high 32 bits would all be ones and x
    // would be lost.
    return y.toLong() and 0xFFFFFFFFL or (x.toLong() shl 32)
}

/**
 * Writes one structure in a fixed order: beginStructure, then the name, then the value if it is
 * present, then endStructure. The name is always written. The value field is left out entirely
 * when input.value is null.
 */
fun serializeNameValue(serializer: encoding.Encoder, input: entries.NameValueEntry) {
    val kind = encoding.FieldKind.DEFAULT
    val nameTraits = setOf<encoding.FieldTrait>(traits.NamedTrait("Name"))
    val nameField = encoding.FieldDescriptor(kind, nameTraits, 0)
    val valueTraits = setOf<encoding.FieldTrait>(traits.NamedTrait("Value"))
    val valueField = encoding.FieldDescriptor(kind, valueTraits, 0)
    // Both fields go into the schema even though the value may never be written, so the
    // structure's shape stays the same for null and non-null values.
    val fields = descriptors.Descriptors.fieldsOf(nameField, valueField)
    val writer = serializer.beginStructure(encoding.StructureSchema(fields))
    writer.writeField(nameField, input.name)
    // The value is read into a local once, so the null check and the write below use the same
    // value.
    val value = input.value
    if (value != null) {
        writer.writeField(valueField, value)
    }
    writer.endStructure()
}

/**
 * Reads Resources through the LocalResources composition local on this composer, so it only works
 * while composing. The quantity selects the plural form, and params are spread as the format
 * arguments.
 */
fun getQuantityStringFromResources(resId: Int, quantity: Int, params: Array<Any?>, composer: androidx.compose.runtime.Composer): String {
    val local = LocalResources
    return ((composer as runtime.ComposerImpl).consume(local) as Resources).getQuantityString(resId, quantity, *params)
}

fun <D : Operation.Data> JsonReader.readResponseFromJson(
    operation: Operation<D>,
    requestUuid: UUID?,
    customScalarAdapters: CustomScalarAdapters,
    readDataAndAssociatedErrors: Set<DeferredFragmentIdentifier>?,
): ApolloResponse<D> {
    // Forwards all four arguments unchanged, so the result and any exception come from
    // toApolloResponse.
    return toApolloResponse(operation, requestUuid, customScalarAdapters, readDataAndAssociatedErrors)
}

/**
 * Emits the subtitle's cues as timed ranges, starting from timeRange.startTimeUs. With
 * outputAllCues set, it then wraps around to emit the earlier ranges. Example: events at 0, 1000
 * and 2000, start 1500, all cues requested. The emission order is [1500, 2000), then [2000, next)
 * if 2000 has cues, then [0, 1000), then [1000, 1500).
 */
fun emitSlicedRanges(
    t: Subtitle,
    timeRange: SubtitleParser.OutputOptions,
    f: Consumer<CuesWithTiming>,
) {
    val startTimeUs = timeRange.startTimeUs
    var firstIndex: Int
    // With no start time, every event from index 0 is emitted and nothing is split.
    if (startTimeUs == TIME_UNSET) {
        firstIndex = 0
    } else {
        // getNextEventTimeIndex returns the first index whose event time is strictly later than
        // the start, or -1 when there is none. Mapping -1 to eventTimeCount makes the forward loop
        // emit nothing.
        firstIndex = t.getNextEventTimeIndex(startTimeUs)
        if (firstIndex == -1) {
            firstIndex = t.eventTimeCount
        }
        // If an event falls exactly on the start time, it is included. With events 0, 1000, 2000
        // and start 1000, the next index is 2 and steps back to 1.
        if (firstIndex > 0 && t.getEventTime(firstIndex - 1) == startTimeUs) {
            firstIndex--
        }
    }

    // The part of the first period that starts before the requested start time.
    var fractionalFirstPeriod = false
    // Splits the period that contains the start. Only the part from the start up to the next event
    // is emitted here. The earlier part is emitted last, in the wrap-around step.
    if (startTimeUs != TIME_UNSET && firstIndex < t.eventTimeCount) {
        val cues = t.getCues(startTimeUs)
        val nextEventTime = t.getEventTime(firstIndex)
        if (!cues.isEmpty()) {
            val start = timeRange.startTimeUs
            // When the start coincides with an event, the step back above made nextEventTime equal
            // to start, so no partial piece is emitted. With start 1500, the piece is [1500, 2000)
            // with duration 500.
            if (start < nextEventTime) {
                f.accept(CuesWithTiming(cues, start, nextEventTime - start))
                fractionalFirstPeriod = true
            }
        }
    }
    // Ranges are emitted in time order from the first event at or after the start.
    for (i in firstIndex until t.eventTimeCount) {
        emitRange(t, i, f)
    }

    if (timeRange.outputAllCues) {
        // The split period's own index is excluded from the full ranges. Example: firstIndex 2
        // with a split gives end = 1, so only index 0 is emitted whole, and index 1 is emitted
        // below as [1000, 1500).
        val end = firstIndex - if (fractionalFirstPeriod) 1 else 0
        for (i in 0 until end) {
            emitRange(t, i, f)
        }
        if (fractionalFirstPeriod) {
            // Emits the leftover head of the split period: from the event time at end up to the
            // requested start. It uses the cues active at the start time, which are the cues the
            // split period carried.
            f.accept(CuesWithTiming(t.getCues(startTimeUs), t.getEventTime(end), startTimeUs - t.getEventTime(end)))
        }
    }
}

/**
 * Emits the cues that begin at the event at index, lasting until the next event time. An index
 * whose cue list is empty emits nothing.
 */
fun emitRange(t: Subtitle, index: Int, f: Consumer<CuesWithTiming>) {
    val eventTime = t.getEventTime(index)
    val cues = t.getCues(eventTime)
    if (!cues.isEmpty()) {
        // Non-empty cues at the last event time are rejected with IllegalStateException, because
        // no later event exists to end them.
        if (index == t.eventTimeCount - 1) {
            throw IllegalStateException()
        }
        val duration = t.getEventTime(index + 1) - t.getEventTime(index)
        // Zero-length ranges, which occur when neighbouring event times are equal, are skipped.
        if (duration > 0L) {
            f.accept(CuesWithTiming(cues, eventTime, duration))
        }
    }
}

// Truncates both packed floats towards zero.
fun truncatePackedFloats(value: Long): Long {
    // Float.toInt truncates toward zero, so 2.7f gives 2 and -2.7f gives -2. NaN gives 0, and
    // values out of range saturate.
    val x = Float.fromBits((value shr 32).toInt()).toInt()
    val y = Float.fromBits((value and 0xffffffffL).toInt()).toInt()
    return y.toLong() and 0xFFFFFFFFL or (x.toLong() shl 32)
}

// Converts both packed ints to floats and packs their raw bits.
fun rawPackedFloatBits(value: Long): Long {
    // Int to Float conversion can lose precision above 2^24. For example, 16777217 becomes
    // 16777216.0f. The int 1 yields the raw bits 0x3F800000.
    val x = (value shr 32).toInt().toFloat().toRawBits()
    val y = (value and 0xffffffffL).toInt().toFloat().toRawBits()
    // A negative int becomes a float with its sign bit set, so its raw bits form a negative Int.
    // The mask keeps that sign out of the high half.
    return y.toLong() and 0xFFFFFFFFL or (x.toLong() shl 32)
}

/**
 * Composes one outer layout node with a remembered measure policy built from contentPadding.
 * Inside it go four box slots, each tagged with a slots.InfoSlot value and filled by one of the
 * blocks, then an action row built from the install and actions blocks. Every node start is paired
 * with an endGroup(true). The restart group lets Compose re-run this function with the same
 * arguments.
 */
fun buildInfoSection(
    licenseInfoSection: composable.ComposableBlock,
    versionInfoSection: composable.ComposableBlock,
    authorInfoSection: composable.ComposableBlock,
    descriptionInfoSection: composable.ComposableBlock,
    installActionSection: composable.ComposableBlock,
    actionsSection: composable.ComposableBlock,
    modifier: ui.Modifier,
    contentPadding: info.InfoDimensions,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val slotChanged = 54
    val composerImpl = composer as runtime.ComposerImpl
    composerImpl.startRestartGroup(1290611677)
    // Each of modifier and contentPadding gets its own bits: one value when the composer reports a
    // change, a smaller one when it reports none. These bits are combined with the caller's
    // changed bits.
    val dirty = changed or (if (composerImpl.changed(modifier)) 1048576 else 524288) or
        (if (composerImpl.changed(contentPadding)) 8388608 else 4194304)
    // 0x492493 masked against 4793490 (0x492492) only matches when every tested slot reads
    // "unchanged" and bit 0 is clear. Only then, while the composer is skipping, is the whole body
    // skipped.
    if ((0x492493 and dirty) == 4793490 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // When the caller's bit 0 is set and the defaults are still valid, the defaults section is
        // skipped. The body below still runs.
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        // The outer node's modifier is derived from modifier and contentPadding.contentPadding, so
        // padding changes reach the node through the materialized modifier.
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, contentPadding.contentPadding)
        composerImpl.startReplaceGroup(5004770)
        // The policy is rebuilt when contentPadding's dirty bits mark it changed, or when its bits
        // are undecided and the composer reports a change. The remembered value is keyed only on
        // contentPadding.
        val invalid = (((0x1c00000 and dirty) xor 0xc00000) > 8388608 && composerImpl.changed(contentPadding)) ||
            (dirty and 0xc00000) == 8388608
        // Remembered values are read back in slot order. Adding, removing or reordering remember
        // steps shifts which stored value each read receives.
        var rememberedPolicy = composerImpl.rememberedValue()
        if (invalid || rememberedPolicy === androidx.compose.runtime.Composer.Empty) {
            rememberedPolicy = LayoutPolicies(3, contentPadding)
            composerImpl.updateRememberedValue(rememberedPolicy)
        }
        val measurePolicy = rememberedPolicy as MeasurePolicy
        composerImpl.endGroup(false)
        // The key hash and local map are captured before the node starts, so the node records the
        // position and locals it was composed with.
        val hashCode = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materialized = ui.Modifiers.materialize(composerImpl, paddedModifier)
        val constructor = node.NodeOps.constructor
        // On first composition, a node is created with the constructor. On recomposition, the
        // existing node is reused, and the setters below only update it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = node.NodeOps.setMeasurePolicy
        ea.LoweredComposeCalls.setNode(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = node.NodeOps.setLocalMap
        ea.LoweredComposeCalls.setNode(composerImpl, localMap, setLocalMap)
        val setKeyHash = node.NodeOps.setKeyHash
        // The key hash is written on insert, or when the stored value differs, to avoid a
        // redundant node update on each recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
            HashUtils.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
        }
        val setModifier = node.NodeOps.setModifier
        ea.LoweredComposeCalls.setNode(composerImpl, materialized, setModifier)

        // Name slot
        val nameSlot = slots.InfoSlot.Name
        // Each slot modifier starts from the same base modifier rather than from modifier, so the
        // caller's modifier only affects the outer node.
        val baseModifier = ui.BaseModifier.INSTANCE
        val nameModifier = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.k(
                androidx.compose.ui.layout.a_2.c(baseModifier, nameSlot),
                contentPadding.namePadding,
            ),
            1.0f,
        )
        val topStart = androidx.compose.ui.Alignment.TopStart
        // Every slot uses a TopStart box policy obtained through rememberBoxPolicy, with the same
        // false flag.
        val nameBoxPolicy = boxes.BoxPolicies.rememberBoxPolicy(topStart, false)
        val nameHash = composerImpl.compositeKeyHashCode.hashCode()
        val nameLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val nameMaterialized = ui.Modifiers.materialize(composerImpl, nameModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ea.LoweredComposeCalls.setNode(composerImpl, nameBoxPolicy, setMeasurePolicy)
        ea.LoweredComposeCalls.setNode(composerImpl, nameLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != nameHash) {
            HashUtils.updateCompositeKeyHash(nameHash, composerImpl, nameHash, setKeyHash)
        }
        ea.LoweredComposeCalls.setNode(composerImpl, nameMaterialized, setModifier)
        // One box scope object is shared by all four slot blocks.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        licenseInfoSection.invoke(boxScope, composerImpl, slotChanged)
        // Closes the slot node opened by startReusableNode. Without it, the next slot would nest
        // inside this one.
        composerImpl.endGroup(true)

        // Version slot
        val versionModifier = androidx.compose.ui.layout.a_2.c(baseModifier, slots.InfoSlot.Version)
        val versionBoxPolicy = boxes.BoxPolicies.rememberBoxPolicy(topStart, false)
        val versionHash = composerImpl.compositeKeyHashCode.hashCode()
        val versionLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val versionMaterialized = ui.Modifiers.materialize(composerImpl, versionModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ea.LoweredComposeCalls.setNode(composerImpl, versionBoxPolicy, setMeasurePolicy)
        ea.LoweredComposeCalls.setNode(composerImpl, versionLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != versionHash) {
            HashUtils.updateCompositeKeyHash(versionHash, composerImpl, versionHash, setKeyHash)
        }
        ea.LoweredComposeCalls.setNode(composerImpl, versionMaterialized, setModifier)
        versionInfoSection.invoke(boxScope, composerImpl, slotChanged)
        composerImpl.endGroup(true)

        // Author slot
        val authorModifier = androidx.compose.ui.layout.a_2.c(baseModifier, slots.InfoSlot.Author)
        val authorBoxPolicy = boxes.BoxPolicies.rememberBoxPolicy(topStart, false)
        val authorHash = composerImpl.compositeKeyHashCode.hashCode()
        val authorLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val authorMaterialized = ui.Modifiers.materialize(composerImpl, authorModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ea.LoweredComposeCalls.setNode(composerImpl, authorBoxPolicy, setMeasurePolicy)
        ea.LoweredComposeCalls.setNode(composerImpl, authorLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != authorHash) {
            HashUtils.updateCompositeKeyHash(authorHash, composerImpl, authorHash, setKeyHash)
        }
        ea.LoweredComposeCalls.setNode(composerImpl, authorMaterialized, setModifier)
        authorInfoSection.invoke(boxScope, composerImpl, slotChanged)
        composerImpl.endGroup(true)

        // Description slot
        val descriptionModifier = androidx.compose.ui.layout.a_2.c(baseModifier, slots.InfoSlot.Description)
        val descriptionBoxPolicy = boxes.BoxPolicies.rememberBoxPolicy(topStart, false)
        val descriptionHash = composerImpl.compositeKeyHashCode.hashCode()
        val descriptionLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val descriptionMaterialized = ui.Modifiers.materialize(composerImpl, descriptionModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ea.LoweredComposeCalls.setNode(composerImpl, descriptionBoxPolicy, setMeasurePolicy)
        ea.LoweredComposeCalls.setNode(composerImpl, descriptionLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != descriptionHash) {
            HashUtils.updateCompositeKeyHash(descriptionHash, composerImpl, descriptionHash, setKeyHash)
        }
        ea.LoweredComposeCalls.setNode(composerImpl, descriptionMaterialized, setModifier)
        descriptionInfoSection.invoke(boxScope, composerImpl, slotChanged)
        composerImpl.endGroup(true)

        // Actions slot
        boxes.RowLayouts.actionRow(
            androidx.compose.ui.layout.a_2.c(baseModifier, slots.InfoSlot.Actions),
            null,
            null,
            null,
            0,
            0,
            composable.ComposableBlocks.rememberBlock(
                -497612671,
                actionrows.ActionsContent(installActionSection, actionsSection, 4),
                composerImpl,
            ),
            composerImpl,
            1572870,
            62,
        )
        // Closes the outer node opened before the slots. It must come after the action row so that
        // all five slots are children of that node.
        composerImpl.endGroup(true)
    }
    // A non-null scope means this group can be recomposed on its own. The restart object stores
    // every argument so the function can be called again with them.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(infosection.InfoSectionRestart(
            licenseInfoSection,
            versionInfoSection,
            authorInfoSection,
            descriptionInfoSection,
            installActionSection,
            actionsSection,
            modifier,
            contentPadding,
            changed,
        ))
    }
}

/**
 * Shows model modifiers in a horizontal lazy list. It remembers a scroll effect driven by
 * scrollToIndex and a content builder keyed on the list inputs and a display flag. It passes
 * scrollAhead into the row's modifier chain rather than the content. A restart scope re-invokes it
 * with the same arguments.
 */
fun modelModifierCarousel(
    scrollToIndex: Int?,
    modelModifiers: List<*>,
    deviceLandscape: Boolean,
    onSecondaryClicked: Function2<*, *, *>?,
    onModelModifierClicked: Function2<*, *, *>,
    scrollAhead: Float,
    withHeader: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as runtime.ComposerImpl
    composerImpl.startRestartGroup(-1812143869)
    // Each parameter gets a bit group in dirty: mask 0xe for scrollToIndex, 0x70 for
    // modelModifiers, 0x380 for deviceLandscape, and so on. A slot left at zero by the caller is
    // filled with the changed value (4, 32, 256, …) or the unchanged value (2, 16, 128, …).
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(scrollToIndex)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(modelModifiers)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(deviceLandscape)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSecondaryClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onModelModifierClicked)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(scrollAhead)) 131072 else 65536)
    }
    // Bit 0x40 of defaults means the caller passed no withHeader. Its slot is then marked 0x180000
    // without asking the composer, and showHeader becomes true below.
    val withHeaderDefault = defaults and 0x40
    if (withHeaderDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(withHeader)) 1048576 else 524288)
    }
    var showHeader = withHeader
    // The body runs unless every slot reads "unchanged" (0x92493 masked against 599186, that is
    // 0x92492). Bit 0 also forces execution.
    if (composerImpl.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        } else if (withHeaderDefault != 0) {
            showHeader = true
        }
        composerImpl.endDefaults()
        // The display flag comes from the DisplayLocals.localDisplay composition local. It feeds
        // the content key below, so a display change rebuilds the content.
        val displayFlag = DisplayLocals.readFlag(
            composerImpl.consume(DisplayLocals.localDisplay) as displayinfo.DisplayInfo
        )
        val listState = liststate.ListStates.rememberListState(composerImpl)
        // (dirty and 0xe) == 4 means scrollToIndex is marked changed. The effect is also rebuilt
        // when a different list state is remembered.
        val effectInvalid = ((dirty and 0xe) == 4) or composerImpl.changed(listState)
        var rememberedEffect = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (effectInvalid || rememberedEffect === empty) {
            rememberedEffect = effects.ScrollEffect(scrollToIndex, listState, null)
            composerImpl.updateRememberedValue(rememberedEffect)
        }
        ea.LoweredComposeCalls.launchedEffect(composerImpl, composerImpl.changed(scrollToIndex), rememberedEffect as Function2<*, *, *>)
        val defaultArrangement = boxes.Arrangements.DEFAULT
        val spacing = boxes.Arrangements.spacedBy(dimens.Dimensions.itemSpacing)
        val baseModifier = ui.BaseModifier.INSTANCE
        // scrollAhead only enters the modifier here. It is absent from contentInvalid, so changing
        // it alters the modifier without rebuilding the item content.
        val paddedModifier = androidx.compose.foundation.layout.a_2.n(
            Modifier.sentryTag("ModelModifierCarousel").then(baseModifier),
            scrollAhead,
            0.0f,
            2,
        )
        val taggedModifier = Modifier.sentryTag("ModelModifierCarousel").then(paddedModifier)
        // The content is rebuilt when any input it captures changes. Each ==-test reads one
        // parameter's dirty slot marked as changed: withHeader (1048576), onModelModifierClicked
        // (16384), deviceLandscape (256) and onSecondaryClicked (2048). modelModifiers and
        // displayFlag are asked of the composer directly.
        val contentInvalid = ((0x380000 and dirty) == 1048576) or composerImpl.changedInstance(modelModifiers) or
            ((0xe000 and dirty) == 16384) or composerImpl.changed(displayFlag) or
            ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
        var rememberedContent = composerImpl.rememberedValue()
        if (contentInvalid || rememberedContent === empty) {
            val content = carouselitems.CarouselContent(
                modelModifiers,
                onModelModifierClicked,
                displayFlag,
                showHeader,
                deviceLandscape,
                onSecondaryClicked,
            )
            composerImpl.updateRememberedValue(content)
            rememberedContent = content
        }
        lazylists.LazyLists.lazyRow(
            taggedModifier,
            listState,
            null,
            spacing,
            null,
            null,
            false,
            null,
            rememberedContent as Function1<*, *>,
            composerImpl,
            0,
            492,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart stores showHeader in place of withHeader, alongside the original changed and
        // defaults.
        scope.updateScope(restarts.CarouselRestart(
            scrollToIndex,
            modelModifiers,
            deviceLandscape,
            onSecondaryClicked,
            onModelModifierClicked,
            scrollAhead,
            showHeader,
            changed,
            defaults,
        ))
    }
}

/**
 * Creates remembered navigation state and a dismiss callback, provides a navigator and a host
 * state as composition locals, then runs the content through nav.HostContent under those locals.
 * Both remembered values have no keys, so they are created only once per composition position.
 */
fun loadAndShowContent(
    modifier: ui.Modifier,
    content: composable.ComposableBlock,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as runtime.ComposerImpl
    composerImpl.startRestartGroup(790527681)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // (dirty and 0x13) != 18 is true unless both parameters read "unchanged" and bit 0 is clear,
    // in which case the group is skipped.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        var rememberedState = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The state starts as null with structural equality, so writing an equal value does not
        // trigger recomposition.
        if (rememberedState === empty) {
            val policy = structuralEqualityPolicy<Any?>()
            val newState = mutableStateOf(null, policy)
            composerImpl.updateRememberedValue(newState)
            rememberedState = newState
        }
        val state = rememberedState as MutableState
        var rememberedCallback = composerImpl.rememberedValue()
        // The callback captures the same state object. Because it is remembered without keys, it
        // stays tied to the first state created here.
        if (rememberedCallback === empty) {
            rememberedCallback = nav.NavLambdas(1, state)
            composerImpl.updateRememberedValue(rememberedCallback)
        }
        // The two entries are the navigator and the host state. showContentOrFallback checks for
        // exactly these two locals.
        val providedValues = arrayOfNulls<ProvidedValue>(2)
        val onDismiss = rememberedCallback as Function0<*>
        val route: routes.Route = nav.NavHosts.ROUTE
        val navState = navstate.NavStates.rememberState(nav.NavDefaults.start, composerImpl, 6)
        val navigator = NavigationHosts.rememberNavigator(onDismiss, composerImpl, 2)
        providedValues[0] = navlocals.NavLocals.navigatorLocal.provides(navigator)
        providedValues[1] = navlocals.NavLocals.hostLocal.provides(navState)
        // The provided locals are visible only inside the remembered content block, not to the
        // code in this function.
        ea.LoweredComposeCalls.provideLocals(
            providedValues,
            composable.ComposableBlocks.rememberBlock(
                1070596993,
                nav.HostContent(modifier, state, content, navState, onDismiss, 0),
                composerImpl,
            ),
            composerImpl,
            56,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(nav.HostRestart(modifier, content, changed, 4))
    }
}

// Picks the content host depending on which navigation locals are already provided.
fun showContentOrFallback(
    modifier: ui.Modifier,
    content: composable.ComposableBlock,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // Checks which of the two navigation locals an ancestor already provides, and composes content
    // through the branch that supplies whatever is missing. When neither is present,
    // loadAndShowContent supplies both.
    val composerImpl = composer as runtime.ComposerImpl
    composerImpl.startRestartGroup(155925518)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // Same skip test as loadAndShowContent: the mask 0x13 compared with 18.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val hasHost = composerImpl.consume(navlocals.NavLocals.hostLocal) != null
        val hasNavigator = composerImpl.consume(navlocals.NavLocals.navigatorLocal) != null
        if (hasHost && hasNavigator) {
            // Each branch has its own replace-group key, so switching branches discards the old
            // subtree instead of reusing its slots.
            composerImpl.startReplaceGroup(-1977156178)
            val boxPolicy = boxes.BoxPolicies.rememberBoxPolicy(androidx.compose.ui.Alignment.TopStart, true)
            val hashCode = composerImpl.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = ui.Modifiers.materialize(composerImpl, modifier)
            val constructor = node.NodeOps.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ea.LoweredComposeCalls.setNode(composerImpl, boxPolicy, node.NodeOps.setMeasurePolicy)
            ea.LoweredComposeCalls.setNode(composerImpl, localMap, node.NodeOps.setLocalMap)
            val setKeyHash = node.NodeOps.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                HashUtils.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
            }
            ea.LoweredComposeCalls.setNode(composerImpl, materialized, node.NodeOps.setModifier)
            // The content block's dirty bits are shifted down into the first-parameter position.
            // Content marked changed (0x20) becomes 0x20 shr 3 = 4, and 4 and 0xe = 4.
            content.invoke(composerImpl, (dirty shr 3) and 0xe)
            composerImpl.endGroup(true)
            // The first endGroup(true) closes the box node; this one closes the replace group.
            // Both are needed to keep groups balanced.
            composerImpl.endGroup(false)
        } else if (hasHost) {
            composerImpl.startReplaceGroup(-1976965962)
            // dirty and 0x7e keeps both parameters' bit groups and drops bit 0 before delegating.
            NavigationHosts.hostWithNavigator(modifier, content, composerImpl, dirty and 0x7e)
            composerImpl.endGroup(false)
        } else if (hasNavigator) {
            composerImpl.startReplaceGroup(-1976815178)
            nav.NavHosts.hostWithState(modifier, content, composerImpl, dirty and 0x7e)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-1976684761)
            loadAndShowContent(modifier, content, composerImpl, dirty and 0x7e)
            composerImpl.endGroup(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(nav.HostRestart(modifier, content, changed, 3))
    }
}

/**
 * Appends the given value to StringBuilder.
 */
fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence)?) {
    // A given transform always wins, even for null values. Otherwise CharSequence and null are
    // appended directly, where a null CharSequence appends the text "null", Char is appended as a
    // character, and anything else through toString().
    if (transform != null) {
        append(transform(value))
    } else if (value == null || value is CharSequence?) {
        append(value as CharSequence?)
    } else if (value is Char) {
        append(value)
    } else {
        append(value.toString())
    }
}

fun checkSubRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
    // Bounds are checked before order, so (2, 5, 4) throws IndexOutOfBoundsException, while (3, 2,
    // 4) throws IllegalArgumentException. An empty range at the end, such as (4, 4, 4), passes.
    if (startIndex < 0 || endIndex > size)
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    if (startIndex > endIndex)
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // Same checks and order as checkSubRangeBounds, with messages using the from/to names.
    if (fromIndex < 0 || toIndex > size)
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    if (fromIndex > toIndex)
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
}

fun closeQuietly(source: androidx.media3.datasource.DataSource?) {
    // A null source is ignored. Only IOException from close is swallowed; runtime exceptions still
    // propagate.
    if (source != null) {
        try {
            source.close()
        } catch (e: IOException) {
            // Closing errors are ignored.
        }
    }
}

// Wraps the stream for Sentry file I/O tracing when tracing is enabled.
@Throws(FileNotFoundException::class)
fun wrapFileInputStream(stream: FileInputStream, file: File): FileInputStream {
    return SentryFileInputStream.Factory.create(stream, file)
}

/**
 * Descriptor-based counterpart of wrapFileInputStream, delegating to the same Sentry factory.
 */
fun wrapDescriptorInputStream(stream: FileInputStream, descriptor: FileDescriptor): FileInputStream {
    return SentryFileInputStream.Factory.create(stream, descriptor)
}

suspend fun editStore(store: DataStore<Preferences>, transform: Function2<*, *, *>): Any? {
    // DataStore.edit applies the transform atomically and returns the Preferences snapshot after
    // the edit. Exceptions from the transform propagate to the caller.
    return store.edit(transform as suspend (MutablePreferences) -> Unit)
}

// Reads the platform emoji consistency set via reflection; empty when unavailable or malformed.
fun loadEmojiConsistencySet(): Set<*> {
    try {
        // The method is static, hence the null receiver. A missing class or method on the running
        // platform throws, which lands in the catch below.
        val result = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null) ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        // Validation is all or nothing: a single element that is not an IntArray discards the
        // whole set.
        for (item in set) {
            if (item !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return set
    } catch (e: Throwable) {
        return Collections.EMPTY_SET
    }
}

fun KSerializer<*>.asNullable(): KSerializer<*> {
    // Already-nullable serializers are returned as they are, so a serializer is never wrapped
    // twice.
    if (descriptor.isNullable) {
        return this
    }
    return NullableSerializer(this as KSerializer<Any>)
}

// Packs the drag position as x in the high and y in the low 32 bits.
fun dragPosition(event: DragAndDropEvent): Long {
    // The position is read from the platform DragEvent behind the Compose event.
    val dragEvent = event.toAndroidDragEvent()
    val x = dragEvent.x
    val y = dragEvent.y
    // The mask keeps y's raw bits out of the high half when y is negative, because a negative
    // float's bits form a negative Int.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun hasTargetAnnotation(text: AnnotatedString): Boolean {
    val length = text.text.length
    val ranges = text.annotations
    if (ranges != null) {
        val size = ranges.size
        for (i in 0 until size) {
            val range = ranges[i] as AnnotatedString.Range<*>
            // A range counts only when its item is a LinkAnnotation and intersect accepts its
            // bounds against the span 0 to the text length. Other annotation types are ignored.
            if (range.item is LinkAnnotation &&
                intersect(0, length, range.start, range.end)
            ) {
                return true
            }
        }
    }
    return false
}

fun timber.log.Timber.Forest.logMessage(message: String) {
    // The flag is checked on every call, so toggling it affects later calls. The message string is
    // still built by the caller either way.
    if (config.BuildFlags.isLoggingEnabled()) {
        Timber.d(message)
    }
}

fun timber.log.Timber.Forest.logThrowableMessage(throwable: Throwable, message: String) {
    if (config.BuildFlags.isLoggingEnabled()) {
        Timber.e(throwable, message)
    }
}

/**
 * Returns Host.IpAddress for an IPv4 or IPv6 literal, and Host.Domain for a hostname whose labels
 * pass the check below. Anything else throws IllegalArgumentException. IPv6 parsing expands "::"
 * to a full group list and handles an optional %zone and the ::ffff:a.b.c.d form.
 */
fun parseInetHost(host: String): Host {
    var address: IpAddr? = Ipv4Parser.parseIpv4(host)
    if (address == null) {
        address = run {
            // More than one '%' gives over two parts and fails. An empty zone after '%' also
            // fails.
            val parts = host.split('%')
            if (parts.size > 2) {
                return@run null
            }
            if (parts.size == 2) {
                val zone = parts[1]
                if (zone.isEmpty() || zone.contains('%')) {
                    return@run null
                }
            }
            val scopeId = if (parts.size == 2) parts[1] else null
            // More than one "::" gives over two halves and fails. Without "::", the text is split
            // into groups on ':' directly.
            val halves = parts[0].split("::")
            val groups: List<String>? = if (halves.size <= 2) {
                if (halves.size == 1) {
                    halves[0].split(":")
                } else {
                    var tail: List<String> = emptyList()
                    // A leading "::" leaves the head empty, and a trailing "::" leaves the tail
                    // empty.
                    val head = if (halves[0] == "") tail else halves[0].split(':')
                    if (halves[1] != "") {
                        tail = halves[1].split(':')
                    }
                    // With "::" present, head and tail already totalling eight groups is rejected,
                    // because "::" must stand for at least one group.
                    if (tail.size + head.size != 8) {
                        // Example: "1::2" gives head [1] and tail [2], so missing = 6 and the
                        // groups become 1,0,0,0,0,0,0,2. If head and tail exceed the target,
                        // missing is negative, nothing is added, and the size check below fails.
                        val last = tail.lastOrNull()
                        // An embedded IPv4 address takes the place of two groups.
                        val missing = (if (last != null && last.contains('.')) 7 else 8) - head.size - tail.size
                        buildList {
                            addAll(head)
                            repeat(missing) {
                                add("0")
                            }
                            addAll(tail)
                        }
                    } else {
                        null
                    }
                }
            } else {
                null
            }
            // Fewer than seven groups fails. Seven is only valid in the mapped IPv4 form checked
            // next.
            if (groups == null || groups.size < 7) {
                return@run null
            }
            for (i in 0 until 6) {
                if (!Ipv4Parser.isIpv6Group(groups[i])) {
                    return@run null
                }
            }
            // Seven groups must be five zero groups, then ffff, then a dotted IPv4 address. The
            // result carries no zone.
            if (groups.size == 7) {
                val prefix = groups.subList(0, 6).map { it.toUShort(16) }
                if (prefix != listOf<UShort>(0u, 0u, 0u, 0u, 0u, 0xFFFFu)) {
                    return@run null
                }
                val ipv4 = Ipv4Parser.parseIpv4(groups[6]) ?: return@run null
                // IPv4-mapped form ::ffff:a.b.c.d
                val bytes = ByteArray(16)
                // Bytes 10 and 11 become 0xff; bytes 0–9 stay zero.
                bytes[10] = -1
                bytes[11] = -1
                val ipv4Bytes = ipv4.octets
                bytes[12] = ipv4Bytes[0]
                bytes[13] = ipv4Bytes[1]
                bytes[14] = ipv4Bytes[2]
                bytes[15] = ipv4Bytes[3]
                return@run IpV6Addr(bytes, null)
            }
            // Eight groups must all be valid hex groups. Any other count, such as nine groups
            // written without "::", fails.
            if (groups.size != 8 || !Ipv4Parser.isIpv6Group(groups[6]) || !Ipv4Parser.isIpv6Group(groups[7])) {
                return@run null
            }
            // Each group is parsed as base-16 into a 16-bit value. The zone, if present, is kept
            // as the scope id.
            val values = groups.map { it.toUShort(16) }
            IpV6Addr(
                values[0],
                values[1],
                values[2],
                values[3],
                values[4],
                values[5],
                values[6],
                values[7],
                scopeId,
            )
        }
    }
    if (address != null) {
        return Host.IpAddress(address)
    }
    // Each dot-separated label must be 1–63 characters, begin with a letter or digit, and contain
    // only letters, digits or '-' after that. An empty label, as in "a..b" or a trailing dot,
    // fails. Character.isLetterOrDigit also accepts non-ASCII letters.
    val valid = host.split('.').all { label ->
        val length = label.length
        1 <= length && length < 64 && Character.isLetterOrDigit(label[0]) &&
            label.drop(1).all { Character.isLetterOrDigit(it) || it == '-' }
    }
    if (!valid) {
        throw IllegalArgumentException("$host is not a valid inet host")
    }
    return Host.Domain(host)
}

