/*
 * Top-level helpers that the rest of the program calls independently, grouped loosely by area.
 * Rounded-rectangle helpers pack each corner radius into a Long with the x radius in the high 32
 * bits and the y radius in the low 32 bits. HTTP header helpers validate names and values and
 * append pairs to a flat name/value list. Other helpers build Android text, font and density
 * objects, write a Sentry event's base fields, clip a media composition to one item, and look up
 * ViewModels and polymorphic serializers. No state is shared between functions, but the Compose
 * helper must close every group it opens, in order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("PresetOptionsFunctions")

package app.http.engine

import adaptive.WindowSizes
import ai.leonardo.core.presentation.LeoModifiersKt
import ai.leonardo.leonardo.R
import android.content.Context
import android.os.Build
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import callbacks.StepRestart
import checks.Checks
import collect.EmptyFixedList
import collect.FixedList
import common.ChangedOnlyRestart
import common.TextRanges
import app.ui.components.AppComponentsKt
import app.ui.components.ComponentsKt
import composeutil.ComposeHelpers
import containers.Arrangements
import containers.BoxLayout
import containers.ColumnLayout
import contentcallbacks.ContentRestart
import design.CornerRadius
import app.designsystem.state.Dimens
import design.ShapeModifiers
import diagnostics.DiagnosticError
import encoding.CompositeInput
import encoding.OutputEncoder
import fontloading.FontLoaderImpl
import fonts.FontResolver
import fonts.FontWeightAdjustment
import fonts.FontWeightInterceptor
import fontscale.FontScaleTables
import forwarders.EventForwarder
import geometry.Rectangle
import geometry.RoundedRectangle
import graphics.ColorFactory
import graphics.OutlineShape
import grid.ListAdapterSource
import holders.MatchHolder
import http.HeaderRules
import imagecallbacks.ImageRestart
import imagerequest.ImageRequestBuilder
import imaging.ImageEmptyState
import imaging.ImageErrorState
import imaging.ImageLoadingState
import imaging.ImagePainters
import imaging.ImageSuccessState
import labelcallbacks.LabelRestart
import layout.ScaleModes
import lifecycleflow.FlowCollectors
import lifecycleutil.ViewModelLookup
import app.util4.ResultUtils
import media.ClipSettings
import media.ClipSettingsBuilder
import modifiers.ModifierHelpers
import net.HeaderList
import node.NodeUpdaters
import owners.ViewModelOwners
import pairs.ValuePair
import platform.UiLocals
import platformimpl.PlatformSupport
import polymorphic.PolymorphicBase
import polymorphic.SerializerErrors
import positioning.PositionerConfig
import positioning.PositionerMode
import positioning.PositionerState
import positioning.PositionerStateFactory
import app.flow7.Content
import presetoptions.LoadStepEffect
import app.flow7.Loading
import app.flow7.PresetOptionsViewModel
import refs.BoundFunctionRef
import regexsupport.MatchedGroup
import regexsupport.NamedGroups
import runtime.ComposeFunctions
import runtime.ComposerSentinels
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import saving.SaveableStore
import scrolling.GridContent
import scrolling.ScrollOrientation
import semantics.A11yRole
import serial.SerialStrategy
import app.flow2.PresetOptionsStep
import textfield.EditorValue
import app.theme.ThemeAccessorsKt
import tiers.PlanTier
import tiers.TierChange
import tilecallbacks.TileRestart
import transform.EditedItem
import transform.EffectSet
import transform.MediaComposition
import transform.MediaSequence
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import units.LinearFontScaleMapper
import units.PackedConstraints
import units.ScaledDensity
import warnings.ScrollWarnings
import java.io.IOException
import java.lang.reflect.Modifier
import java.util.regex.Matcher
import kotlin.reflect.KFunction

/**
 * True only when the top-left radius has equal x and y halves and all four corners hold the same
 * packed bits. For example, a top-left radius packing 8f and 8f, repeated on every corner, gives
 * true. A top-left radius packing 8f and 4f gives false.
 */
fun hasUniformCorners(rect: RoundedRectangle): Boolean {
    val topLeft = rect.topLeftRadius
    return topLeft ushr 32 == (0xffffffffL and topLeft) &&
        topLeft == rect.topRightRadius &&
        topLeft == rect.bottomRightRadius &&
        topLeft == rect.bottomLeftRadius
}

/**
 * Opens an outer replace group and an inner one, and closes them with the two end(false) calls in
 * reverse order; dropping either call would unbalance the composer's group stack.
 */
fun rememberPositionerState(config: PositionerConfig, composer: ComposerImpl): PositionerState {
    composer.startReplaceGroup(1456098696)
    val mode = PositionerMode(3)
    val inputs = arrayOfNulls<Any>(0)
    val saver = PositionerState.SAVER
    composer.startReplaceGroup(655565057)
    val changed = composer.changedFlag(true)
    var init = composer.rememberedValue()
    // The factory lambda is cached in the composition slot and rebuilt only when the change flag
    // reports a change or the slot still holds the EMPTY sentinel.
    if (changed || init === ComposerSentinels.EMPTY) {
        init = PositionerStateFactory(0)
        composer.updateRememberedValue(init)
    }
    val factory = init as () -> Any?
    composer.end(false)
    // rememberSaveable with PositionerState.SAVER keeps the same state object across
    // recompositions and saved-state restoration, and uses the factory only when nothing is stored
    // yet.
    val state = SaveableStore.rememberSaveable(inputs, saver, null, factory, composer, 0, 4) as PositionerState
    // These values are written on every call rather than only at creation, so the state always
    // reflects the latest config and the current layout direction and density.
    state.config.value = config
    state.mode.value = mode
    state.layoutDirection.value = composer.consume(UiLocals.layoutDirection)
    state.density.value = composer.consume(UiLocals.density)
    composer.end(false)
    return state
}

/**
 * A tier with a lower order than the other tier yields UPGRADE. For example, order 1 against order
 * 3 gives UPGRADE, 3 against 1 gives DOWNGRADE, and equal orders give SAME.
 */
fun tierChange(tier: PlanTier, other: PlanTier): TierChange {
    if (tier.order.order < other.order.order) {
        return TierChange.UPGRADE
    }
    if (tier.order.order > other.order.order) {
        return TierChange.DOWNGRADE
    }
    return TierChange.SAME
}

@Throws(IOException::class)
fun serializeBaseEvent(
    event: io.sentry.y3_2,
    writer: io.sentry.internal.debugmeta.c_2,
    logger: io.sentry.p0_2,
) {
    // Each key is emitted only when its field is non-null, and tags, breadcrumbs and extra are
    // also skipped when empty. contexts is the only key written unconditionally. Keys come out in
    // this fixed order.
    if (event.a != null) {
        writer.D("event_id")
        writer.I(logger, event.a)
    }
    writer.D("contexts")
    writer.I(logger, event.b)
    if (event.c != null) {
        writer.D("sdk")
        writer.I(logger, event.c)
    }
    if (event.d != null) {
        writer.D("request")
        writer.I(logger, event.d)
    }
    val tags = event.e
    if (tags != null && !tags.isEmpty()) {
        writer.D("tags")
        writer.I(logger, event.e)
    }
    if (event.f != null) {
        writer.D("release")
        writer.L(event.f)
    }
    if (event.g != null) {
        writer.D("environment")
        writer.L(event.g)
    }
    if (event.h != null) {
        writer.D("platform")
        writer.L(event.h)
    }
    if (event.i != null) {
        writer.D("user")
        writer.I(logger, event.i)
    }
    if (event.k != null) {
        writer.D("server_name")
        writer.L(event.k)
    }
    if (event.l != null) {
        writer.D("dist")
        writer.L(event.l)
    }
    val breadcrumbs = event.m
    if (breadcrumbs != null && !breadcrumbs.isEmpty()) {
        writer.D("breadcrumbs")
        writer.I(logger, event.m)
    }
    if (event.n != null) {
        writer.D("debug_meta")
        writer.I(logger, event.n)
    }
    val extra = event.o
    if (extra != null && !extra.isEmpty()) {
        writer.D("extra")
        writer.I(logger, event.o)
    }
}

fun resolveStyledResource(context: Context, attr: Int): Int {
    // The attribute is resolved against the Animation_Activity style. getResourceId returns -1
    // when the attribute is absent, and recycle must follow the read because TypedArray instances
    // are pooled.
    val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resourceId = array.getResourceId(0, -1)
    array.recycle()
    return resourceId
}

fun toExtractedText(value: EditorValue): ExtractedText {
    val text = ExtractedText()
    val content = value.annotated.text
    text.text = content
    // Reports the whole text as changed: partialStartOffset -1 tells the input method to replace
    // everything, and partialEndOffset covers the full length.
    text.startOffset = 0
    text.partialEndOffset = content.length
    text.partialStartOffset = -1
    val selection = value.selection
    // min and max normalise a reversed selection, so a selection running from 7 back to 3 is
    // reported as start 3 and end 7.
    text.selectionStart = TextRanges.min(selection)
    text.selectionEnd = TextRanges.max(selection)
    // FLAG_SINGLE_LINE when the text has no line break
    text.flags = if (!value.annotated.text.contains('\n')) 1 else 0
    return text
}

/**
 * Returns true only when the supplier produced a non-empty list that was wrapped and attached. It
 * returns false early, without calling the supplier, if any cause from the iterated chain is
 * already a DiagnosticError, which prevents attaching twice.
 */
fun attachDiagnostics(error: Throwable, supplier: () -> Any?): Boolean {
    val causes = io.sentry.config.a_2.k(error) as Iterable<*>
    val isCollection = causes is Collection<*>
    var attached = false
    if (!isCollection || !(causes as Collection<*>).isEmpty()) {
        for (cause in causes as Iterable<Throwable>) {
            if (cause is DiagnosticError) {
                return false
            }
        }
    }
    // If the supplier throws, the thrown exception itself is attached in place of a
    // DiagnosticError and the function still returns false. An empty list attaches nothing.
    val suppressed: Throwable? = try {
        val list = supplier() as List<*>
        val empty = list.isEmpty()
        attached = !empty
        if (!empty) DiagnosticError(list) else null
    } catch (e: Throwable) {
        e
    }
    if (suppressed != null) {
        io.sentry.config.a_2.c(error, suppressed)
    }
    return attached
}

/**
 * With no configure block the shared default Settings are used. Otherwise a fresh builder is
 * passed to the block and then turned into an immutable Settings.
 */
fun createSettingsHolder(configure: ((SettingsBuilder) -> Unit)?): SettingsHolder {
    if (configure != null) {
        val mode = SettingsHolder.defaultMode
        val defaults = Settings.DEFAULT
        val builder = SettingsBuilder()
        configure(builder)
        val settings = Settings(builder)
        return SettingsHolder(settings)
    }
    val defaults = Settings.DEFAULT
    return SettingsHolder(defaults)
}

fun createDensity(context: Context): ScaledDensity {
    val fontScale = context.resources.configuration.fontScale
    return ScaledDensity(
        context.resources.displayMetrics.density,
        fontScale,
        FontScaleTables.forScale(fontScale) ?: LinearFontScaleMapper(fontScale),
    )
}

/**
 * Each radius argument must already be packed in the same high-x, low-y layout that
 * hasUniformCorners reads.
 */
fun withCornerRadii(
    rect: Rectangle,
    topLeft: Long,
    topRight: Long,
    bottomRight: Long,
    bottomLeft: Long,
): RoundedRectangle {
    return RoundedRectangle(rect.left, rect.top, rect.right, rect.bottom, topLeft, topRight, bottomRight, bottomLeft)
}

fun uniformRoundedRectangle(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedRectangle {
    // The radius is split into its x and y floats and repacked with the same bit layout, so packed
    // equals radius and all four corners share it. For example, 4f and 6f stay 4f high and 6f low.
    val radiusX = Float.fromBits((radius shr 32).toInt())
    val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
    val packed = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
    return RoundedRectangle(left, top, right, bottom, packed, packed, packed, packed)
}

fun clipComposition(
    composition: MediaComposition,
    startPosition: Long,
    endPosition: Long,
    durationUs: Long,
    startsAtKeyFrame: Boolean,
    dropVideoEffects: Boolean,
): MediaComposition {
    // Only the first item of the first sequence is kept; the result always has exactly one
    // sequence holding this one clipped item, and any other sequences or items are dropped.
    val item = (composition.sequences[0] as MediaSequence).items[0] as EditedItem
    val clipBuilder = ClipSettingsBuilder()
    Checks.checkArgument(startPosition >= 0L)
    clipBuilder.startPosition = startPosition
    // Long.MIN_VALUE is accepted as a special end marker alongside non-negative positions. A
    // failed check throws before any builder state is used.
    Checks.checkArgument(endPosition == Long.MIN_VALUE || endPosition >= 0L)
    clipBuilder.endPosition = endPosition
    clipBuilder.startsAtKeyFrame = startsAtKeyFrame
    val clipSettings = ClipSettings(clipBuilder)
    val mediaEntry = item.mediaEntry
    var effects = item.effects
    val entryBuilder = mediaEntry.buildUpon()
    entryBuilder.clipping = clipSettings.buildUpon()
    val clippedEntry = entryBuilder.build()
    // Keeps the audio processors and replaces the video effect list with an empty one.
    if (dropVideoEffects) {
        effects = EffectSet(effects.audioProcessors, EmptyFixedList.EMPTY)
    }
    val itemBuilder = item.buildUpon()
    itemBuilder.mediaEntry = clippedEntry
    // The duration must be positive and is written both into the item builder and into the
    // constructed item.
    Checks.checkArgument(durationUs > 0L)
    itemBuilder.durationUs = durationUs
    itemBuilder.effects = effects
    val clippedItem = EditedItem(
        itemBuilder.mediaEntry,
        itemBuilder.removeAudio,
        itemBuilder.removeVideo,
        durationUs,
        itemBuilder.frameRate,
        effects,
    )
    val compositionBuilder = composition.buildUpon()
    val sequences = FixedList.of(MediaSequence(clippedItem))
    Checks.checkCondition("The composition must contain at least one EditedMediaItemSequence.", !sequences.isEmpty())
    compositionBuilder.sequences = FixedList.copyOf(sequences)
    return compositionBuilder.build()
}

fun checkNonNegative(name: String?, value: Long) {
    // For example, name "offset" and value -1 produce the message "offset (-1) must be >= 0".
    if (value < 0L) {
        throw IllegalArgumentException("$name ($value) must be >= 0")
    }
}

internal fun checkScrollConstraints(
    constraints: Long,
    orientation: ScrollOrientation,
) {
    // Int.MAX_VALUE in packed constraints marks an unbounded dimension. Only the axis that scrolls
    // is checked: height for vertical and width for every other orientation.
    if (orientation === ScrollOrientation.Vertical) {
        if (PackedConstraints.maxHeight(constraints) == Int.MAX_VALUE) {
            ScrollWarnings.raise("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    } else if (PackedConstraints.maxWidth(constraints) == Int.MAX_VALUE) {
        ScrollWarnings.raise("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        return
    }
}

fun withGraphicsLayer(modifier: UiModifier): UiModifier {
    return androidx.compose.ui.graphics.a_2.c(modifier, 0.0f, 0.0f, null, 520191)
}

fun addHeader(headers: HeaderList, name: String, value: String) {
    // namesAndValues is a flat list alternating name, value, name, value. Only the value is
    // trimmed, so adding "Accept" and " text/html " appends "Accept" then "text/html".
    val namesAndValues = headers.namesAndValues
    namesAndValues.add(name)
    namesAndValues.add(value.trim().toString())
}

fun createFontResolver(context: Context): FontResolver {
    val loader = FontLoaderImpl(context, 1)
    // The system font weight adjustment is read only on API 31 or later; older devices use an
    // adjustment of 0.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustment.INSTANCE.read(context) else 0
    val interceptor = FontWeightInterceptor(weightAdjustment)
    return FontResolver(loader, interceptor)
}

/**
 * The class needs a public no-argument constructor. A missing constructor, a non-public
 * constructor and instantiation or access failures all surface as RuntimeException naming the
 * class.
 */
fun instantiateViewModel(modelClass: Class<*>): ViewModel {
    val declaredConstructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    if (!Modifier.isPublic(declaredConstructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        val instance = declaredConstructor.newInstance()
        return instance as ViewModel
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

/**
 * When no deserializer is registered for className, including a null name, the result comes from
 * subtypeNotRegistered with the base class.
 */
fun requireDeserializer(serializer: PolymorphicBase, decoder: CompositeInput, className: String?): SerialStrategy {
    return serializer.findDeserializer(decoder, className)
        ?: SerializerErrors.subtypeNotRegistered(className, serializer.baseClass())
}

fun requireSerializer(serializer: PolymorphicBase, encoder: OutputEncoder, value: Any): SerialStrategy {
    val strategy = serializer.findSerializer(encoder, value)
    if (strategy == null) {
        // Anonymous and local classes have no simpleName, so the class's toString is used in the
        // error instead.
        val valueClass = value::class
        val baseClass = serializer.baseClass()
        val simpleName = valueClass.simpleName
        SerializerErrors.subtypeNotRegistered(simpleName ?: valueClass.toString(), baseClass)
    }
    return strategy
}

/**
 * The order of checks decides the result. first is tested fully before second, so ("", null) gives
 * EMPTY, ("a", null) gives MISSING, ("a", "") gives EMPTY, and only two non-empty strings yield a
 * real pair.
 */
fun pairOf(first: String?, second: String?): ValuePair {
    if (first == null) {
        return ValuePair.MISSING
    }
    if (first.length == 0) {
        return ValuePair.EMPTY
    }
    if (second == null) {
        return ValuePair.MISSING
    }
    if (second.length == 0) {
        return ValuePair.EMPTY
    }
    return ValuePair(first, second)
}

fun namedGroup(groups: NamedGroups, name: String): MatchedGroup? {
    // The group is looked up on the owner's java.util.regex Matcher through the current platform
    // support.
    val matcher = (groups.owner as MatchHolder).matcher as Matcher
    return PlatformSupport.current.namedGroup(matcher, name)
}

/**
 * Accepts only visible ASCII from '!' (0x21) to '~' (0x7e), so space, control characters, DEL and
 * non-ASCII characters are rejected.
 */
fun checkHeaderName(name: String) {
    if (name.length <= 0) {
        throw IllegalArgumentException("name is empty")
    }
    val length = name.length
    var index = 0
    while (index < length) {
        val charAt = name[index]
        if ('!' <= charAt && charAt < '\u007f') {
            index++
            continue
        }
        // The hex code is padded to two digits, so a tab at index 3 in "Ab\tc" gives the message
        // "Unexpected char 0x09 at 3 in header name: Ab\tc".
        val hex = charAt.code.toString(16)
        val message = StringBuilder("Unexpected char 0x")
            .append(if (hex.length < 2) "0$hex" else hex)
            .append(" at ")
            .append(index)
            .append(" in header name: ")
            .append(name)
            .toString()
        throw IllegalArgumentException(message)
    }
}

/**
 * Values allow tab and the range space (0x20) to '~' (0x7e), so unlike names they may contain
 * spaces. Other control characters, DEL and non-ASCII characters are rejected at the first
 * offending index.
 */
fun checkHeaderValue(value: String, name: String) {
    val length = value.length
    for (index in 0 until length) {
        val charAt = value[index]
        if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
            val hex = charAt.code.toString(16)
            // Values of sensitive headers are left out of the message
            val message = StringBuilder("Unexpected char 0x")
                .append(if (hex.length < 2) "0$hex" else hex)
                .append(" at ")
                .append(index)
                .append(" in ")
                .append(name)
                .append(" value")
                .append(if (HeaderRules.isSensitive(name)) "" else ": $value")
                .toString()
            throw IllegalArgumentException(message)
        }
    }
}
