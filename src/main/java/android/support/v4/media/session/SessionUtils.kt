/*
 * Collects standalone helpers: padded number-segment builders, conversions between ResolutionSpec
 * and ResolutionModel, UTC date handling, header line serialization, Compose tooltip composables,
 * layout-constraint packing, request metadata, a video generation reducer and Sentry event
 * serialization. Most functions build a result only from their arguments and receiver. readHeaders
 * parses the newline-separated layout that writeHeaders emits: three numbers, a total value count,
 * then one name:value line per value. The tooltip composables nest: DisabledOptionTooltipBox
 * chooses between showing its trigger alone and wrapping it in DisabledTooltipWrapper, which
 * composes the tooltip around the trigger.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package android.support.v4.media.session

import ai.leonardo.core.data.graphql.fragment.ElementFragment
import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import anchorlambdas.AnchorContent
import androidx.compose.runtime.mutableStateOf
import appui.AppText
import basemodel.BaseModel
import bodylambdas.BodyContent
import bodylambdas.BodyRestart
import boxlambdas.OptionBoxRestart
import catalog.AlphaRatio
import app.core3.AspectRatio
import catalog.BetaRatio
import catalog.DeltaRatio
import catalog.GammaRatio
import catalog.ModelCategories
import component.SessionComponent
import dimens.TooltipPadding
import element.ElementModel
import generation.AddImageGuidances
import generation.AddVideoGuidances
import app.editor.action.ClearImageGuidances
import generation.ClearPresetStyleSelections
import app.editor.action.ClearVideoGuidances
import generation.GenerationItemComparator
import generation.GenerationReducer
import generation.NoOpEvent
import app.editor.action.RemoveImageGuidance
import app.editor.action.RemoveVideoGuidance
import generation.SelectAspectRatio
import generation.SelectModel
import generation.SelectMotionControl
import generation.SelectMotionElement
import generation.SelectPreset
import generation.SelectPresetCategory
import generation.SelectPresetStyle
import generation.SelectVideoQuality
import generation.SelectVideoSize
import app.editor.action.SetDuration
import generation.SetEnhanceEnabled
import app.editor.action.SetEnvironment
import generation.SetGenerationMode
import generation.SetLoadingTokens
import generation.SetMotionControls
import generation.SetMotionElements
import app.editor.action.SetMovementStrength
import generation.SetNegativePrompt
import app.editor.action.SetNumberOfVideos
import generation.SetPresetStyleSelection
import generation.SetPrivateMode
import app.editor.action.SetPrompt
import app.editor.action.SetSeed
import generation.SetSmoothEnabled
import generation.SetSubscriptionActive
import generation.SetTokens
import generation.UpdateImageGuidance
import generation.UpdateSubscription
import generation.UpdateVideoGuidance
import generation.VideoGenerationState
import guidance.removeGuidance
import guidance.updateGuidance
import app.model2.ImageSize
import imageurl.resizedImageUrl
import interaction.createInteractionSource
import io.sentry.ILogger
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.math.roundToInt
import app.player.Severity as MemoryPressure
import modelconfig.ModelConfig
import mvi.UiEvent
import omni.OmniModelResolver
import omni.OmniRequestState
import presets.AlphaSize
import presets.BetaSize
import presets.DeltaSize
import presets.EpsilonSize
import presets.EtaSize
import presets.GammaSize
import presets.IotaSize
import presets.KappaSize
import presets.ThetaSize
import presets.ZetaSize
import resolution.AlphaRatioModel
import resolution.AlphaSizeModel
import resolution.BetaRatioModel
import resolution.BetaSizeModel
import resolution.CustomRatioModel
import resolution.DeltaRatioModel
import resolution.DeltaSizeModel
import resolution.DetailedResolution
import resolution.EpsilonSizeModel
import resolution.EtaSizeModel
import resolution.GammaRatioModel
import resolution.GammaSizeModel
import resolution.IotaSizeModel
import resolution.KappaSizeModel
import resolution.ResolutionModel
import resolution.ThetaSizeModel
import resolution.ZetaSizeModel
import resolutionspec.CustomRatioSpec
import resolutionspec.CustomResolution
import resolutionspec.DetailedResolutionSpec
import resolutionspec.PresetRatioSpec
import resolutionspec.PresetSizeSpec
import resolutionspec.ResolutionSpec
import theme.WeightedTextStyles
import theme.themeColors
import theme.themeTypography
import timber.log.Timber
import wrapperlambdas.WrapperRestart
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Its class loader is the one unparcelBundle installs on incoming bundles before reading them.
 */
abstract class SessionUtils : SessionComponent

var cachedConstructor: Constructor<*>? = null

var cachedMethod: Method? = null

var cachedMethodAlt: Method? = null

/**
 * Builds the segment tree for a number that may be left-padded with spaces up to spacePadding
 * characters. All lengths count the minus sign when withMinus is set. For minDigits 1,
 * spacePadding 3, no minus and no maxDigits: lim is 3, the result grows from seg(1,1) to
 * {seg(2,2), [space, seg(1,1)]} and then to {seg(3,3), [space, previous]}, so each branch fills 3
 * characters. Because 3 < Int.MAX_VALUE, seg(4, MAX) is added alongside for longer values.
 */
fun buildPaddedSequence(
    minDigits: Int?,
    maxDigits: Int?,
    spacePadding: Int?,
    setter: dz.a_2,
    name: String,
    withMinus: Boolean
): dz.s_2 {
    // The shortest accepted length: the minimum digit count, defaulting to 1, plus one for the
    // sign.
    var startIndex = (minDigits ?: 1) + (if (withMinus) 1 else 0)
    // Without maxDigits the upper length is unbounded, written as Int.MAX_VALUE.
    val regions = if (maxDigits != null) {
        if (withMinus) maxDigits + 1 else maxDigits
    } else {
        Int.MAX_VALUE
    }
    val padding = spacePadding ?: 0
    // Padding can only build branches up to the smaller of the maximum length and the pad width.
    val lim = minOf(regions, padding)
    // With no padding to apply, for example spacePadding null giving 0, a single segment covering
    // startIndex..regions is enough.
    if (startIndex >= lim) return buildSegment(withMinus, setter, name, startIndex, regions)
    var result = buildSegment(withMinus, setter, name, startIndex, startIndex)
    // Each pass builds length startIndex exactly and pairs it with a space followed by the
    // previous, one-shorter result, so the shorter branches gain one leading space per pass.
    while (startIndex < lim) {
        startIndex++
        val sequent = buildSegment(withMinus, setter, name, startIndex, startIndex)
        val space = dz.s_2(listOf(dz.u_2(" ")), emptyList<Any>())
        result = dz.s_2(emptyList<Any>(), listOf(sequent, a.a_2.r(listOf(space, result))))
    }
    // When the pad width exceeds the maximum length, the fixed remainder goes in front. For
    // example, maxDigits 2 and spacePadding 4 add "  " ahead of a result that covers lengths 1..2.
    if (padding > regions) {
        val spaces = dz.u_2(" ".repeat(padding - regions))
        return a.a_2.r(listOf(dz.s_2(listOf(spaces), emptyList<Any>()), result))
    } else if (padding == regions) {
        return result
    } else {
        // Values longer than the pad width are still accepted: lengths padding+1 up to regions are
        // added as another branch.
        val sequent = buildSegment(withMinus, setter, name, padding + 1, regions)
        return dz.s_2(emptyList<Any>(), listOf(sequent, result))
    }
}

/**
 * Builds one segment of an optional literal "-" followed by a digit range. minLength and maxLength
 * include the sign, so withMinus with 2..4 passes 1..3 to dz.a0_2.
 */
fun buildSegment(withMinus: Boolean, setter: dz.a_2, name: String, minLength: Int, maxLength: Int): dz.s_2 {
    // At least one digit must fit after the optional sign, so maxLength must be at least 1, or 2
    // with a minus.
    check(maxLength >= (if (withMinus) 1 else 0) + 1)
    val operations = buildList {
        if (withMinus) {
            add(dz.u_2("-"))
        }
        add(
            dz.j_2(
                listOf(
                    dz.a0_2(
                        minLength - (if (withMinus) 1 else 0),
                        maxLength - (if (withMinus) 1 else 0),
                        setter,
                        name,
                        withMinus
                    )
                )
            )
        )
    }
    // The operation list goes in the first argument and the second list is left empty.
    return dz.s_2(operations, emptyList<Any>())
}

/**
 * Maps a spec to its model. The four known preset ratios and the ten preset sizes map to singleton
 * models. Any other ratio becomes a CustomRatioModel, so converting back through toResolutionSpec
 * yields a CustomRatioSpec rather than the original PresetRatioSpec.
 */
fun ResolutionSpec.toResolutionModel(): ResolutionModel {
    return when (this) {
        is PresetRatioSpec -> {
            when (this.ratio) {
                AlphaRatio -> AlphaRatioModel
                BetaRatio -> BetaRatioModel
                GammaRatio -> GammaRatioModel
                DeltaRatio -> DeltaRatioModel
                else -> CustomRatioModel(this.ratio.width, this.ratio.height)
            }
        }
        is CustomRatioSpec -> CustomRatioModel(this.ratio.width, this.ratio.height)
        is PresetSizeSpec -> {
            // A preset size outside the ten listed throws NoWhenBranchMatchedException instead of
            // falling back.
            when (this.size) {
                AlphaSize -> AlphaSizeModel
                BetaSize -> BetaSizeModel
                GammaSize -> GammaSizeModel
                DeltaSize -> DeltaSizeModel
                EpsilonSize -> EpsilonSizeModel
                ZetaSize -> ZetaSizeModel
                EtaSize -> EtaSizeModel
                ThetaSize -> ThetaSizeModel
                IotaSize -> IotaSizeModel
                KappaSize -> KappaSizeModel
                else -> throw NoWhenBranchMatchedException()
            }
        }
        is CustomResolution -> {
            // CustomResolution is reported, then its pixel width and height are passed as a
            // CustomRatioModel. The round trip through toResolutionSpec therefore gives a
            // CustomRatioSpec and not a CustomResolution.
            gk.a_2.K(Timber, "CustomResolution is not supported: $this")
            CustomRatioModel(this.width, this.height)
        }
        is DetailedResolutionSpec -> DetailedResolution(
            this.ratioWidth, this.ratioHeight, this.width, this.height, this.maxWidth, this.maxHeight
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Inverse of toResolutionSpec's model mapping. Each singleton model maps back to its preset,
 * DetailedResolution keeps all six dimensions, and CustomRatioModel keeps its ratio. Any other
 * model type throws NoWhenBranchMatchedException.
 */
fun ResolutionModel.toResolutionSpec(): ResolutionSpec {
    return when (this) {
        is AlphaRatioModel -> PresetRatioSpec(AlphaRatio)
        is BetaRatioModel -> PresetRatioSpec(BetaRatio)
        is GammaRatioModel -> PresetRatioSpec(GammaRatio)
        is DeltaRatioModel -> PresetRatioSpec(DeltaRatio)
        is DetailedResolution -> DetailedResolutionSpec(
            this.ratioWidth, this.ratioHeight, this.width, this.height, this.maxWidth, this.maxHeight
        )
        is CustomRatioModel -> CustomRatioSpec(this.ratio)
        is AlphaSizeModel -> PresetSizeSpec(AlphaSize)
        is BetaSizeModel -> PresetSizeSpec(BetaSize)
        is GammaSizeModel -> PresetSizeSpec(GammaSize)
        is DeltaSizeModel -> PresetSizeSpec(DeltaSize)
        is EpsilonSizeModel -> PresetSizeSpec(EpsilonSize)
        is ZetaSizeModel -> PresetSizeSpec(ZetaSize)
        is EtaSizeModel -> PresetSizeSpec(EtaSize)
        is ThetaSizeModel -> PresetSizeSpec(ThetaSize)
        is IotaSizeModel -> PresetSizeSpec(IotaSize)
        is KappaSizeModel -> PresetSizeSpec(KappaSize)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Reads the wall-clock value as UTC and shifts it to the device zone while keeping the same
 * instant. For example, 12:00 becomes 14:00+02:00 when the system zone is UTC+2.
 */
fun convertUtcToSystemZone(utcDateTime: LocalDateTime): ZonedDateTime =
    ZonedDateTime.of(utcDateTime, ZoneOffset.UTC)
        .withZoneSameInstant(ZoneId.systemDefault())

/**
 * Returns null for null input or when the bundle contents cannot be unparceled, and otherwise
 * returns the same bundle instance.
 */
fun unparcelBundle(other: Bundle?): Bundle? {
    if (other == null) {
        return null
    }
    // The loader has to be set before the first access, because reading the contents triggers
    // unparceling with whatever loader is present.
    other.classLoader = SessionUtils::class.java.classLoader
    return try {
        // Touching the bundle forces it to unparcel with the class loader set above.
        other.isEmpty
        other
    } catch (e: BadParcelableException) {
        // A bundle that fails to unparcel is reported and dropped instead of propagating the
        // exception to the caller.
        io.sentry.android.core.p0_2.c("MediaSessionCompat", "Could not unparcel the data.")
        null
    }
}

/**
 * Writes a, b and c each on its own line, then the total number of header values, then one
 * key:value line per value with no space after the colon.
 */
fun vm.r_2.writeHeaders(sink: l00.z_2) {
    sink.e0(this.a.toLong())
    sink.writeByte(10)
    sink.e0(this.b)
    sink.writeByte(10)
    sink.e0(this.c)
    sink.writeByte(10)
    val entries = this.d.a.entries
    // The count is the number of values across all keys, not the number of keys. For example,
    // {a:[x,y], b:[z]} gives 3, followed by the lines a:x, a:y and b:z, which is what readHeaders
    // loops over.
    var count = 0
    for (entry in entries) {
        count += entry.value.size
    }
    sink.e0(count.toLong())
    sink.writeByte(10)
    for (entry in entries) {
        for (value in entry.value) {
            sink.R(entry.key)
            sink.R(":")
            sink.R(value)
            sink.writeByte(10)
        }
    }
}

/**
 * Lays out a box around trigger. A tooltip is attached only when text is non-null, non-blank and
 * alwaysShowTooltip is true; otherwise trigger is composed directly.
 */
fun DisabledOptionTooltipBox(
    text: String?,
    alwaysShowTooltip: Boolean,
    modifier: na.q_2,
    trigger: ComposableLambda,
    cursor: Composer,
    flags: Int
) {
    val composer = cursor as x9.g0_2
    composer.startRestartGroup(815914614)
    // Bit 32 or 16 records whether text changed and bit 256 or 128 records whether
    // alwaysShowTooltip changed. 3072 is always set for the trigger slot.
    val dirty = flags or (if (composer.changed(text)) 32 else 16) or (if (composer.changed(alwaysShowTooltip)) 256 else 128) or 3072
    val resolvedModifier: na.q_2
    // The body is skipped only when the masked change bits show nothing changed and skipping is
    // allowed. In that case the previous layout is kept.
    if (composer.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
        var tooltipMessage: String? = null
        // For example, text "Pro only" with alwaysShowTooltip false gives no tooltip, and so does
        // text "   " with alwaysShowTooltip true.
        if (text != null && alwaysShowTooltip && !text.isBlank()) {
            tooltipMessage = text
        }
        val taggedModifier = Modifier.sentryTag("DisabledOptionTooltipBox")
        if (!(1.0f > 0.0)) {
            w8.a_2.a("invalid weight; must be greater than zero")
        }
        val boxModifier = taggedModifier.c(v8.j1_2(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true))
        // Children of the box are aligned to TopStart.
        val measurePolicy = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = na.a_2.c(boxModifier, composer)
        val nodeFactory = ComposeUiNode.Constructor
        // A new layout node is created on first composition and the existing one reused
        // afterwards. The setters that follow then apply the measure policy, locals, key hash and
        // modifier to that node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
        x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
        x9.q_2.I(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash, composer)
        x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        x9.q_2.I(materializedModifier, ComposeUiNode.SetModifier, composer)
        val baseModifier = Modifier
        if (tooltipMessage != null) {
            // The two branches use distinct group keys, so switching between the tooltip and the
            // plain trigger replaces the slot contents instead of reusing them.
            composer.startReplaceGroup(2130147656)
            DisabledTooltipWrapper(tooltipMessage, trigger, composer, 48)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2130245678)
            trigger.invoke(v8.i2_2.e(baseModifier, 1.0f), composer, 54)
            composer.endReplaceGroup()
        }
        composer.endNode()
        resolvedModifier = baseModifier
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // On recomposition the restart lambda re-invokes this function with the same arguments and the
    // resolved modifier.
    composer.endRestartGroup()?.updateScope(OptionBoxRestart(text, alwaysShowTooltip, resolvedModifier, trigger, flags, 7))
}

/**
 * Renders text in the theme's small regular body style and primary text color, with TooltipPadding
 * applied through v8.e_2.A.
 */
fun DisabledTooltipBody(text: String, cursor: Composer, flags: Int) {
    val composer = cursor as x9.g0_2
    composer.startRestartGroup(-1124400857)
    // Bit 4 or 2 marks whether text changed. The lowest bits (dirty and 14) are forwarded to
    // AppText so it can skip on its own.
    val dirty = (if (composer.changed(text)) 4 else 2) or flags
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val textStyle = themeTypography(composer).body.small.regular
        val textColor = themeColors(composer).text.primary
        val taggedModifier = Modifier.sentryTag("DisabledTooltipBody")
        val padding = TooltipPadding
        AppText(
            text,
            textStyle,
            textColor,
            taggedModifier.c(v8.e_2.A(Modifier, padding, 2)),
            null,
            0,
            0,
            0,
            null,
            composer,
            dirty and 14,
            0,
            2032
        )
    } else {
        composer.skipToGroupEnd()
    }
    // BodyRestart recomposes this scope with the same text and flags.
    composer.endRestartGroup()?.updateScope(BodyRestart(text, flags, 16))
}

/**
 * Wraps trigger in a tooltip that shows text. The same tooltipState, interaction source and
 * remembered value are passed to the anchor content, which receives the trigger.
 */
fun DisabledTooltipWrapper(text: String, trigger: ComposableLambda, cursor: Composer, flags: Int) {
    val composer = cursor as x9.g0_2
    composer.startRestartGroup(-510781080)
    // Change bits are computed here only when the caller left them unset (flags and 6 == 0, or
    // flags and 48 == 0 for trigger). Otherwise the caller's bits are trusted.
    var mutableInt = if (flags and 6 == 0) {
        (if (composer.changed(text)) 4 else 2) or flags
    } else {
        flags
    }
    if (flags and 48 == 0) {
        mutableInt = mutableInt or if (composer.changedInstance(trigger)) 32 else 16
    }
    if (composer.shouldExecute((mutableInt and 19) != 18, mutableInt and 1)) {
        val tooltipState = s9.p8_2.d(false, false, composer, 48, 5)
        // The value from x9.q_2.q is created on first composition and kept in the slot table, so
        // later recompositions get the same instance.
        var rememberedScope = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedScope === empty) {
            rememberedScope = x9.q_2.q(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as py.b0_2
        val rememberedSource = composer.rememberedValue()
        val interactionSource = (if (rememberedSource === empty) createInteractionSource(composer) else rememberedSource) as t8.j_2
        val positionProvider = s9.l8_2.a(composer)
        val fillModifier = v8.i2_2.e(Modifier, 1.0f)
        // Both the tooltip body and the anchor are wrapped with fixed keys, 1931259101 and
        // 749652421, so their groups stay stable across recompositions.
        s9.p8_2.b(
            positionProvider,
            oa.k_2.d(1931259101, BodyContent(text, 7), composer),
            tooltipState,
            Modifier.sentryTag("DisabledTooltipWrapper").then(fillModifier),
            false,
            oa.k_2.d(749652421, AnchorContent(trigger, interactionSource, tooltipState, scope, 17), composer),
            composer,
            100863024,
            208
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(WrapperRestart(text, trigger, flags, 1))
}

/**
 * Returns a new y7.k_2 whose a field ends up as builder and whose b field is z7.b_2.a.
 */
fun createPhotoPickerRequest(builder: z7.f_2): y7.k_2 {
    val sdkVersion = Build.VERSION.SDK_INT
    // MediaStore.getPickImagesMaxLimit is available from API 33, or from API 30 when the R SDK
    // extension is at version 2 or higher.
    if (sdkVersion >= 33 || (sdkVersion >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) MediaStore.getPickImagesMaxLimit()
    if (sdkVersion >= 33 || (sdkVersion >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) MediaStore.getPickImagesMaxLimit()
    val context = y7.k_2()
    context.a = z7.c_2.a
    if (sdkVersion >= 33 || (sdkVersion >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) MediaStore.getPickImagesMaxLimit()
    context.a = builder
    context.b = z7.b_2.a
    return context
}

// Consumes every pointer change until no pointer is pressed anymore.
suspend fun gb.n0_2.dispatchPendingActions() {
    // The first result of c(gb.n_2.Main) is processed before any pressed check, so one batch of
    // changes is always handled.
    var event = c(gb.n_2.Main)
    while (true) {
        val changes = event.a
        for (i in 0 until changes.size) {
            changes[i].a()
        }
        // The pressed check runs on the same batch that was just processed. Only a batch with no
        // pressed entry ends the loop.
        val current = event.a
        var anyPressed = false
        for (i in 0 until current.size) {
            if (current[i].d) {
                anyPressed = true
                break
            }
        }
        if (!anyPressed) {
            return
        }
        event = c(gb.n_2.Main)
    }
}

/**
 * Adds in Long range and rejects results that do not fit in an Int. For example, Int.MAX_VALUE + 1
 * gives 2147483648L, which narrows to -2147483648. The mismatch throws ArithmeticException, and
 * the same happens on negative overflow.
 */
fun checkedAdd2(first: Int, second: Int): Int {
    val result = first.toLong() + second
    val truncated = result.toInt()
    if (result != truncated.toLong()) {
        throw ArithmeticException("overflow: checkedAdd($first, $second)")
    }
    return truncated
}

/**
 * Returns a remembered boolean state that starts as false. The same instance is handed to the
 * effect built from state, so the effect can update what callers observe.
 */
fun rememberState(state: t8.i_2, cursor: Composer, flags: Int): MutableState {
    val composer = cursor as x9.g0_2
    var remembered = composer.rememberedValue()
    val empty = Composer.Empty
    if (remembered === empty) {
        remembered = mutableStateOf(false)
        composer.updateRememberedValue(remembered)
    }
    val loadedState = remembered as MutableState
    // The effect is rebuilt when state reports a change, either detected here or flagged by the
    // caller through bits 4 and 6.
    val sourceChanged = ((flags and 14) xor 6) > 4 && composer.changed(state) || (flags and 6) == 4
    var effect = composer.rememberedValue()
    // The effect is also built on first composition, when nothing has been remembered yet.
    if (sourceChanged || effect === empty) {
        effect = t.w_2(state, loadedState, null, 5)
        composer.updateRememberedValue(effect)
    }
    @Suppress("UNCHECKED_CAST")
    x9.q_2.i(state, effect as Function2<Any?, Any?, Any?>, cursor)
    return loadedState
}

/**
 * Converts a fragment to an ElementModel and collects every problem it finds into one message. A
 * missing image or video still yields an element. The result is null only when weightMin or
 * weightMax is missing.
 */
fun ElementFragment.toElement(isMotionControl: Boolean): ElementModel? {
    val builder = StringBuilder()
    val urlImage = this.urlImage
    var element: ElementModel? = null
    // The image URL is replaced by its medium-size variant. A null urlImage leaves imageUrl null.
    val imageUrl: String? = if (urlImage != null) {
        val uri: Uri? = Uri.parse(urlImage)
        if (uri != null) resizedImageUrl(uri, ImageSize.Medium) else null
    } else {
        null
    }
    if (imageUrl == null) {
        builder.append("\n- invalid urlImage")
    }
    // A video URL is required only for motion controls.
    if (isMotionControl && this.videoUrl == null) {
        builder.append("\n- invalid videoUrl")
    }
    val weightMin = this.weightMin
    val weightMax = this.weightMax
    val weightDefault = this.weightDefault
    val weight: Double?
    if (weightMin != null && weightMax != null) {
        // An inverted or equal range, for example 1.0 and 0.5, still produces an element, with
        // weight set to weightMin.
        if (weightMin >= weightMax) {
            builder.append("\n- inverted weight range: $weightMin >= $weightMax")
            weight = weightMin
        } else if (!(Math.abs(weightMin - weightMax) < 0.01)) {
            // A default outside the range is noted, but a non-null default is still used as the
            // weight. For example, 2.0 with range 0..1 gives weight 2.0.
            if (weightDefault == null || !(weightMin <= weightDefault && weightDefault <= weightMax)) {
                builder.append("\n- invalid weightDefault: $weightDefault, $weightMin..$weightMax")
            }
            // Without a default the midpoint of the range, rounded to one decimal, is used.
            weight = weightDefault ?: (Math.rint((weightMax + weightMin) / 2.0 * 10) / 10)
        } else {
            // Ranges narrower than 0.01, such as 0.5 and 0.505, fall back to weightMin.
            builder.append("\n- invalid step range(0.01): $weightMin and $weightMax ")
            weight = weightMin
        }
    } else {
        if (weightMin == null) {
            builder.append("\n- invalid weightMin")
        }
        if (weightMax == null) {
            builder.append("\n- invalid weightMax")
        }
        weight = null
    }
    // With both bounds present, weight is always set, so this branch is skipped only when a bound
    // is missing.
    if (weight != null && weightMin != null && weightMax != null) {
        element = ElementModel(
            this.akUUID,
            BaseModel.fromValue(this.baseModel),
            this.name,
            imageUrl,
            weight,
            weightMax,
            weightMin,
            emptySet<Any>(),
            this.description,
            this.videoUrl
        )
    }
    // Problems are logged only when some were found and the extra gate returns true. The builder
    // is emptied after logging.
    if (builder.length > 0 && com.launchdarkly.sdk.android.a1_2.I()) {
        val kind = if (isMotionControl) "MotionControl" else "Element"
        Timber.c("$kind ${this.akUUID} \"${this.name}\" has invalid fields: $builder")
        builder.setLength(0)
    }
    return element
}

/**
 * From API 28 the public async factory is used. Older versions reach the hidden three-argument
 * constructor by reflection, passing true for the async flag.
 */
fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return Handler.createAsync(looper)
    }
    // If the constructor cannot be found, accessed or instantiated, a regular Handler on the same
    // looper is returned. That handler does not get the async flag.
    return try {
        Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        io.sentry.android.core.p0_2.l("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        Handler(looper)
    } catch (e: InstantiationException) {
        io.sentry.android.core.p0_2.l("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        Handler(looper)
    } catch (e: NoSuchMethodException) {
        io.sentry.android.core.p0_2.l("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        Handler(looper)
    } catch (e: InvocationTargetException) {
        // Exceptions thrown inside the constructor are unwrapped. Runtime exceptions and errors
        // are rethrown as-is, and checked causes are wrapped in RuntimeException.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

/**
 * Builds one text style from a font size, line height, weight and family. The converted size goes
 * in the second slot and the converted height in the eighth, and the other slots keep zero values.
 */
fun buildTextStyle(fontSize: Int, lineHeight: Int, weight: bc.t_2, family: bc.m_2): ub.l_2 {
    val size = dq.a_2.y(fontSize)
    val height = dq.a_2.y(lineHeight)
    val params = xb.v0_2(0L, size, weight, family, 0L, 0L, 0, height, 16646105)
    return ub.l_2(params)
}

/**
 * The three styles share size, line height and family and differ only in the weight argument,
 * given in WeightedTextStyles' constructor order.
 */
fun buildTextStyles(fontSize: Int, lineHeight: Int, family: bc.m_2): WeightedTextStyles {
    return WeightedTextStyles(
        buildTextStyle(fontSize, lineHeight, bc.t_2.e, family),
        buildTextStyle(fontSize, lineHeight, bc.t_2.f, family),
        buildTextStyle(fontSize, lineHeight, bc.t_2.g_3, family)
    )
}

/**
 * Builds constraints that keep the height and shrink the width budget as the height grows. Heights
 * are capped at 262142. An unbounded max height uses the min height to pick the width limit. For
 * example, maxHeight 10000 falls in the 8191..32766 band, so widths are capped at 65534.
 */
fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    val coercedMinHeight = minOf(minHeight, 262142)
    val coercedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxHeight, 262142)
    // The bounded max height decides the band; the min height is used only when the max is
    // unbounded.
    val heightSize = if (coercedMaxHeight == Int.MAX_VALUE) coercedMinHeight else coercedMaxHeight
    // The larger the prioritized side, the less room is left for the other one.
    val maxAllowedWidth = when {
        heightSize < 8191 -> 262142
        heightSize < 32767 -> 65534
        heightSize < 65535 -> 32766
        heightSize < 262143 -> 8190
        else -> jc.b_2.l(heightSize)
    }
    // An unbounded max width stays unbounded, while a bounded one is clamped to the band limit.
    val coercedMaxWidth = if (maxWidth != Int.MAX_VALUE) minOf(maxAllowedWidth, maxWidth) else Int.MAX_VALUE
    return jc.b_2.a(minOf(maxAllowedWidth, minWidth), coercedMaxWidth, coercedMinHeight, coercedMaxHeight)
}

/**
 * Mirror of fitPrioritizingHeight with the roles swapped: widths are capped at 262142, and the
 * chosen width band limits the height. For example, maxWidth 40000 caps heights at 32766.
 */
fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    val coercedMinWidth = minOf(minWidth, 262142)
    val coercedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 262142)
    val widthSize = if (coercedMaxWidth == Int.MAX_VALUE) coercedMinWidth else coercedMaxWidth
    // The larger the prioritized side, the less room is left for the other one.
    val maxAllowedHeight = when {
        widthSize < 8191 -> 262142
        widthSize < 32767 -> 65534
        widthSize < 65535 -> 32766
        widthSize < 262143 -> 8190
        else -> jc.b_2.l(widthSize)
    }
    val coercedMaxHeight = if (maxHeight != Int.MAX_VALUE) minOf(maxAllowedHeight, maxHeight) else Int.MAX_VALUE
    return jc.b_2.a(coercedMinWidth, coercedMaxWidth, minOf(maxAllowedHeight, minHeight), coercedMaxHeight)
}

/**
 * Produces fixed constraints where min equals max on both axes. For example, 100 x 50 packs 100,
 * 100, 50 and 50. A negative side is reported through jc.i_2.a before packing.
 */
fun packDimensionConstraints(width: Int, height: Int): Long {
    if (((height >= 0) and (width >= 0)) == false) {
        jc.i_2.a("width and height must be >= 0")
    }
    return jc.b_2.h(width, width, height, height)
}

/**
 * Assembles client metadata from the API metadata, OS info, language values, an optional execution
 * environment, optional framework metadata, an app id and custom metadata.
 */
fun createClientConfig(apiMetadata: oj.a_2, appId: String?): oj.b_2 {
    val platform: jm.t_2 = jm.n_2.b
    val sdkMetadata = oj.j_2(apiMetadata.b)
    val osInfo = platform.c()
    val osMetadata = oj.i_2(osInfo.a, osInfo.b)
    @Suppress("UNCHECKED_CAST")
    val languageMetadata = oj.g_2(oj.c_2.a.value as Map<String, String>)
    // The explicit appId wins, then the aws.userAgentAppId system property, then the
    // AWS_SDK_UA_APP_ID lookup.
    val resolvedAppId = appId ?: System.getProperty("aws.userAgentAppId") ?: platform.b("AWS_SDK_UA_APP_ID")
    val frameworkProperty = System.getProperty("aws.frameworkMetadata") ?: platform.b("AWS_FRAMEWORK_METADATA")
    val frameworkMetadata: oj.f_2?
    if (frameworkProperty != null) {
        // With limit 2 only the first colon splits. "web:1.2:beta" gives name "web" and version
        // "1.2:beta", while "web" with no colon throws IllegalStateException.
        val parts = frameworkProperty.split(':', limit = 2)
        if (parts.size != 2) {
            throw IllegalStateException(
                "Invalid value for FRAMEWORK_METADATA: $frameworkProperty; must be of the form `name:version`"
            )
        }
        frameworkMetadata = oj.f_2(parts[0], parts[1])
    } else {
        frameworkMetadata = null
    }
    val environment: Map<String, String> = System.getenv()
    // Custom metadata is collected from environment variables prefixed AWS_CUSTOM_METADATA_ and
    // from properties prefixed aws.customMetadata., with the environment entries first.
    val envMetadata = n00.a_2.X("AWS_CUSTOM_METADATA_", environment)
    val propertyMetadata = n00.a_2.X("aws.customMetadata.", platform.a())
    val customMetadata = sj.a_2(envMetadata + propertyMetadata, 2)
    // The execution environment is wrapped only when AWS_EXECUTION_ENV is found. Otherwise that
    // slot is null.
    val executionEnv = platform.b("AWS_EXECUTION_ENV")
    return oj.b_2(
        sdkMetadata,
        apiMetadata,
        osMetadata,
        languageMetadata,
        if (executionEnv != null) oj.e_2(executionEnv) else null,
        frameworkMetadata,
        resolvedAppId,
        customMetadata
    )
}

/**
 * Asks the resolver's handler for a config when a handler exists and returns null otherwise. Every
 * call logs whether a handler was present, whether a config came back, and the model id.
 */
fun resolveOmniModel(resolver: OmniModelResolver, state: OmniRequestState): ModelConfig? {
    val handler = resolver.handler
    val config: ModelConfig? = if (handler != null) {
        handler.u(state)
    } else {
        null
    }
    val handlerPresent = resolver.handler != null
    val configReturned = config != null
    val model = state.model
    val modelId = model?.id
    ey.k_2.q("Omni MM handler present: $handlerPresent, config returned: $configReturned, model: $modelId")
    return config
}

/**
 * Takes one half of the packed Long from layoutInfo.g(): the low 32 bits for Vertical orientation
 * and the high 32 bits otherwise. For example, 0x0000000A00000014 gives 20 for Vertical and 10 for
 * other orientations.
 */
fun getPrimaryCoordinate(layoutInfo: b9.a0_2): Int {
    return if (layoutInfo.e == r8.s1_2.Vertical) {
        (layoutInfo.g() and 0xffffffffL).toInt()
    } else {
        (layoutInfo.g() shr 32).toInt()
    }
}

/**
 * Runs block on a fresh builder, then copies its fields into the inner options builder before
 * building the result.
 */
fun buildOptions(block: ah.l0_2.() -> Unit): ah.k0_2 {
    val builder = ah.l0_2()
    builder.block()
    val singleTop = builder.b
    val restoreState = builder.c
    val routeClass = builder.g
    val optionsBuilder = builder.a
    // When a route class is set, it replaces the numeric id, which becomes -1. Otherwise the
    // numeric id from builder.d is used.
    if (routeClass != null) {
        optionsBuilder.b = routeClass
        optionsBuilder.a = -1
        optionsBuilder.c = builder.e
        optionsBuilder.d = builder.f
    } else {
        optionsBuilder.a = builder.d
        optionsBuilder.c = builder.e
        optionsBuilder.d = builder.f
    }
    // If the inner builder holds a class, the id passed on is derived from that class and the
    // class is kept in options.j.
    val popUpToClass = optionsBuilder.b
    if (popUpToClass != null) {
        val options = ah.k0_2(
            singleTop,
            restoreState,
            gh.j_2.b(org.slf4j.helpers.k_2.t0(popUpToClass)),
            optionsBuilder.c,
            optionsBuilder.d,
            optionsBuilder.e,
            optionsBuilder.f,
            -1,
            -1
        )
        options.j = popUpToClass
        return options
    }
    return ah.k0_2(
        singleTop,
        restoreState,
        optionsBuilder.a,
        optionsBuilder.c,
        optionsBuilder.d,
        optionsBuilder.e,
        optionsBuilder.f,
        -1,
        -1
    )
}

/**
 * Tries each formatter in list order and returns the first successful parse as a UTC time. An
 * empty list, or input that no formatter accepts, returns null.
 */
fun parseDateTime(dateTimeString: String, formatters: List<DateTimeFormatter>): ZonedDateTime? {
    for (formatter in formatters) {
        try {
            // LocalDateTime.parse needs both date and time, so a date-only formatter fails here
            // and the next formatter is tried.
            val localDateTime = LocalDateTime.parse(dateTimeString, formatter)
            return localDateTime.atZone(ZoneOffset.UTC)
        } catch (e: DateTimeParseException) {
            // Try next format
        }
    }
    return null
}

/**
 * Reads the layout writeHeaders emits: response code, two timestamps, a value count, then that
 * many name:value lines. Values with the same lowercased name are grouped into one list.
 */
fun l00.a0_2.readHeaders(): vm.r_2 {
    val responseCode = N(Long.MAX_VALUE).toInt()
    val sentRequestAtMillis = N(Long.MAX_VALUE).toLong()
    val receivedResponseAtMillis = N(Long.MAX_VALUE).toLong()
    val headers = LinkedHashMap<String, MutableList<String>>()
    // The count is the number of lines to read, not the number of distinct names.
    val count = N(Long.MAX_VALUE).toInt()
    for (i in 0 until count) {
        val line = N(Long.MAX_VALUE)
        // Only the first colon splits, so a value may itself contain colons. A line with no colon
        // fails require with IllegalArgumentException.
        val index = line.indexOf(':')
        require(index != -1) { "Unexpected header: $line" }
        val name = line.substring(0, index).trim()
        // The name is trimmed and the value is not. "Content-Type: text" gives key "content-type"
        // and value " text", with the leading space kept.
        val value = line.substring(index + 1)
        // Lowercasing with Locale.ROOT merges names that differ only in case, such as Accept and
        // ACCEPT, into one list.
        val key = name.lowercase(Locale.ROOT)
        headers.getOrPut(key) { ArrayList() }.add(value)
    }
    return vm.r_2(responseCode, sentRequestAtMillis, receivedResponseAtMillis, vm.p_2(headers.toMap()), null, null)
}

/**
 * Passes the error flag, message, type, stack trace, cause and escaped flag through setAttribute,
 * one key at a time. The message and cause are passed only when non-null.
 */
fun fm.g_2.recordException(throwable: Exception) {
    // The simple name is used first and the qualified name second. When both are null, as for
    // anonymous classes, the type attribute is not passed.
    val safeClassName: String? =
        throwable.javaClass.kotlin.simpleName ?: throwable.javaClass.kotlin.qualifiedName

    setAttribute("error", true)

    // Record exception.message
    throwable.message?.let { message ->
        setAttribute("exception.message", message)
    }

    // Record exception.type
    if (safeClassName != null) {
        setAttribute("exception.type", safeClassName)
    }

    // Record exception.stacktrace
    setAttribute("exception.stacktrace", throwable.stackTraceToString())

    // Record cause if present
    throwable.cause?.let { cause ->
        setAttribute("exception.cause", cause.toString())
    }

    // Record exception.escaped
    setAttribute("exception.escaped", true)
}

/**
 * Returns a new state for each event through copy and never changes the input. Event types not
 * listed throw NoWhenBranchMatchedException.
 */
fun GenerationReducer.reduceState(state: VideoGenerationState, event: UiEvent): VideoGenerationState {
    val allSelectablePresetStyles = state.allSelectablePresetStyles
    val models = state.models
    val addedVideoGuidances = state.addedVideoGuidances
    val addedImageGuidances = state.addedImageGuidances
    return when (event) {
        is SelectModel -> state.copy(selectedModel = event.value)
        is NoOpEvent -> state
        is SelectPreset -> state.copy(selectedPreset = event.value)
        is SelectPresetStyle -> state.copy(selectedPresetStyle = event.value)
        is SelectPresetCategory -> {
            val category = event.category
            // The list is always filtered from the full model list, not from the previous
            // availableModels, so picking ModelCategories.all restores every model.
            val availableModels = if (category != ModelCategories.all) {
                models.filter { model ->
                    ModelCategories.categoriesOf(model).contains(category)
                }
            } else {
                models
            }
            state.copy(availableModels = availableModels, selectedPresetCategory = event.category)
        }

        is SetMotionControls -> state.copy(
            motionControls = event.value.sortedWith(GenerationItemComparator(0))
        )

        is SelectMotionControl -> state.copy(motionControl = event.value)
        is SetMotionElements -> state.copy(
            motionElements = event.value.sortedWith(GenerationItemComparator(1))
        )

        is SelectMotionElement -> state.copy(motionElement = event.value)
        is SetPrompt -> {
            // Prompts are cut to 1500 characters. For example, a 1600-character prompt keeps its
            // first 1500 characters.
            val newPrompt = event.value
            state.copy(
                prompt = if (newPrompt.length > 1500) {
                    newPrompt.take(1500)
                } else {
                    newPrompt
                }
            )
        }

        is SetNegativePrompt -> {
            // Negative prompts have a lower cap of 1000 characters.
            val newNegativePrompt = event.value
            state.copy(
                negativePrompt = if (newNegativePrompt.length > 1000) {
                    newNegativePrompt.take(1000)
                } else {
                    newNegativePrompt
                }
            )
        }

        is SetSmoothEnabled -> state.copy(isEnabledSmooth = event.value)
        is AddImageGuidances -> state.copy(
            addedImageGuidances = event.value + addedImageGuidances
        )

        is RemoveImageGuidance -> state.copy(
            addedImageGuidances = removeGuidance(addedImageGuidances, event.value).toList()
        )

        is UpdateImageGuidance -> state.copy(
            addedImageGuidances = updateGuidance(addedImageGuidances, event.value).toList()
        )

        is ClearImageGuidances -> state.copy(addedImageGuidances = emptyList())
        is AddVideoGuidances -> state.copy(
            addedVideoGuidances = event.value + addedVideoGuidances
        )

        is RemoveVideoGuidance -> state.copy(
            addedVideoGuidances = removeGuidance(addedVideoGuidances, event.value).toList()
        )

        is UpdateVideoGuidance -> state.copy(
            addedVideoGuidances = updateGuidance(addedVideoGuidances, event.value).toList()
        )

        is ClearVideoGuidances -> state.copy(addedVideoGuidances = emptyList())
        is SetEnvironment -> state.copy(environment = event.value)
        is SetGenerationMode -> state.copy(generationMode = event.value)
        is SetEnhanceEnabled -> state.copy(isEnhanceEnabled = event.value)
        is SetPrivateMode -> state.copy(isEnabledPrivateMode = event.value)
        is SelectAspectRatio -> state.copy(selectedAspectRatio = event.value)
        is SelectVideoSize -> state.copy(selectedVideoSizeKey = event.value)
        is SelectVideoQuality -> state.copy(selectedVideoQuality = event.value)
        is SetDuration -> state.copy(duration = event.value)
        is SetLoadingTokens -> state.copy(isLoadingTokens = event.value)
        is SetSeed -> state.copy(seed = event.value)
        is SetSubscriptionActive -> state.copy(isSubscriptionActive = event.value)
        is SetNumberOfVideos -> state.copy(numberOfVideos = event.value)
        is SetMovementStrength -> state.copy(movementStrength = event.value)
        is UpdateSubscription -> state.copy(
            subscriptionPlan = event.subscriptionPlan,
            hasLegacyPremiumFeatures = event.hasLegacyPremiumFeatures,
            canGenerateWithAnyModel = event.canGenerateWithAnyModel,
            isAutoOnly = event.isAutoOnly
        )

        is SetTokens -> state.copy(tokens = event.value)
        is SetPresetStyleSelection -> {
            val key = event.key
            val value = event.value
            state.copy(
                allSelectablePresetStyles = if (value != null) {
                    // A null value removes the key and a non-null value adds or replaces it.
                    allSelectablePresetStyles + (key to value)
                } else {
                    allSelectablePresetStyles - key
                }
            )
        }

        is ClearPresetStyleSelections -> state.copy(allSelectablePresetStyles = emptyMap())
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Produces auth scheme ids from one comma-separated preference string, keeping order. For example,
 * " a, ,b" gives a and b. With no preference found, the result is an empty list.
 */
suspend fun resolveAuthSchemes(platform: jm.o_2, profileProvider: fk.i4_2): List<ik.b_2> {
    // The value from wk.e_2.b is used first, and the profile key auth_scheme_preference is read
    // only when that value is null.
    var preference = wk.e_2.b(gj.g_2.z, platform) as String?
    if (preference == null) {
        val profile = profileProvider.q0() as kj.l_2
        preference = profile.a("auth_scheme_preference", null)
    }
    if (preference != null) {
        return preference.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { id -> ik.b_2(id) }
            .toList()
    }
    return emptyList()
}

/**
 * Writes the event fields in a fixed order, and only contexts is written unconditionally. Every
 * other field is written only when non-null.
 */
@Throws(IOException::class)
fun io.sentry.u4_2.serializeEvent(writer: o9.k_2, logger: ILogger) {
    if (a != null) {
        writer.Q("event_id")
        writer.g0(logger, a)
    }
    writer.Q("contexts")
    writer.g0(logger, b)
    if (c != null) {
        writer.Q("sdk")
        writer.g0(logger, c)
    }
    if (d != null) {
        writer.Q("request")
        writer.g0(logger, d)
    }
    // Tags, breadcrumbs and extra are also skipped when empty, so an empty collection never
    // appears in the output.
    val tags = e
    if (tags != null && !tags.isEmpty()) {
        writer.Q("tags")
        writer.g0(logger, e)
    }
    if (f != null) {
        writer.Q("release")
        writer.j0(f)
    }
    if (g_3 != null) {
        writer.Q("environment")
        writer.j0(g_3)
    }
    if (h != null) {
        writer.Q("platform")
        writer.j0(h)
    }
    if (i != null) {
        writer.Q("user")
        writer.g0(logger, i)
    }
    if (k != null) {
        writer.Q("server_name")
        writer.j0(k)
    }
    if (l != null) {
        writer.Q("dist")
        writer.j0(l)
    }
    val breadcrumbs = m
    if (breadcrumbs != null && !breadcrumbs.isEmpty()) {
        writer.Q("breadcrumbs")
        writer.g0(logger, m)
    }
    if (n != null) {
        writer.Q("debug_meta")
        writer.g0(logger, n)
    }
    val extra = o
    if (extra != null && !extra.isEmpty()) {
        writer.Q("extra")
        writer.g0(logger, o)
    }
}

/**
 * Blank keys such as "" or "  " fail require with IllegalArgumentException, and recordException
 * uses this check for every key it passes.
 */
fun fm.g_2.setAttribute(key: String, value: Any) {
    require(!key.isBlank()) { "AttributeKey name must not be blank" }
}
