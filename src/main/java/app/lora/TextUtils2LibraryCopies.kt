@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Helpers moved unchanged out of TextUtils2.kt: decompiled library internals (text layout and
// spans, Ktor and smithy helpers, SLF4J MDC) that R8 merged into the class and that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.lora

import ai.leonardo.core.data.graphql.fragment.ElementFragment
import android.graphics.PointF
import android.graphics.Typeface
import android.net.Uri
import android.os.LocaleList
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.view.KeyEvent
import awsconfig.PlatformProvider
import awsconfig.ProfileLoader
import awsconfig.RetryStrategyFactory
import ai.leonardo.style.ModelVersion
import bytesink.OutputBuffer
import bytestream.ByteSource
import bytestream.Segment
import bytestream.SegmentedBuffer
import camerasettings.AddMotionControls
import camerasettings.AddMotionElements
import camerasettings.ClearMotionControls
import camerasettings.ClearMotionElements
import camerasettings.ClearRecentGenerations
import camerasettings.EditMotionControls
import camerasettings.EditMotionElements
import app.camera.settings.MiddlewareRunner
import camerasettings.RemoveMotionControls
import camerasettings.RemoveMotionElements
import app.camera.settings.SetAllMotionControls
import app.camera.settings.SetAllMotionElements
import app.camera.settings.SetDurationCommand
import app.camera.settings.SetEnvironment
import app.camera.settings.SetIsEnabledAudioCommand
import app.camera.settings.SetIsEnabledFixedSeedCommand
import app.camera.settings.SetIsEnabledNegativePromptCommand
import app.camera.settings.SetIsEnabledPrivateModeCommand
import app.camera.settings.SetIsEnabledSmoothCommand
import app.camera.settings.SetMovementStrengthCommand
import app.camera.settings.SetNegativePrompt
import app.camera.settings.SetNumberOfVideosCommand
import app.camera.settings.SetPrompt
import camerasettings.SetReferenceImage
import app.camera.settings.SetRemainingTokens
import app.camera.settings.SetSeed
import app.camera.settings.SetSelectedAspectRatio
import camerasettings.SetSelectedMotionControl
import camerasettings.SetSelectedMotionElement
import app.camera.settings.SetSelectedPreset
import app.camera.settings.SetSelectedPresetCategory
import app.camera.settings.SetSelectedPromptEnhance
import app.camera.settings.SetSelectedStyleForGroup
import app.camera.settings.SetSelectedVideoGenerationMode
import app.camera.settings.SetSelectedVideoQuality
import app.camera.settings.SetSelectedVideoSize
import app.camera.settings.SetSubscriptionPlan
import camerasettings.StateSnapshot
import camerasettings.UpdateRecentGeneration
import colors.ColorConversions
import composition.ComposerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import composition.NodeApplier
import composition.RestartScope
import composition.SlotEditor
import errors.ConfigurationException
import fonts.FontFamilySpec
import fonts.FontStyleSpec
import fonts.FontWeights
import fonts.LoadedFontFamily
import geometry.OffsetMath
import geometry.RectBounds
import app.guidance2.Preset
import app.guidance2.PresetCategory
import headers.HeaderValues
import imagerequest.ErrorLoadResult
import imagerequest.ImageLoadRequest
import imagerequest.MissingDataException
import images.LoadedImage
import app.config.ImageSize
import io.sentry.android.core.internal.gestures.g_2
import io.sentry.config.a_2
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Locale
import kotlin.math.abs
import librarystyle.LibraryColors
import libraries.Library
import licensetext.LicenseHtmlTransform
import locales.AppLocaleList
import logging.ProviderLocator
import mathutil.MathUtils
import mdc.LoggingServiceProvider
import mdc.MdcAdapter
import mediatypes.MimeType
import app.domain.models.ElementDomain
import modifiers.UiModifier
import network.HttpProtocol
import optiondto.OptionDto
import optiondto.WeightOverride
import optionmath.OptionValues
import options.ModelOption
import org.slf4j.helpers.SubstituteServiceProvider
import org.slf4j.helpers.f_2
import placement.NodeCoordinates
import presets.PresetCategories
import profile.AwsProfile
import profile.SharedHelpers
import restartscopes.HtmlTextRestart
import retry.RetryMode
import retrylabels.RetryModeLabel
import retrystrategy.AdaptiveRetry
import retrystrategy.StandardRetry
import richtext.AnnotatedBuilder
import richtext.AnnotatedText
import richtext.AnnotationSpan
import richtext.BulletSpanInfo
import richtext.BulletSpec
import richtext.InclusionStrategies
import richtext.ParagraphLayout
import richtext.ParagraphStyleSpec
import richtext.SpanStyleSpec
import richtext.StringAnnotationValue
import richtext.StyleRange
import richtext.TextLayoutInfo
import richtext.TextRangeUtils
import richtext.TextRanges
import richtext.UrlAnnotation
import sdksettings.SdkSettings
import selection.SegmentFinder
import settingsresolve.SettingResolver
import shared.RetryConfigBlock
import shared.TextComposables
import sorting.ItemComparator
import store.Action
import textfield.TextFieldLayoutState
import textselection.SelectionPadding
import textstyle.BaselineShiftSpec
import app.font.TextDecorationSpec
import textstyle.TextIndentSpec
import timber.log.Timber
import typefaces.TypefaceHolder
import units.DensityScale
import units.TextUnitTypes
import units.TextUnits
import unitmath.TextUnitPacking

/**
 * Subclasses supply getPrevBoundary and getNextBoundary; the overrides below treat -1 from either
 * as "no boundary". The companion holds unrelated static helpers.
 */
abstract class TextUtils2LibraryCopies : SegmentFinder {
    /**
     * Returns -1 both when getPrevBoundary finds nothing and when the boundary it finds has no
     * further one beyond it. A boundary is returned only if another exists past it.
     */
    override fun following(i: Int): Int {
        val i2: Int = getPrevBoundary(i)
        if (i2 == -1) {
            return -1
        }
        return if (getPrevBoundary(i2) == -1) -1 else i2
    }

    override fun preceding(i: Int): Int {
        return getNextBoundary(i)
    }

    override fun previous(i: Int): Int {
        return getPrevBoundary(i)
    }

    /**
     * Same rule as following, in the getNextBoundary direction: the first boundary counts only if
     * a second one exists after it.
     */
    override fun nextBoundaryChecked(i: Int): Int {
        val i2: Int = getNextBoundary(i)
        if (i2 == -1) {
            return -1
        }
        return if (getNextBoundary(i2) == -1) -1 else i2
    }

    /**
     * Must return -1 when there is no boundary; callers compare against -1 only.
     */
    abstract fun getPrevBoundary(p0: Int): Int

    abstract fun getNextBoundary(p0: Int): Int

    companion object {
        @JvmField
        var mdcAdapter: MdcAdapter? = null

        @JvmStatic
        fun toKeyLong(keyEvent: KeyEvent): Long {
            return MathUtils.keyFromCode(keyEvent.keyCode)
        }

        /**
         * Returns a line index, not a character offset, or -1 when the point is off the text. j
         * packs x in the high 32 bits and y in the low 32 bits as float bits, as pointToLong
         * produces.
         */
        @JvmStatic
        fun getOffsetForTouch(
            wVar: ParagraphLayout,
            j: Long,
            m2Var: SelectionPadding?,
        ): Int {
            // A null padding means the hit area is exactly the line box and the layout width.
            val g2: Float = if (m2Var != null) {
                m2Var.extraPadding()
            } else {
                0.0f
            }
            val f: Float = Float.fromBits((j and 4294967295L).toInt())
            val e: Int = wVar.lineForVerticalPosition(f)
            // The vertical check uses the line the y falls on, so a point inside the padding above
            // or below still resolves to that line.
            if (f < wVar.lineTop(e) - g2) {
                return -1
            }
            if (f > wVar.lineBottom(e) + g2) {
                return -1
            }
            val f7: Float = Float.fromBits((j shr 32).toInt())
            if (f7 < -g2) {
                return -1
            }
            // The horizontal range is 0..width widened by the padding on both sides. For example,
            // with padding 8 and width 300, x from -8 to 308 is accepted.
            if (f7 > wVar.width + g2) {
                return -1
            }
            return e
        }

        /**
         * Resolved on the first call and stored in mdcAdapter. Later calls return the stored
         * adapter without asking the provider again.
         */
        @JvmStatic
        fun getMdcAdapter(): MdcAdapter? {
            if (mdcAdapter == null) {
                val provider: LoggingServiceProvider? = ProviderLocator.getProvider()
                val adapter: MdcAdapter
                if (provider != null) {
                    adapter = provider.getMdcAdapter()
                    if (provider is SubstituteServiceProvider) {
                        f_2.d("Temporary mdcAdapter given by SubstituteServiceProvider.")
                        f_2.d("This mdcAdapter will be replaced after backend initialization has completed.")
                    }
                } else {
                    f_2.a("Failed to find provider.")
                    f_2.a("Defaulting to no-operation MDCAdapter implementation.")
                    // With no provider found, this no-operation adapter is stored permanently.
                    adapter = g_2(19)
                }
                mdcAdapter = adapter
            }
            return mdcAdapter
        }

        /**
         * Maps 0..25 to 'a'..'z' and 26..35 to '0'..'9'. For example, 0 gives 97 ('a'), 26 gives
         * 48 ('0') and 35 gives 57 ('9'). Anything else, including negatives below -97, fails or
         * yields odd chars; 36 and above throws.
         */
        @JvmStatic
        fun digitToChar(i: Int): Char {
            if (i < 26) {
                return (i + 97).toChar()
            }
            if (i < 36) {
                return (i + 22).toChar()
            }
            throw IllegalStateException("unexpected digit: $i")
        }

        /**
         * Returns TextRanges.ZERO while the field has no layout or no coordinates yet. The rect is
         * shifted by the window-to-local position of the origin before the query.
         */
        @JvmStatic
        fun getRangeForOffset(
            u0Var: TextFieldLayoutState,
            c: RectBounds,
            i: Int,
        ): Long {
            val vbVar = u0Var.textLayout()
            val b: ParagraphLayout? = vbVar?.layoutResult?.paragraphLayout
            val q: NodeCoordinates? = u0Var.coordinates()
            return if (b != null && q != null) {
                b.rangeForRect(c.translate(q.windowToLocal(0L)), i, InclusionStrategies.defaultStrategy)
            } else {
                TextRanges.ZERO
            }
        }

        /**
         * A key-down action (0) maps to 2 and a key-up action (1) maps to 1; every other action
         * maps to 0.
         */
        @JvmStatic
        fun getKeyActionType(keyEvent: KeyEvent): Int {
            return when (keyEvent.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun getUrlProperty(
            profile: AwsProfile,
            str: String?,
            str2: String?,
        ): urls.ParsedUrl? {
            // An absent property yields null rather than an error. Only a present but unparsable
            // value throws, with the joined key from configKey in the message.
            val a2: String = profile.getOrNull(str, str2) ?: return null
            try {
                return urls.UrlParser.parse(urls.ParsedUrl.Companion, a2)
            } catch (e: Exception) {
                throw ConfigurationException(
                    "Failed to parse config property " + configKey(str, str2) + " as a URL",
                    e
                )
            }
        }

        /**
         * Inserts code point i2 at index i, so later characters shift right. Returns false,
         * leaving sb untouched, for values of 0x110000 and above and for negatives.
         */
        @JvmStatic
        fun appendCodePoint(
            sb: StringBuilder,
            i: Int,
            i2: Int,
        ): Boolean {
            if (i2 shr 16 == 0) {
                sb.insert(i, i2.toChar())
            } else if (i2 ushr 16 < 17) {
                // Encode as a surrogate pair: low surrogate first, then the high one in front of it
                sb.insert(i, ((i2 and 1023) + 56320).toChar())
                // Worked example for 0x1F600 (128512): the low unit is 512 + 56320 = 0xDE00 and
                // the high unit is 125 + 55232 = 0xD83D. Inserting the high unit at the same index
                // places it first.
                sb.insert(i, ((i2 shr 10) + 55232).toChar())
            } else {
                return false
            }
            return true
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        /**
         * True for exactly seven Character general categories. Any other category, including
         * letters, digits and spaces, gives false.
         */
        @JvmStatic
        fun isPunctuationChar(i: Int): Boolean {
            val type: Int = Character.getType(i)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun isWhitespaceOrNbsp(i: Int): Boolean {
            // Character.isWhitespace excludes 160, so it is added explicitly.
            return Character.isWhitespace(i) || i == 160
        }

        /**
         * True for whitespace and 160, except line feed (10) and the two general categories 13 and
         * 14. Those are the break-producing characters that this check rejects.
         */
        @JvmStatic
        fun isNonBreakingSpace(i: Int): Boolean {
            val isWhitespaceOrNbsp: Boolean = isWhitespaceOrNbsp(i)
            if (isWhitespaceOrNbsp) {
                val type: Int = Character.getType(i)
                if (type == 14 || type == 13) {
                    return false
                }
                return i != 10
            }
            return isWhitespaceOrNbsp
        }

        /**
         * Closes groups until j lies strictly inside the current parent group. Being at the root
         * with j == 0 also stops the loop.
         */
        @JvmStatic
        fun advanceUntilOffset(
            g2Var: SlotEditor,
            cVarA: NodeApplier,
            j: Int,
        ) {
            while (true) {
                val parent: Int = g2Var.parent
                // If j never falls inside an enclosing group, the loop keeps closing groups up to
                // the root. It returns there only when j is 0.
                if (j > parent && j < g2Var.currentGroupEnd || parent == 0 && j == 0) {
                    return
                }
                g2Var.skipToGroupEnd()
                // The node check must come before endGroup, because endGroup changes parent. Each
                // closed node group moves the applier up one level, so the applier depth follows
                // the slot nesting.
                if (g2Var.isNode(g2Var.parent)) {
                    cVarA.up()
                }
                g2Var.endGroup()
            }
        }

        /**
         * Only the head segment is exposed to the callback, so it may see fewer bytes than the
         * whole buffer holds. Bytes consumed are measured by how far the callback advanced the
         * ByteBuffer position.
         */
        @JvmStatic
        fun readBufferBytes(
            iVar: ByteSource,
            dVar: (Buffer) -> Unit,
        ) {
            val buffer: SegmentedBuffer = iVar.buffer()
            if (buffer.isExhausted()) {
                throw IllegalArgumentException("Buffer is empty")
            }
            val head: Segment = buffer.head!!
            val data: ByteArray = head.data
            var i: Int = head.pos
            // wrap sets the starting position to head.pos, so the consumed count is the final
            // position minus head.pos, not the raw position.
            val byteBuffer: Buffer = ByteBuffer.wrap(data, i, head.limit - i)
            dVar.invoke(byteBuffer)
            i = byteBuffer.position() - i
            // A callback that reads nothing leaves the buffer unchanged. A negative count or one
            // larger than the head segment throws without skipping anything.
            if (i != 0) {
                if (i < 0) {
                    throw IllegalStateException("Returned negative read bytes count")
                } else if (i > head.size()) {
                    throw IllegalStateException("Returned too many bytes")
                } else {
                    buffer.skip(i.toLong())
                }
            }
        }

        /**
         * Pure reducer: each action returns a copy with only its own fields changed. An action
         * type not listed here throws.
         */
        @JvmStatic
        fun reduceState(
            o2Var: MiddlewareRunner,
            reducedState: StateSnapshot,
            args: Action?,
        ): StateSnapshot {
            val recentGenerations = reducedState.recentGenerations
            val presets = reducedState.presets
            val allMotionElements = reducedState.allMotionElements
            val allMotionControls = reducedState.allMotionControls
            if (args is SetSelectedPromptEnhance) {
                return reducedState.copy(selectedPromptEnhance = args.value)
            }
            // This action leaves the state exactly as it was.
            if (args is SetNumberOfVideosCommand) {
                return reducedState
            }
            if (args is SetSelectedPreset) {
                return reducedState.copy(selectedPreset = args.value)
            }
            if (args is SetSelectedVideoSize) {
                return reducedState.copy(selectedVideoSize = args.value)
            }
            // PresetCategories.ALL keeps presets unchanged. Any other category keeps only presets
            // whose categories contain it, filtering the list currently in state.
            if (args is SetSelectedPresetCategory) {
                val category: PresetCategory = args.category
                var lst: List<Preset> = presets
                if (category != PresetCategories.ALL) {
                    lst = presets.filter { PresetCategories.categoriesOf(it).contains(category) }
                }
                return reducedState.copy(presets = lst, selectedPresetCategory = args.category)
            }
            if (args is SetSelectedStyleForGroup) {
                // Incoming styles and motion controls are re-sorted here, so the order the sender
                // used is not kept.
                return reducedState.copy(stylesForGroup = args.value.sortedWith(ItemComparator(7)))
            }
            if (args is SetAllMotionElements) {
                return reducedState.copy(motionElements = args.value)
            }
            if (args is SetAllMotionControls) {
                return reducedState.copy(motionControls = args.controls.sortedWith(ItemComparator(8)))
            }
            if (args is SetSelectedVideoQuality) {
                return reducedState.copy(selectedVideoQuality = args.value)
            }
            // Prompts are cut to their first 1500 characters and negative prompts to 1000. For
            // example, a 1600-character prompt keeps characters 0..1499.
            if (args is SetPrompt) {
                val str = args.value
                val str2: String = if (str.length > 1500) str.take(1500) else str
                return reducedState.copy(prompt = str2)
            }
            if (args is SetNegativePrompt) {
                val str3 = args.value
                val str4: String = if (str3.length > 1000) str3.take(1000) else str3
                return reducedState.copy(negativePrompt = str4)
            }
            if (args is SetIsEnabledSmoothCommand) {
                return reducedState.copy(isSmoothEnabled = args.value)
            }
            // New items are placed before the existing ones. motionControls and allMotionControls
            // are separate fields, as are motionElements and allMotionElements.
            if (args is AddMotionControls) {
                return reducedState.copy(allMotionControls = args.value + allMotionControls)
            }
            if (args is RemoveMotionControls) {
                return reducedState.copy(
                    allMotionControls = SharedHelpers.removeItems(allMotionControls, args.value).toList()
                )
            }
            if (args is EditMotionControls) {
                return reducedState.copy(
                    allMotionControls = SharedHelpers.updateItems(allMotionControls, args.value).toList()
                )
            }
            if (args is ClearMotionControls) {
                return reducedState.copy(allMotionControls = emptyList())
            }
            if (args is AddMotionElements) {
                return reducedState.copy(allMotionElements = args.value + allMotionElements)
            }
            if (args is RemoveMotionElements) {
                return reducedState.copy(
                    allMotionElements = SharedHelpers.removeItems(allMotionElements, args.value).toList()
                )
            }
            if (args is EditMotionElements) {
                return reducedState.copy(
                    allMotionElements = SharedHelpers.updateItems(allMotionElements, args.value).toList()
                )
            }
            if (args is ClearMotionElements) {
                return reducedState.copy(allMotionElements = emptyList())
            }
            if (args is SetSelectedAspectRatio) {
                return reducedState.copy(selectedAspectRatio = args.value)
            }
            if (args is SetSubscriptionPlan) {
                return reducedState.copy(subscriptionPlan = args.value)
            }
            if (args is SetIsEnabledAudioCommand) {
                return reducedState.copy(isAudioEnabled = args.value)
            }
            if (args is SetIsEnabledPrivateModeCommand) {
                return reducedState.copy(isPrivateModeEnabled = args.value)
            }
            if (args is SetEnvironment) {
                return reducedState.copy(environment = args.value)
            }
            if (args is SetSelectedVideoGenerationMode) {
                return reducedState.copy(videoGenerationMode = args.value)
            }
            if (args is SetSeed) {
                return reducedState.copy(seed = args.value)
            }
            if (args is SetRemainingTokens) {
                return reducedState.copy(remainingTokens = args.value)
            }
            if (args is SetIsEnabledFixedSeedCommand) {
                return reducedState.copy(isFixedSeedEnabled = args.value)
            }
            if (args is SetSelectedMotionElement) {
                return reducedState.copy(selectedMotionElement = args.value)
            }
            if (args is SetIsEnabledNegativePromptCommand) {
                return reducedState.copy(isNegativePromptEnabled = args.value)
            }
            if (args is SetMovementStrengthCommand) {
                return reducedState.copy(movementStrength = args.value)
            }
            if (args is SetDurationCommand) {
                return reducedState.copy(duration = args.value)
            }
            // The reference image and its enabled flag are always set together from one action.
            if (args is SetReferenceImage) {
                return reducedState.copy(referenceImage = args.image, isReferenceImageEnabled = args.value)
            }
            if (args is SetSelectedMotionControl) {
                return reducedState.copy(selectedMotionControl = args.value)
            }
            // A null label removes the key; a non-null label adds or replaces the entry.
            if (args is UpdateRecentGeneration) {
                val key = args.key
                val label = args.label
                return reducedState.copy(
                    recentGenerations = if (label != null) recentGenerations + (key to label) else recentGenerations - key
                )
            }
            // ClearRecentGenerations is the last accepted action type; anything else reaching this
            // point throws.
            if (args !is ClearRecentGenerations) {
                throw androidx.fragment.app.a0_2(13)
            }
            return reducedState.copy(recentGenerations = emptyMap())
        }

        // Type 4294967296L marks sp values, 8589934592L marks em values
        @JvmStatic
        fun toFontSizePx(
            j: Long,
            f: Float,
            cVar: DensityScale,
        ): Float {
            if (TextUnits.isEqual(j, TextUnits.UNSPECIFIED)) {
                return f
            }
            val type: Long = TextUnits.typeOf(j)
            if (TextUnitTypes.isEqual(type, 4294967296L)) {
                return cVar.toPx(j)
            }
            if (TextUnitTypes.isEqual(type, 8589934592L)) {
                return TextUnits.valueOf(j) * f
            }
            return Float.NaN
        }

        /**
         * f is the font size in pixels. Em line heights are a multiple of it, for example 1.2em
         * with f = 20 gives 24.
         */
        @JvmStatic
        fun toLineHeightPx(
            j: Long,
            f: Float,
            cVar: DensityScale,
        ): Float {
            val type: Long = TextUnits.typeOf(j)
            val scale: Float
            if (TextUnitTypes.isEqual(type, 4294967296L)) {
                // Up to a font scale of 1.05, an sp line height converts directly. Above that, the
                // line height keeps its ratio to the font size, so it follows the font's own
                // scaled size.
                if (!(cVar.fontScale() > 1.05)) {
                    return cVar.toPx(j)
                }
                val sp: Long = cVar.toSp(f)
                // For example, a 24sp line height with a font that converts back to 16sp gives a
                // scale of 1.5, so the result is 1.5 × f.
                scale = TextUnits.valueOf(j) / TextUnits.valueOf(sp)
            } else {
                if (!TextUnitTypes.isEqual(type, 8589934592L)) {
                    return Float.NaN
                }
                scale = TextUnits.valueOf(j)
            }
            return scale * f
        }

        // Settings take precedence over the profile; a missing retry mode falls back to STANDARD
        @JvmStatic
        suspend fun resolveRetryStrategy(
            qVar: PlatformProvider,
            systemConfig: ProfileLoader,
        ): Any {
            var maxAttempts: Int? = SettingResolver.resolve(SdkSettings.maxAttempts, qVar) as Int?
            if (maxAttempts == null) {
                // The profile may be loaded again further down when the retry mode also needs it.
                val profile = systemConfig.load() as AwsProfile
                val value: String? = profile.getOrNull("max_attempts", null)
                if (value != null) {
                    maxAttempts = value.toIntOrNull()
                        ?: throw ConfigurationException(
                            "Failed to parse config property " + configKey("max_attempts", null) + " as an integer"
                        )
                }
            }
            var retryMode: RetryMode? = SettingResolver.resolve(SdkSettings.retryMode, qVar) as RetryMode?
            if (retryMode == null) {
                val profile = systemConfig.load() as AwsProfile
                val value: String? = profile.getOrNull("retry_mode", null)
                var matched: RetryMode? = null
                if (value != null) {
                    // Matching is case-insensitive, so "Adaptive" selects ADAPTIVE. An unknown
                    // value throws and lists every mode.
                    for (mode in RetryMode.values()) {
                        if (mode.name.equals(value, ignoreCase = true)) {
                            matched = mode
                            break
                        }
                    }
                    if (matched == null) {
                        throw ConfigurationException(
                            "retry_mode " + value + " is not supported, should be one of: " +
                                RetryMode.values().joinToString(", ", transform = RetryModeLabel(17))
                        )
                    }
                }
                retryMode = matched ?: RetryMode.STANDARD
            }
            val factory: RetryStrategyFactory = when (retryMode) {
                // LEGACY produces the same standard strategy as STANDARD.
                RetryMode.STANDARD, RetryMode.LEGACY -> StandardRetry.FACTORY
                RetryMode.ADAPTIVE -> AdaptiveRetry.FACTORY
            }
            return factory.create(RetryConfigBlock(4, maxAttempts))
        }

        // 16L is the unspecified color
        @JvmStatic
        fun setForegroundColor(
            spannable: Spannable,
            j: Long,
            i: Int,
            i2: Int,
        ) {
            // When j is the unspecified color, no span is added and the text keeps its inherited
            // color.
            if (j != 16L) {
                spannable.setSpan(
                    ForegroundColorSpan(ColorConversions.toArgb(j)),
                    i,
                    i2,
                    33
                )
            }
        }

        @JvmStatic
        fun setContextMap(map: Map<String, String>?) {
            if (getMdcAdapter() == null) {
                throw IllegalStateException("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA")
            } else {
                getMdcAdapter()!!.setContextMap(map)
            }
        }

        /**
         * Sp sizes become absolute pixel sizes, rounded to an int. Em sizes become a relative
         * multiplier. Any other unit type adds no span.
         */
        @JvmStatic
        fun setFontSize(
            spannable: Spannable,
            j: Long,
            cVar: DensityScale,
            i: Int,
            i2: Int,
        ) {
            val type: Long = TextUnits.typeOf(j)
            if (TextUnitTypes.isEqual(type, 4294967296L)) {
                spannable.setSpan(
                    AbsoluteSizeSpan(MathUtils.roundToInt(cVar.toPx(j)), false),
                    i,
                    i2,
                    33
                )
                return
            }
            if (TextUnitTypes.isEqual(type, 8589934592L)) {
                spannable.setSpan(
                    RelativeSizeSpan(TextUnits.valueOf(j)),
                    i,
                    i2,
                    33
                )
            }
        }

        @JvmStatic
        fun setLocales(
            spannable: Spannable,
            bVar: AppLocaleList?,
            i: Int,
            i2: Int,
        ) {
            // A null list adds no span. Each entry is converted to its platform Locale, keeping
            // the same order.
            if (bVar != null) {
                val locales: List<Locale> = bVar.locales.map { it.platformLocale }
                val array: Array<Locale> = locales.toTypedArray()
                spannable.setSpan(
                    LocaleSpan(
                        LocaleList(
                            *array
                        )
                    ),
                    i,
                    i2,
                    33
                )
            }
        }

        /**
         * str becomes the option key. A null isDefault becomes false, null overrides become an
         * empty map, and an empty group becomes null.
         */
        @JvmStatic
        fun toSettings(b2: OptionDto, str: String): ModelOption {
            val group: String = b2.group
            return ModelOption(
                str,
                b2.name,
                b2.label,
                b2.description,
                b2.min,
                b2.max,
                b2.defaultValue,
                b2.isDefault ?: false,
                b2.isEnabled,
                b2.isVisible,
                b2.isPremium,
                b2.iconUrl,
                b2.imageUrl,
                b2.modelOverrides ?: emptyMap(),
                b2.tooltip,
                if (group.length <= 0) null else group
            )
        }

        // Options whose key or name is "auto" come first
        @JvmStatic
        fun splitAutoOptions(arrayListX: ArrayList<ModelOption>): ArrayList<ModelOption> {
            val arrayList: ArrayList<ModelOption> = ArrayList()
            val arrayList2: ArrayList<ModelOption> = ArrayList()
            for (e2: ModelOption in arrayListX) {
                if (e2.key.equals("auto", ignoreCase = true) || e2.name.equals("auto", ignoreCase = true)) {
                    arrayList.add(e2)
                } else {
                    arrayList2.add(e2)
                }
            }
            return ArrayList(arrayList + arrayList2)
        }

        /**
         * The fallback chain is used only for MissingDataException: request fallback, then default
         * fallback, then request error, then default error. Other errors use only the two error
         * factories. The image in the result may still be null.
         */
        @JvmStatic
        fun buildErrorResult(gVar: ImageLoadRequest, th: Throwable): ErrorLoadResult {
            val obj: LoadedImage?
            if (th is MissingDataException) {
                obj =
                    gVar.fallbackFactory.invoke(gVar)
                        ?: (gVar.defaults.fallbackFactory.invoke(gVar)
                            ?: (gVar.errorFactory.invoke(gVar)
                                ?: gVar.defaults.errorFactory.invoke(gVar)))
            } else {
                obj = gVar.errorFactory.invoke(gVar) ?: gVar.defaults.errorFactory.invoke(gVar)
            }
            return ErrorLoadResult(obj, gVar, th)
        }

        /**
         * Only a "text" content type, compared case-insensitively, gets a charset parameter. Every
         * other type is returned unchanged.
         */
        @JvmStatic
        fun withCharset(hVar: MimeType, charset: Charset): MimeType {
            if (hVar.contentType.lowercase(Locale.ROOT) != "text") {
                return hVar
            }
            return hVar.withParameter(
                "charset",
                android.support.v4.media.session.b_2.w(charset)
            )
        }

        @JvmStatic
        fun HtmlText(
            iVar: Library,
            aVar: LibraryColors,
            rVar: UiModifier?,
            n2Var: ComposerApi,
            i: Int,
        ) {
            val composer: ComposerImpl = n2Var as ComposerImpl
            composer.startRestartGroup(-2085809231)
            var i1: Int
            // Each parameter takes two bits. 4, 32 and 256 mark a changed value; 2, 16 and 128
            // mark an unchanged one. The bits are computed only when the caller did not already
            // supply them.
            if ((i and 6) == 0) {
                i1 = (if (composer.changedInstance(iVar)) 4 else 2) or i
            } else {
                i1 = i
            }
            if ((i and 48) == 0) {
                i1 = i1 or (if (composer.changed(aVar)) 32 else 16)
            }
            if ((i and 384) == 0) {
                i1 = i1 or (if (composer.changed(rVar)) 256 else 128)
            }
            // 147 masks bit 1 plus the three "unchanged" bits. A result of 146 means none of the
            // three parameters changed, so the body may be skipped.
            if ((i1 and 147) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(5004770)
                val changed: Boolean = composer.changed(iVar)
                var remembered: Any? = composer.rememberedValue()
                // The annotated text is rebuilt only when iVar changes. A change to colors or
                // modifier reuses the remembered value.
                if (changed || remembered === Composer.Empty) {
                    var html: String? = iVar.licenses.joinToString(
                        "<br /><br /><br /><br />",
                        transform = LicenseHtmlTransform(13)
                    )
                    // With no licenses the joined string is empty. The remembered value is then
                    // null and nothing is drawn.
                    if (html!!.length <= 0) {
                        html = null
                    }
                    if (html != null) {
                        remembered = buildAnnotatedText(html)
                    } else {
                        remembered = null
                    }
                    composer.updateRememberedValue(remembered)
                }
                val annotated = remembered as AnnotatedText?
                composer.endGroup(false)
                if (annotated != null) {
                    TextComposables.text(
                        annotated,
                        rVar,
                        aVar.contentColor,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        (i1 shr 3) and 112
                    )
                }
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                // On recomposition this scope re-invokes HtmlText with the same three arguments
                // and flags.
                scope.updateScope = HtmlTextRestart(iVar, aVar, rVar, i, 26)
            }
        }

        // Converts the platform spans of the parsed HTML into styled ranges
        private fun buildAnnotatedText(html: String): AnnotatedText {
            // The leading tag is not standard HTML, so Html passes it to TAG_HANDLER before any of
            // the content.
            val spanned: Spanned = Html.fromHtml(
                "<ContentHandlerReplacementTag />" + html,
                63,
                null,
                TextRangeUtils.TAG_HANDLER
            )
            val builder = AnnotatedBuilder(spanned.length)
            val text: StringBuilder = builder.text
            val spannedAny: Any = spanned
            if (spannedAny is AnnotatedText) {
                builder.append(spannedAny)
            } else {
                text.append(spanned)
            }
            for (span in spanned.getSpans(0, text.length, Any::class.java)) {
                // The range is packed with start in the high 32 bits and end in the low 32 bits,
                // and unpacked on the next two lines.
                val range: Long = TextRangeUtils.textRange(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                val start = (range shr 32).toInt()
                val end = (range and 0xffffffffL).toInt()
                // Absolute sizes are dropped, so HTML font sizes never reach the result.
                if (span is AbsoluteSizeSpan) {
                    continue
                }
                val ranges = builder.ranges
                if (span is AlignmentSpan) {
                    // Any alignment outside the three listed maps to Int.MIN_VALUE.
                    val textAlign: Int = when (span.alignment) {
                        Layout.Alignment.ALIGN_NORMAL -> 5
                        Layout.Alignment.ALIGN_CENTER -> 3
                        Layout.Alignment.ALIGN_OPPOSITE -> 6
                        else -> Int.MIN_VALUE
                    }
                    ranges.add(StyleRange(ParagraphStyleSpec(textAlign, null, 510), start, end, 8))
                } else if (span is AnnotationSpan) {
                    ranges.add(StyleRange(StringAnnotationValue(span.annotation), start, end, span.tag))
                } else if (span is BackgroundColorSpan) {
                    builder.addStyle(
                        SpanStyleSpec(
                            0L, 0L, null, null, null, null, null, 0L, null, null, null,
                            ColorConversions.fromArgb(span.backgroundColor), null, null, 63487
                        ),
                        start,
                        end
                    )
                } else if (span is BulletSpanInfo) {
                    val indentUnit: Long = BulletSpec.DEFAULT_INDENT
                    val level: Int = span.indentLevel
                    TextUnitPacking.requireArithmetic(indentUnit)
                    // The indent is the default indent value times the nesting level, and the
                    // 0xff00000000 mask keeps the unit type of the default. For example, level 2
                    // doubles the default amount in the same unit.
                    val indent: Long = TextUnitPacking.pack(
                        TextUnits.valueOf(indentUnit) * level,
                        indentUnit and 0xff00000000L
                    )
                    val bullet: BulletSpec = span.bullet
                    ranges.add(StyleRange(ParagraphStyleSpec(0, TextIndentSpec(indent, indent), 503), start, end, 8))
                    ranges.add(StyleRange(bullet, start, end, 8))
                } else if (span is ForegroundColorSpan) {
                    builder.addStyle(
                        SpanStyleSpec(
                            ColorConversions.fromArgb(span.foregroundColor), 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534
                        ),
                        start,
                        end
                    )
                } else if (span is RelativeSizeSpan) {
                    builder.addStyle(
                        SpanStyleSpec(
                            0L, TextUnitPacking.pack(span.sizeChange, 8589934592L), null, null, null, null, null,
                            0L, null, null, null, 0L, null, null, 65533
                        ),
                        start,
                        end
                    )
                } else if (span is StrikethroughSpan) {
                    builder.addStyle(
                        SpanStyleSpec(
                            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            TextDecorationSpec.LINE_THROUGH, null, 61439
                        ),
                        start,
                        end
                    )
                } else if (span is StyleSpan) {
                    // Only style values 1, 2 and 3 map to bold, italic, and bold plus italic; any
                    // other value adds nothing.
                    val style: SpanStyleSpec? = when (span.style) {
                        1 -> SpanStyleSpec(
                            0L, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null,
                            0L, null, null, 65531
                        )
                        2 -> SpanStyleSpec(
                            0L, 0L, null, FontStyleSpec(1), null, null, null, 0L, null, null,
                            null, 0L, null, null, 65527
                        )
                        3 -> SpanStyleSpec(
                            0L, 0L, FontWeights.BOLD, FontStyleSpec(1), null, null, null, 0L,
                            null, null, null, 0L, null, null, 65523
                        )
                        else -> null
                    }
                    if (style != null) {
                        builder.addStyle(style, start, end)
                    }
                } else if (span is SubscriptSpan) {
                    // A subscript lowers the baseline by half; a superscript raises it by half
                    // (0.5).
                    builder.addStyle(
                        SpanStyleSpec(
                            0L, 0L, null, null, null, null, null, 0L, BaselineShiftSpec(-0.5f), null,
                            null, 0L, null, null, 65279
                        ),
                        start,
                        end
                    )
                } else if (span is SuperscriptSpan) {
                    builder.addStyle(
                        SpanStyleSpec(
                            0L, 0L, null, null, null, null, null, 0L, BaselineShiftSpec(0.5f), null, null,
                            0L, null, null, 65279
                        ),
                        start,
                        end
                    )
                } else if (span is TypefaceSpan) {
                    val family: String? = span.family
                    val fontFamily: FontFamilySpec?
                    if (family == "cursive") {
                        fontFamily = FontFamilySpec.CURSIVE
                    } else if (family == "monospace") {
                        fontFamily = FontFamilySpec.MONOSPACE
                    } else if (family == "sans-serif") {
                        fontFamily = FontFamilySpec.SANS_SERIF
                    } else if (family == "serif") {
                        fontFamily = FontFamilySpec.SERIF
                    } else {
                        val family1: String? = span.family
                        if (family1 != null && family1.length != 0) {
                            // A name the system does not know resolves to the default typeface.
                            // That is treated the same as no family, and null is stored.
                            var typeface: Typeface? = Typeface.create(family1, 0)
                            if (typeface == Typeface.DEFAULT || typeface == Typeface.create(Typeface.DEFAULT, 0)) {
                                typeface = null
                            }
                            fontFamily = if (typeface != null) {
                                LoadedFontFamily(TypefaceHolder(6, typeface))
                            } else {
                                null
                            }
                        } else {
                            fontFamily = null
                        }
                    }
                    builder.addStyle(
                        SpanStyleSpec(
                            0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
                            null, 65503
                        ),
                        start,
                        end
                    )
                } else if (span is UnderlineSpan) {
                    builder.addStyle(
                        SpanStyleSpec(
                            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            TextDecorationSpec.UNDERLINE, null, 61439
                        ),
                        start,
                        end
                    )
                } else if (span is URLSpan) {
                    val url: String? = span.url
                    // A URL span with a null url is skipped rather than stored.
                    if (url != null) {
                        ranges.add(StyleRange(UrlAnnotation(url, null), start, end, 8))
                    }
                }
            }
            return builder.toAnnotatedText()
        }

        /**
         * Returns -1 when the field has no layout or coordinates yet, or when the point misses
         * every line by more than the padding.
         */
        @JvmStatic
        fun getOffsetAtPosition(
            u0Var: TextFieldLayoutState,
            j: Long,
            m2Var: SelectionPadding?,
        ): Int {
            val vbVar = u0Var.textLayout() ?: return -1
            val b: ParagraphLayout = vbVar.layoutResult.paragraphLayout
            val q: NodeCoordinates = u0Var.coordinates() ?: return -1
            val local: Long = q.windowToLocal(j)
            val offsetForTouch = getOffsetForTouch(b, local, m2Var)
            if (offsetForTouch == -1) {
                return -1
            }
            // The offset is looked up at the vertical centre of the hit line. This makes a touch
            // inside the padding above or below a line still land on that line's text.
            val lineTop: Float = b.lineTop(offsetForTouch)
            return b.offsetForPosition(
                OffsetMath.copy(
                    (b.lineBottom(offsetForTouch) + lineTop) / 2.0f,
                    1,
                    local
                )
            )
        }

        @JvmStatic
        fun getSelectionRange(
            u0Var: TextFieldLayoutState,
            c: RectBounds,
            c2: RectBounds,
            i3: Int,
        ): Long {
            // If either rect covers no text, the result is TextRanges.ZERO. Otherwise the result
            // runs from the start of the first rect's range to the end of the second's.
            val rangeForOffset: Long = getRangeForOffset(u0Var, c, i3)
            if (TextRanges.isCollapsed(rangeForOffset)) {
                return TextRanges.ZERO
            }
            val rangeForOffset2: Long = getRangeForOffset(u0Var, c2, i3)
            if (TextRanges.isCollapsed(rangeForOffset2)) {
                return TextRanges.ZERO
            }
            val start = (rangeForOffset shr 32).toInt()
            val end = (rangeForOffset2 and 0xffffffffL).toInt()
            return TextRangeUtils.textRange(
                Math.min(start, start),
                Math.max(end, end)
            )
        }

        /**
         * Inside a line this compares the direction at i with the direction at i - 1. At a line's
         * start or end it compares the paragraph direction with the direction at i.
         */
        @JvmStatic
        fun isWordBoundary(
            t0Var: TextLayoutInfo,
            i: Int,
        ): Boolean {
            val b: ParagraphLayout = t0Var.layout
            val line: Int = b.lineForOffset(i)
            return if (i != t0Var.lineStart(line) && i != b.lineEnd(line, false)) {
                t0Var.directionAt(i) != t0Var.directionAt(i - 1)
            } else {
                t0Var.paragraphDirectionAt(i) != t0Var.directionAt(i)
            }
        }

        @JvmStatic
        fun pointToLong(pointF: PointF): Long {
            // Same packing that getOffsetForTouch reads: x in the high 32 bits, y in the low 32
            // bits. Masking y stops its sign bit from overwriting x.
            return (pointF.x.toRawBits().toLong() shl 32) or (pointF.y.toRawBits().toLong() and 4_294_967_295L)
        }

        // Punycode bias adaptation
        @JvmStatic
        fun computeStepCount(
            displayWidth: Int,
            subdivisions: Int,
            forward: Boolean,
        ): Int {
            val scaled: Int = if (forward) {
                displayWidth / 700
            } else {
                displayWidth / 2
            }
            var delta = scaled / subdivisions + scaled
            var k = 0
            while (delta > 455) {
                delta /= 35
                k += 36
            }
            return delta * 36 / (delta + 38) + k
        }

        /**
         * HTTP_1_0 is always dropped. The rest keep their input order and are rendered with
         * toString.
         */
        @JvmStatic
        fun toProtocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            val arrayList: ArrayList<HttpProtocol> = ArrayList()
            for (next in protocols) {
                if (next != HttpProtocol.HTTP_1_0) {
                    arrayList.add(next)
                }
            }
            val arrayList2: ArrayList<String> = ArrayList(arrayList.size)
            for (protocol in arrayList) {
                arrayList2.add(protocol.toString())
            }
            return arrayList2
        }

        /**
         * The message shows the range as half-open, with number2 excluded.
         */
        @JvmStatic
        fun randomRangeError(number: Number, number2: Number): String {
            return "Random range is empty: [" + number + ", " + number2 + ")."
        }

        /**
         * Null parts are skipped. For example, ("s3", "endpoint") gives "s3.endpoint",
         * ("max_attempts", null) gives "max_attempts", and two nulls give an empty string.
         */
        @JvmStatic
        fun configKey(
            str: String?,
            str2: String?,
        ): String {
            return arrayOf(str, str2).filterNotNull().joinToString(".")
        }

        /**
         * A missing parameter and an illegal or unsupported charset name both give null.
         * Charset.forName signals both of those cases with IllegalArgumentException subclasses.
         */
        @JvmStatic
        fun getCharset(hVar: MimeType): Charset? {
            val str: String = hVar.parameter("charset") ?: return null
            try {
                return Charset.forName(str)
            } catch (ex: IllegalArgumentException) {
                return null
            }
        }

        @JvmStatic
        fun clearMdc() {
            if (getMdcAdapter() == null) {
                throw IllegalStateException("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA")
            } else {
                getMdcAdapter()!!.clear()
            }
        }

        // Each protocol name is written with a one-byte length prefix
        @JvmStatic
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val buffer = OutputBuffer()
            for (str: String in toProtocolNames(protocols)) {
                buffer.writeByte(str.length)
                buffer.writeUtf8(str)
            }
            return buffer.readByteArray(buffer.size)
        }

        // URL-safe, unpadded, single-line Base64
        @JvmStatic
        fun base64Decode(str: String?): ByteArray? {
            if (str == null) {
                return null
            }
            return Base64.decode(
                str,
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            )
        }

        @JvmStatic
        fun base64Encode(bArr: ByteArray?): String? {
            if (bArr == null) {
                return null
            }
            return Base64.encodeToString(
                bArr,
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            )
        }

        /**
         * When nothing needs escaping, the same string instance is returned. Only quote, backslash
         * and characters below 0x20 are escaped.
         */
        @JvmStatic
        fun escapeJson(str: String): String {
            var i = 0
            while (true) {
                if (i >= str.length) {
                    return str
                }
                val c: Char = str[i]
                if (c == '\"' || c == '\\' || c < ' ') {
                    break
                }
                ++i
            }
            val sb2 = StringBuilder(str.length + 1)
            var i2 = 0
            while (i2 < str.length) {
                val cCharAt2: Char = str[i2]
                if (cCharAt2 == '\"') {
                    sb2.append("\\\"")
                } else if (cCharAt2 == '\\') {
                    sb2.append("\\\\")
                } else if (cCharAt2 == '\n') {
                    sb2.append("\\n")
                } else if (cCharAt2 == '\r') {
                    sb2.append("\\r")
                } else if (cCharAt2 == '\t') {
                    sb2.append("\\t")
                } else if (cCharAt2 == '\b') {
                    sb2.append("\\b")
                } else if (cCharAt2 == '\u000c') {
                    sb2.append("\\f")
                } else if (cCharAt2 < ' ') {
                    val hex: String = cCharAt2.code.toString(16)
                    sb2.append("\\u")
                    sb2.append(hex.padStart(4, '0'))
                } else {
                    sb2.append(cCharAt2)
                }
                ++i2
            }
            return sb2.toString()
        }

        /**
         * Only options whose value is close to d are considered. maximizeAutoWeight prefers the
         * first non-default match, otherwise the first default match is preferred. Either way the
         * fallback is the first match, and the result is null when nothing matches.
         */
        @JvmStatic
        fun selectOption(
            list: List<ModelOption>,
            d: Double,
            maximizeAutoWeight: Boolean,
        ): ModelOption? {
            val arrayList: ArrayList<ModelOption> = ArrayList()
            for (next: ModelOption in list) {
                val dZ: Double? = OptionValues.valueOf(next)
                if (dZ != null && OptionValues.isClose(d, dZ)) {
                    arrayList.add(next)
                }
            }
            var found: ModelOption? = null
            if (maximizeAutoWeight) {
                for (next in arrayList) {
                    if (!next.isDefault) {
                        found = next
                        break
                    }
                }
                return found ?: arrayList.firstOrNull()
            }
            for (next2 in arrayList) {
                if (next2.isDefault) {
                    found = next2
                    break
                }
            }
            return found ?: arrayList.firstOrNull()
        }

        @JvmStatic
        fun forEachHeader(nVar: HeaderValues, less: (String, List<String>) -> Unit) {
            for (entry in nVar.entries()) {
                less.invoke(entry.key, entry.value)
            }
        }

        /**
         * Absent gives null. "true" and "false" are matched case-insensitively, and any other
         * value throws.
         */
        @JvmStatic
        fun getBooleanProperty(profile: AwsProfile, str: String): Boolean? {
            val a2: String = profile.getOrNull(str, null) ?: return null
            val z: Boolean? = when (a2.lowercase(Locale.ROOT)) {
                "true" -> true
                "false" -> false
                else -> null
            }
            if (z == null) {
                throw ConfigurationException("Failed to parse config property " + configKey(str, null) + " as a boolean")
            }
            return z
        }

        /**
         * When overrides exist, the first override's max wins over the option's own max. The order
         * is whatever the map iterates. With neither an override nor a max the result is 0, and
         * getMinWeight follows the same rule for min.
         */
        @JvmStatic
        fun getMaxWeight(e2: ModelOption): Int {
            val max: Int? = e2.max
            val overrides: Map<*, WeightOverride> = e2.modelOverrides
            if (!overrides.isEmpty()) {
                val d0Var: WeightOverride? = overrides.values.firstOrNull()
                if (d0Var != null) {
                    return d0Var.max
                }
                if (max != null) {
                    return max
                }
            } else if (max != null) {
                return max
            }
            return 0
        }

        @JvmStatic
        fun getMinWeight(e2: ModelOption): Int {
            val min: Int? = e2.min
            val overrides: Map<*, WeightOverride> = e2.modelOverrides
            if (!overrides.isEmpty()) {
                val d0Var: WeightOverride? = overrides.values.firstOrNull()
                if (d0Var != null) {
                    return d0Var.min
                }
                if (min != null) {
                    return min
                }
            } else if (min != null) {
                return min
            }
            return 0
        }
    }
}
