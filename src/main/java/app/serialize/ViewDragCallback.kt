package app.serialize

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import app.callbacks.EventBuffer
import app.callbacks.FailureHelpers
import app.common.packConnectionWindowSizes
import app.config.fields.NegativePromptFieldConfiguration
import app.core.util.ViewModelHelpers
import app.credentials.dispatch.ViewModel
import app.dialog.NegativePrompt
import app.dispatch2.ArgumentChecks
import app.dispatch2.FlagContinuation
import app.fonts.FontLoader
import app.generation3.NegativePromptFieldAction
import app.generation3.NegativePromptFieldState
import app.guidance2.MediaType
import app.model2.FlagState
import app.model2.GoogleSource
import app.model2.UserDetails
import app.network3.CompatUtils
import app.schema.keyword.RadioItemComposables
import ai.leonardo.style.FreePlan
import ai.leonardo.style.FreePlusPlan
import app.time.AppUtils
import app.ui.chip.ToggleRow
import io.CompatImpl
import constraints.Constraints
import drag.DragState
import emoji.CompatImplApi28
import emoji.EmojiCompatConfig
import emoji.FontProviderLoader
import errorfields.XmlErrorFields
import fetch.Fetcher
import filtercollect.FilterCollector
import filteritems.FilterItem
import filteritems.FilteredList
import filteritems.Sentinel
import fontrequest.FontRequest
import io.sentry.android.core.s0
import io.sentry.p4_2
import io.sentry.t4_2
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonNull
import jsonutil.CloseableUtils
import kotlin.reflect.KClass
import observe.ObservableSource
import observe.StateNotifier
import rounding.roundToPixels
import scheduling.ImmediateScheduler
import xmlerror.XmlError
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

abstract class ViewDragCallback {
    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewScrolled(view: View?, left: Int, top: Int)

    open fun onViewCaptured(capturedChild: View?, activePointerId: Int) {}

    abstract fun onViewReleased(releasedChild: View?, xvel: Float, yvel: Float)

    abstract fun tryCaptureView(child: View?, pointerId: Int): Boolean

    abstract fun clampViewPositionHorizontal(child: View?, left: Int): Int

    abstract fun clampViewPositionVertical(child: View?, top: Int): Int

    open fun getViewHorizontalDragRange(child: View?): Int { return 0 }

    open fun getMaxScrollCount() : Int { return 0 }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        fun parseRestXmlErrorResponse(payload: ByteArray): XmlError {
            val doc = ViewModelHelpers.parseXml(payload)
            val parsed = runCatching {
                // The root may be <ErrorResponse> wrapping <Error>, or a bare <Error>.
                var currentTag = when (doc.name()) {
                    "ErrorResponse", "Error" -> doc
                    else -> error("expected restXml error response with root tag of <ErrorResponse> or <Error>")
                }
                currentTag = when (currentTag.name()) {
                    "ErrorResponse" -> currentTag.nextChild() ?: error("expected more tags after <ErrorResponse>")
                    else -> currentTag
                }
                var code: String? = null
                var message: String? = null
                var requestId: String? = null
                if (currentTag.name() == "Error") {
                    while (true) {
                        val memberTag = currentTag.nextChild() ?: break
                        when (memberTag.name()) {
                            "RequestId" -> requestId = ViewModelHelpers.readText(memberTag)
                            "Code" -> code = ViewModelHelpers.readText(memberTag)
                            "Message" -> message = ViewModelHelpers.readText(memberTag)
                            "message" -> message = ViewModelHelpers.readText(memberTag)
                        }
                        memberTag.release()
                    }
                }
                // For a bare <Error> root, doc and currentTag are the same tag, and the first loop
                // has already walked its children.
                if (requestId == null) {
                    while (true) {
                        val memberTag = doc.nextChild() ?: break
                        if (memberTag.name() == "RequestId") {
                            requestId = ViewModelHelpers.readText(memberTag)
                        }
                    }
                }
                XmlErrorFields(requestId, code, message)
            }.recover {
                FailureHelpers.deserializationFailure(
                    "Unable to deserialize RestXml error",
                    it,
                )
            }.getOrThrow()

            return XmlError(parsed.code, parsed.message, parsed.requestId)
        }

        fun readVarLengthBits(
            axColumnInfo: FlagContinuation,
            width: Int,
            defaultProportion: Int,
            minSize: Int,
        ): Int {
            // Every width must stay below 32 so that the shifts and the all-ones masks fit in an
            // Int.
            ArgumentChecks.checkArgument(maxOf(width, defaultProportion, minSize) <= Int.SIZE_BITS - 1)

            // The three fields form an escape chain: a field of all ones means the next field is
            // read and added. With widths 5, 8 and 16, the 5 bits 31 then the 8 bits 10 give 41,
            // and 8 bits of 255 add a 16-bit tail on top of 31 + 255 = 286.
            val nextWidth = (1 shl width) - 1
            val nextProportion = (1 shl defaultProportion) - 1
            // The largest reachable total is handed to checkedSum before any bits are read; its
            // result is not kept.
            RadioItemComposables.checkedSum(RadioItemComposables.checkedSum(nextWidth, nextProportion), (1 shl minSize))

            // A return of -1 means the reader ran short, and any bits already read stay consumed.
            return if (axColumnInfo.bitsLeft() >= width) {
                val initialWidthValue = axColumnInfo.readBits(width)
                if (initialWidthValue == nextWidth) {
                    if (axColumnInfo.bitsLeft() >= defaultProportion) {
                        val definedWidthProportion = axColumnInfo.readBits(defaultProportion)
                        val proportionWidth = initialWidthValue + definedWidthProportion
                        if (definedWidthProportion == nextProportion) {
                            if (axColumnInfo.bitsLeft() >= minSize) {
                                proportionWidth + axColumnInfo.readBits(minSize)
                            } else {
                                -1
                            }
                        } else {
                            proportionWidth
                        }
                    } else {
                        -1
                    }
                } else {
                    initialWidthValue
                }
            } else {
                -1
            }
        }

        fun roundPackedFloats(packedValue: Long): Long {
            // The high and low 32 bits each hold a Float. Each is rounded to an Int and packed
            // back, so high 1.6f and low -2.5f become 2 and -2.
            return Math.round(Float.fromBits((packedValue shr 32).toInt()))
                .toLong()
                .shl(32) or (Math.round(Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL)
        }

        fun skipFlaggedFields(reader: FlagContinuation) {
            reader.skipBits(3)
            reader.skipBits(8)

            val subPosBiasXFlag = reader.readBit()
            val subPosBiasYFlag = reader.readBit()

            if (subPosBiasXFlag) {
                reader.skipBits(5)
            }
            if (subPosBiasYFlag) {
                reader.skipBits(6)
            }
        }

        fun skipScalingLists(reader: FlagContinuation) {
            val scalingListPresetIdc = reader.readBits(2)
            if (scalingListPresetIdc == 0) {
                reader.skipBits(6)

            } else {
                // A -1 from readVarLengthBits makes this 0, so the loop below runs no times.
                val numScalingLists = 1 + readVarLengthBits(reader, 5, 8, 16)
                if (scalingListPresetIdc == 1) {
                    reader.skipBits(7*numScalingLists)
                } else if (scalingListPresetIdc ==2) {
                    val useShortScalingList = reader.readBit()
                    val jt_id_unit: Int
                    val offset_for_non_ref: Int
                    val scaleBits: Int

                    // The short form reads 8 scale bits at unit 1; the long form reads 6 bits at
                    // unit 5, so 36 there also gives 180.
                    if (useShortScalingList) {
                        jt_id_unit = 1
                        offset_for_non_ref = 7
                        scaleBits = 8
                    } else {
                        jt_id_unit = 5
                        offset_for_non_ref = 5
                        scaleBits = 6
                    }
                    var i = 0
                    while (i < numScalingLists) {
                        val deltaCoded = reader.readBit()

                        var derivedScale = 0
                        // A delta-coded entry leaves derivedScale at 0, so it can never consume
                        // the following entry.
                        if (deltaCoded) {

                            reader.skipBits(7)

                        } else {
                            val deltaScaleInt = reader.readBits(2)

                            if (deltaScaleInt == 3) {
                                val deltaScale = reader.readBits(offset_for_non_ref)

                                if (deltaScale*jt_id_unit != 0) {
                                    reader.skipValue()
                                }

                            }
                            derivedScale = reader.readBits(scaleBits) * jt_id_unit

                            // Only the scales 0 and 180 skip no extra value here.
                            if (derivedScale != 0 && derivedScale != 180) {
                                reader.skipValue()

                            }

                            reader.skipValue()
                        }

                        // A set bit after a non-trivial scale also consumes the next entry
                        if (derivedScale != 0 && derivedScale != 180 && reader.readBit()) {
                            i++
                        }
                        i++
                    }
                }

            }

        }

        @Throws(IllegalArgumentException::class)
        fun checkRadix(radix: Int) {
            // This range matches Character.MIN_RADIX to MAX_RADIX.
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        @Throws(IllegalArgumentException::class)
        fun requirePositivePx(px: Int) {
            // Zero is rejected along with negatives.
            require(px > 0) { "px must be > 0." }
        }

        fun getOffsetAlongAxis(state: DragState): Float {
            // The high 32 bits hold the horizontal float and the low 32 bits the vertical one.
            return if (state.layout().orientation == ViewModel.Horizontal) Float.fromBits((state.offset() shr 32).toInt())
            else Float.fromBits((state.offset() and 0xFFFFFFFFL).toInt())
        }

        fun isAtStart(state: DragState, impulse: Float): Boolean {
            // When reversed, the negated impulse is tested instead of the offset. A value of zero
            // or less counts as the start, and so does NaN, since NaN > 0f is false.
            return !((if (state.isReversed()) -impulse else getOffsetAlongAxis(state)) > 0f)
        }

        @Composable
        fun NegativePromptField(
            config: NegativePromptFieldConfiguration,
            negativePromptFieldState: NegativePromptFieldState,
            onEvent: (NegativePromptFieldAction) -> Unit,
            negativePromptFieldModifier: Modifier = Modifier,
        ) {
            // A hidden configuration renders nothing.
            if (config.hidden) return

            NegativePrompt(
                Modifier.sentryTag("NegativePromptField")
                    .then(
                        negativePromptFieldModifier
                    ),
                negativePromptFieldState,
                onEvent,
            )
        }

        @Composable
        fun NegativePromptFieldToggle(
            config: NegativePromptFieldConfiguration,
            negativePromptEnabled: Boolean,
            onEnabledChange: (Boolean) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // A hidden configuration renders nothing.
            if (config.hidden) return

            ToggleRow(
                config,
                negativePromptEnabled,
                onEnabledChange,
                Modifier.sentryTag("NegativePromptFieldToggle").then(
                    modifier
                ),
            )
        }

        /**
         * isSpaceChar adds no-break spaces such as U+00A0, which Character.isWhitespace rejects.
         */
        fun isWhitespace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)


        fun createDefaultUser(): UserDetails {
            // The plan is typed Any so the comparisons below compile. With FreePlan, both flags
            // are false.
            val defaultPlan: Any = FreePlan
            val avatar = GoogleSource
            val flagState = FlagState(
                defaultPlan != FreePlan,
                defaultPlan != FreePlan && defaultPlan != FreePlusPlan && avatar == GoogleSource,
            )
            return UserDetails(
                "id",
                null,
                "userId",
                null,
                0,
                0,
                0,
                0,
                listOf(),
                defaultPlan,
                null,
                false,
                null,
                null,
                avatar,
                null,
                null,
                null,
                null,
                false,
                flagState,
            )

        }

        fun decimalDigitValue(char: Char): Int {
            // Character.digit also accepts decimal digits from other scripts, so '٣' returns 3.
            return Character.digit(char.code, 10).also { if (it < 0) throw IllegalArgumentException("Char $char is not a decimal digit") }
        }

        fun constrainSize(f:Float, state:Int, packedSize:Constraints, bool:Boolean): Constraints {
            // The upper bound comes from packedSize only when bool is set or state is 2, 4 or 5,
            // and a size is present. Otherwise it is Int.MAX_VALUE.
            val value = if ((bool || state == 2 || state == 4 || state == 5) && Constraints.hasSize(packedSize)) Constraints.maxValue(packedSize)
            else Int.MAX_VALUE
            return packConnectionWindowSizes(
                0,
                if (Constraints.minValue(packedSize) != value) {
                    Fetcher.clamp(f.roundToPixels(), Constraints.minValue(packedSize), value)
                } else {
                    value
                },
                0,
                Constraints.secondary(packedSize),
            )
        }

        fun charsEqualIgnoreCase(c1: Char, c2: Char, ignoreCase: Boolean): Boolean =
                c1 == c2 || (ignoreCase && (c1.uppercaseChar() == c2.uppercaseChar() || c1.uppercaseChar().lowercaseChar() == c2.uppercaseChar().lowercaseChar()))

        fun base64Encode(string:String) : String{
            return CompatUtils.encodeBase64String(string.toByteArray(Charsets.UTF_8), 2)
        }

        fun getNumberValue(secondaryWidth: JsonObject, propertyName: String) : Double?{
            val fieldSchema = AppUtils.resolvePath(secondaryWidth, propertyName)
            if (fieldSchema != null) {
                val widthNode = CloseableUtils.asNumber(fieldSchema)
                if (widthNode != null) {
                    // The double form is preferred, and the int form is the fallback. Null comes
                    // back when the path does not resolve or the node is not numeric.
                    return JsonPrimitive.asDouble(widthNode) ?: JsonPrimitive.asInt(widthNode)?.toDouble()
                }
            }
            return null
        }

        fun getNumericOrLength(objectNode: JsonObject, propertyName: String): Double? {
            val widthSchema = AppUtils.resolvePath(objectNode, propertyName)
            return when (widthSchema) {
                is JsonArray -> widthSchema.items.size.toDouble()
                is JsonPrimitive -> if (widthSchema.isText()) widthSchema.text().length.toDouble() else JsonPrimitive.asDouble(widthSchema) ?: JsonPrimitive.asInt(widthSchema)?.toDouble()
                JsonNull, is JsonObject -> null
                null -> null
            }
        }

        fun <T : Any> castToType(kClass: KClass<T>, value: Any?) {
            // A null value always throws, because isInstance(null) is false. The function only
            // checks and returns nothing.
            if (!kClass.isInstance(value)) {
                throw ClassCastException("Value cannot be cast to ${kClass.qualifiedName}")
            }
            @Suppress("UNCHECKED_CAST")
            value as T
        }

        fun createFilteredFlow(source: ObservableSource): FilteredList {
            val collector = FilterCollector()
            val addFilter = collector::addFilter
            val addItem: (FilterItem) -> Unit = { item -> collector.items.add(item) }
            StateNotifier.subscribe(source, ImmediateScheduler) { node -> node.contribute(addItem, addFilter) }
            var lastEvent: FilterItem? = null // Track the last event emitted
            var firstEvent = true

            val emitEvents = EventBuffer<FilterItem>()
            // The loop reads collector.items straight after subscribe returns, so it sees only
            // items contributed during subscription. With [S, A, S, S, B, S] the result is [A, S,
            // B].
            collector.items.forEach { event ->
                // Leading separators are dropped
                if (firstEvent && event === Sentinel) return@forEach

                // Repeated separators and items rejected by a filter are skipped
                if ((event !== Sentinel || lastEvent !== Sentinel) &&
                    (event === Sentinel || collector.filters.all { filter -> filter(event) })
                ) {
                    emitEvents.add(event)
                    lastEvent = event // Update lastEvent to track the most recent processed event
                }
                // Any first item clears this flag, even one rejected by a filter.
                firstEvent = false
            }

            // A trailing separator is dropped as well
            if (emitEvents.lastOrNull() === Sentinel) {
                emitEvents.removeAt(emitEvents.size - 1)
            }
            return FilteredList(emitEvents.asList())
        }

        fun toLongArray(serializable: Serializable?): LongArray? = when(serializable) {
            is IntArray -> LongArray(serializable.size) { serializable[it].toLong() }
            is LongArray -> serializable
            else -> null
        }

        fun loadEmojiFontConfig(context : Context) : EmojiCompatConfig? {
            // Devices on SDK 28 and above use CompatImplApi28 to read package signatures.
            val handler: CompatImpl = if (Build.VERSION.SDK_INT >= 28) {
                CompatImplApi28(4)
            } else {
                CompatImpl(4)
            }
            val pm = context.packageManager
            FontLoader.checkNotNull(pm, "Package manager required to locate emoji font provider")

            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var resolveInfos = pm.queryIntentContentProviders(intent, 0)
            var providerInfo: ProviderInfo? = null

            for (resolveInfo in resolveInfos) {
                val current = resolveInfo?.providerInfo
                if (current != null && current.applicationInfo != null) {
                    // Only a provider from a system app is accepted
                    if ((current.applicationInfo!!.flags and 1) == 1) {
                        providerInfo = current
                        break
                    }
                }
            }

            var fontRequest: FontRequest? = null
            if (providerInfo != null) {
                try {
                    val providerAuthority = providerInfo.authority
                    val providerPackage = providerInfo.packageName
                    val query = "emojicompat-emoji-font"

                    // The provider package's own signatures become the single certificate set in
                    // the font request.
                    val packageSigs = handler.getPackageSignatures(pm, providerPackage)

                    val signatureList = packageSigs.map { it.toByteArray() }.toMutableList()

                    val queryList = listOf(signatureList)

                    fontRequest = FontRequest(
                        providerAuthority,
                        providerPackage,
                        query,
                        queryList
                    )


                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package is logged and leaves fontRequest null, so null is
                    // returned. The same happens when no system provider exists.
                    s0.a("emoji2.text.DefaultEmojiConfig", p4_2.ERROR, null, e)
                    s0.b(t4_2.FATAL, null, e)
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
            }

            // Only create the FontProviderLoader if the font request is not null
            return if (fontRequest != null) {
                EmojiCompatConfig(FontProviderLoader(context, fontRequest))
            } else {
                null
            }
        }

        fun startsWithBytes(byteArray:ByteArray, sequence: ByteArray?): Boolean {
            // An empty sequence matches any array, including an empty one.
            if (sequence == null || byteArray.size < sequence.size) {
                // A missing or longer prefix never matches
                return false
            }

            // Check if the beginning of the array starts with the given sequence
            for (i in sequence.indices) {
                if (byteArray[i] != sequence[i]) {
                    return false
                }
            }
            return true
        }

        fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
            Handler.createAsync(looper)
        } else try { // Below API 28 the async handler is created through its hidden constructor
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            ).newInstance(
                looper,
                null,
                true
            ) as Handler
        } catch (e: NoSuchMethodException) { // As a final fallback, fallback to synchronous
            s0.m("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: IllegalAccessException) {
            s0.m("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: InstantiationException) {
            s0.m("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: InvocationTargetException) {
            // Runtime exceptions and errors thrown by the constructor propagate unchanged. Checked
            // causes are wrapped.
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            } else if (cause is Error) {
                throw cause
            } else {
                throw RuntimeException(cause)
            }
        }
    }
}
