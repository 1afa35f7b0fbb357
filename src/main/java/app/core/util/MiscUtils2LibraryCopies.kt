// Functions moved unchanged out of MiscUtils2.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.core.util

import app.callbacks.HashUtils
import app.tasks.ContentCaptureHost
import app.dispatch.AutofillIdHolder
import am.BitmapConfigs
import android.graphics.Bitmap
import android.os.Build
import android.util.LongSparseArray
import android.view.View
import android.view.translation.ViewTranslationResponse
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.dispatch2.ScratchBuffer
import app.dispatch2.Support
import app.serialize.CharDigits
import dg.ChunkHeader
import app.model.MetadataBuffer
import fb.SemanticsAction
import fb.SemanticsActionKeys
import fb.SemanticsNodeEntry
import fd.TaskQueue
import app.graphics.BitmapBackedImage
import app.graphics.ImageExtras
import app.graphics.LoadListener
import app.continuation.Launches
import app.compose.lambda.StyledText
import app.util3.EntryState
import io.ktor.utils.io.readRemaining
import io.sentry.d1_2
import io.sentry.j5
import io.sentry.u3_2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.CancellationException
import kd.MetadataTable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.io.readByteArray
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import app.error2.AppException
import app.tokens.ui.NavLocals
import app.tokens.ui.TokenPlanUtils
import app.util4.Drawables
import ml.DecodeResult
import nu.ClientCall
import nu.SavedCall
import app.guidance2.PrimaryEntry
import app.guidance2.ProfileEntry
import app.generation3.EntrySummary
import app.schema.EmptyFieldType
import app.schema.FieldType
import app.schema.ParseContext
import rd.LifecycleLocals
import heap.hex.NumberParsing
import timber.log.Timber
import tj.Digest
import ts.EnumFieldType
import ub.TextUnitKinds
import ub.TextUnits
import ub.UnitErrors
import ul.BitmapTransform
import ul.LoadOptions
import ul.LoadRequest
import ul.OptionKeys
import ul.RequestKeys
import ve.ExtractorInput
import vl.Precision
import app.nav.BaseViewModel
import yd.ContainerParseException
import yd.SyncBatch
import app.detail.ImageSources

/**
 * Library code the decompiler left in MiscUtils2.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object MiscUtils2LibraryCopies {
        @JvmStatic
        @Throws(ContainerParseException::class)
        fun skipToChunk(chunkId: Int, input: ExtractorInput, scratch: ScratchBuffer): ChunkHeader {
            var chunkHeader = ChunkHeader.peek(input, scratch)
            // Every chunk before the wanted id is logged and skipped. The returned header is the
            // first one whose id matches.
            while (chunkHeader.id != chunkId) {
                HashUtils.logWithValue("Ignoring unknown WAV chunk: ", chunkHeader.id, "WavHeaderReader")
                // header plus payload, with odd sized payloads padded by one byte
                var bytesToSkip = 8L + chunkHeader.size
                // Odd payloads carry one pad byte. A chunk of size 5 skips 8 + 5 + 1 = 14 bytes.
                if (chunkHeader.size % 2L != 0L) {
                    bytesToSkip = 9L + chunkHeader.size
                }
                // skipFully takes an Int, so larger skips are rejected rather than truncated.
                if (bytesToSkip > Int.MAX_VALUE) {
                    throw ContainerParseException.unsupported("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id)
                }
                input.skipFully(bytesToSkip.toInt())
                chunkHeader = ChunkHeader.peek(input, scratch)
            }
            return chunkHeader
        }

        @JvmStatic
        fun String.parseUByte(): UByte {
            val value = parseUIntOrNull(10, this)
            // Both unparsable text and values above 255 end in invalidFormat.
            val result = if (value != null && value <= 255u) value.toUByte() else null
            return result ?: NumberParsing.invalidFormat(this)
        }

        @JvmStatic
        fun parseUIntOrNull(radix: Int, s: String): UInt? {
            CharDigits.checkRadix(radix)
            val length = s.length
            if (length == 0) return null
            val firstChar = s[0]
            val start: Int
            // Any char below '0' is treated as a sign. Only '+' is accepted and must be followed
            // by digits, so "+" and "-5" give null.
            if (firstChar < '0') {
                start = 1
                if (length == 1 || firstChar != '+') return null
            } else {
                start = 0
            }
            val unsignedRadix = radix.toUInt()
            // UInt.MAX_VALUE / 36, safe for every radix before the exact limit is needed
            var limitBeforeMul = 119304647u
            var result = 0u
            for (i in start until length) {
                // Character.digit also accepts non-ASCII Unicode digits, not just '0'..'9'.
                val digit = Character.digit(s[i].code, radix)
                if (digit < 0) return null
                // Past the coarse limit the exact limit UInt.MAX_VALUE / radix is computed once;
                // exceeding it a second time means the next multiply would overflow. For radix 10
                // the exact limit is 429496729.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 119304647u) return null
                    limitBeforeMul = UInt.MAX_VALUE / unsignedRadix
                    if (result > limitBeforeMul) return null
                }
                result *= unsignedRadix
                val beforeAdding = result
                result += digit.toUInt()
                // Unsigned addition wraps, so a smaller sum means overflow. For "4294967296":
                // 429496729 * 10 = 4294967290, and adding 6 wraps to 0, so null is returned.
                if (result < beforeAdding) return null
            }
            return result
        }

        @JvmStatic
        fun String.parseULongOrNull(): ULong? {
            CharDigits.checkRadix(10)
            val length = this.length
            if (length == 0) return null
            val firstChar = this[0]
            val start: Int
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            } else {
                start = 0
            }
            val radix = 10uL
            // ULong.MAX_VALUE / 36, safe for every radix before the exact limit is needed
            var limitBeforeMul = 512409557603043100uL
            var result = 0uL
            for (i in start until length) {
                val digit = Character.digit(this[i].code, 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 512409557603043100uL) return null
                    // The exact decimal limit is 1844674407370955161. One more digit after that
                    // overflows.
                    limitBeforeMul = ULong.MAX_VALUE / radix
                    if (result > limitBeforeMul) return null
                }
                result *= radix
                val beforeAdding = result
                result += digit.toUInt()
                // Unsigned addition wraps, so a smaller sum means overflow.
                if (result < beforeAdding) return null
            }
            return result
        }

        @JvmStatic
        fun parseUShortOrNull(radix: Int, s: String): UShort? {
            val value = parseUIntOrNull(radix, s)
            // Values above 65535 give null, the same as unparsable text.
            if (value != null && value <= 65535u) {
                return value.toUShort()
            }
            return null
        }

        @JvmStatic
        suspend fun applyTransformations(
            result: DecodeResult,
            request: LoadRequest,
            options: LoadOptions,
            listener: LoadListener,
        ): DecodeResult {
            // No transformations leaves the result untouched, including non-bitmap images.
            val transformations = ImageExtras.requestExtra(request, RequestKeys.transformations) as List<*>
            if (transformations.isEmpty()) return result
            val image = result.image
            val isBitmap = image is BitmapBackedImage
            // A non-bitmap image is transformed only when conversion to a bitmap is allowed;
            // otherwise the result comes back as it was.
            if (!isBitmap && !(ImageExtras.requestExtra(request, RequestKeys.allowConversionToBitmap) as Boolean)) {
                return result
            }
            var bitmap: Bitmap
            // A null bitmap config is treated as ARGB_8888. An untransformable config forces a
            // redraw into a new bitmap at the requested size and scale.
            if (isBitmap && ((image as BitmapBackedImage).bitmap.config ?: Bitmap.Config.ARGB_8888) in BitmapConfigs.transformableConfigs) {
                bitmap = image.bitmap
            } else {
                bitmap = Drawables.toBitmap(
                    ImageExtras.toDrawable(image, options.context.resources),
                    ImageExtras.optionsExtra(options, OptionKeys.bitmapConfig) as Bitmap.Config,
                    options.size,
                    options.scale,
                    options.precision == Precision.INEXACT,
                )
            }
            val count = transformations.size
            for (index in 0 until count) {
                val transformation = transformations[index] as BitmapTransform
                bitmap = transformation.transform(bitmap, options.size)
                // Cancellation is checked after each transformation, so a cancelled load stops
                // between steps.
                coroutineContext.ensureActive()
            }
            // Sampling flag, data source and disk cache key carry over from the original result.
            return DecodeResult(BitmapBackedImage(bitmap), result.isSampled, result.dataSource, result.diskCacheKey)
        }

        @JvmStatic
        fun checkElementsNotNull(count: Int, array: Array<Any?>) {
            // Only the first count slots are checked. Later slots may hold null.
            for (index in 0 until count) {
                if (array[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        @JvmStatic
        @Composable
        fun ModelModifiersResultListener(onModelModifierUpdated: (Any?, Any?, Boolean) -> Unit) {
            val navController = NavLocals.navController.current
            val lifecycleOwner = LifecycleLocals.owner.current
            val inspectionMode = TokenPlanUtils.isInspection(TokenPlanUtils.runtimeMode.current)
            // the result is handed back through the saved state of the parent destination's entry
            val parent = navController.impl.currentDestination()?.parent
            // Without a parent destination nothing is observed and the callback never fires.
            val resultLiveData = if (parent != null) {
                navController.impl.entryFor(parent.info.id).savedState()
                    .getLiveData<Any?>("model_modifiers_updated_result")
            } else {
                null
            }
            // Keeping the latest callback lets the observer stay registered across recompositions.
            // The effect restarts only when the LiveData changes.
            val currentCallback = rememberUpdatedState(onModelModifierUpdated)
            DisposableEffect(resultLiveData) {
                val observer = Observer<Any?> { result ->
                    currentCallback.value(result, resultLiveData, inspectionMode)
                }
                resultLiveData?.observe(lifecycleOwner, observer)
                // The observer is removed when the effect leaves or the LiveData changes.
                onDispose {
                    resultLiveData?.removeObserver(observer)
                }
            }
        }

        @JvmStatic
        suspend fun runAll(tasks: List<suspend () -> Unit>, queue: TaskQueue) {
            val actions = ArrayList<suspend () -> Unit>()
            // The actions are only collected inside runExclusive. They run after that block
            // returns, not while it is held.
            queue.runExclusive {
                actions.addAll(tasks)
            }
            // every action runs; the first failure is thrown with the later ones suppressed
            var failure: Throwable? = null
            for (action in actions) {
                try {
                    action()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            val first = failure
            if (first != null) {
                throw first
            }
        }

        @JvmStatic
        fun checkSpecified(value: Long) {
            // Bits 32 to 39 hold the unit type. Zero there means unspecified.
            if (value and 0xff00000000L == 0L) {
                UnitErrors.illegalArgument("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun checkSameType(first: Long, second: Long) {
            if (first and 0xff00000000L == 0L || second and 0xff00000000L == 0L) {
                UnitErrors.illegalArgument("Cannot perform operation for Unspecified type.")
            }
            // Both values must carry the same unit type, or the operation is rejected.
            if (!TextUnitKinds.same(TextUnits.typeOf(first), TextUnits.typeOf(second))) {
                UnitErrors.illegalArgument(
                    "Cannot perform operation for " + TextUnitKinds.describe(TextUnits.typeOf(first)) +
                        " and " + TextUnitKinds.describe(TextUnits.typeOf(second))
                )
            }
        }

        @JvmStatic
        fun isWavFile(input: ExtractorInput): Boolean {
            val scratch = ScratchBuffer(8)
            val riffId = ChunkHeader.peek(input, scratch).id
            // "RIFF" or "RF64"
            if (riffId != 1380533830 && riffId != 1380333108) {
                return false
            }
            input.peekFully(scratch.data, 0, 4)
            scratch.setPosition(0)
            val formType = scratch.readInt()
            // "WAVE"
            if (formType != 1463899717) {
                Support.warn("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed, since it is an exclusive end.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun traceFileWrites(stream: FileOutputStream, file: File): FileOutputStream {
            // With tracing off, the given stream is returned unchanged.
            if (u3_2.b().b().isTracingEnabled()) {
                val parentSpan: d1_2? = if (io.sentry.util.g_2.a) {
                    u3_2.b().j()
                } else {
                    u3_2.b().d()
                }
                // The span is null when there is no parent span, and the stream is still wrapped.
                val span: d1_2? = parentSpan?.l("file.write")
                val options: j5 = u3_2.b().b()
                val init = app.billing.FileStreamInit(file, span, stream, options)
                return io.sentry.instrumentation.file.d_2(init)
            }
            return stream
        }

        @JvmStatic
        fun parseStringSet(name: String, array: JsonArray, context: ParseContext): FieldType {
            // Every element must be a string primitive, or parsing fails.
            require(array.all { it is JsonPrimitive && it.isString }) { "$name must contain only strings" }
            val values = LinkedHashSet<String>()
            for (element in array) {
                values.add((element as JsonPrimitive).content)
            }
            // A duplicate shrinks the set below the array size and is rejected. The set keeps
            // first-seen order.
            require(values.size == array.size) { "$name must consist of unique elements" }
            // An empty array yields EmptyFieldType rather than an enum with no values.
            if (values.isEmpty()) {
                return EmptyFieldType
            }
            return EnumFieldType(context.path, name, values)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyTranslationResponses(host: ContentCaptureHost, responses: LongSparseArray<ViewTranslationResponse?>) {
            val size = responses.size()
            for (i in 0 until size) {
                val key = responses.keyAt(i)
                // Any missing piece skips that key only. The remaining responses are still
                // applied.
                val response = responses.get(key) ?: continue
                val value = response.getValue("android:text") ?: continue
                val text = value.text ?: continue
                // The long key is narrowed to Int for the semantics lookup.
                val entry = host.semanticsNodes().get(key.toInt()) as SemanticsNodeEntry? ?: continue
                val node = entry.node ?: continue
                val action = node.config.props.get(SemanticsActionKeys.setTextSubstitution) as SemanticsAction? ?: continue
                val substitute = action.action as ((StyledText) -> Boolean)? ?: continue
                substitute(StyledText(text.toString()))
            }
        }

        @JvmStatic
        fun summarizeFirstNamed(entries: List<*>): EntrySummary? {
            // Every element must be a ProfileEntry. The first one with a non-blank display name
            // wins, and null comes back when none has one.
            val entry = entries.firstOrNull {
                val name = (it as ProfileEntry).profile().displayName
                name != null && !name.isBlank()
            } as ProfileEntry? ?: return null
            val name = entry.profile().displayName ?: ""
            val isPrimary = entry is PrimaryEntry
            val photo = entry.details()?.photo
            val image = if (photo != null) ImageSources.fromPhoto(photo) else null
            val subtitle = entry.details()?.subtitle
            return EntrySummary(name, isPrimary, image, subtitle)
        }

        @JvmStatic
        fun autofillIdOf(view: View): AutofillIdHolder? {
            // View.getAutofillId exists only from API 26, so older devices get null.
            if (Build.VERSION.SDK_INT >= 26) {
                return AutofillIdHolder(3, view.autofillId)
            }
            return null
        }

        @JvmStatic
        fun doubleSp(value: Double): Long = packTextUnit(value.toFloat(), 4294967296L)

        @JvmStatic
        fun intSp(value: Int): Long = packTextUnit(value.toFloat(), 4294967296L)

        @JvmStatic
        fun hash(fn: Digest, input: ByteArray): ByteArray {
            // The whole array goes into the digest before digest() is taken.
            fn.update(input, 0, input.size)
            return fn.digest()
        }

        @JvmStatic
        fun ByteArray.hashWith(hashSupplier: () -> Digest): ByteArray = hash(hashSupplier(), this)

        @JvmStatic
        fun Map<*, *>.visibleKeysMatching(predicate: (String) -> Boolean): ArrayList<Any?> {
            val visible = LinkedHashMap<Any?, Any?>()
            for (entry in entries) {
                val value = entry.value as EntryState?
                val removed: Boolean? = value?.isRemoved
                if (!removed!! && !value!!.isHidden) {
                    visible[entry.key] = entry.value
                }
            }
            val result = ArrayList<Any?>()
            for (key in visible.keys) {
                // Keys must be Strings. Matches keep the map's iteration order.
                if (predicate(key as String)) {
                    result.add(key)
                }
            }
            return result
        }

        // the unit type sits in the upper 32 bits, the float value in the lower 32 bits
        @JvmStatic
        fun packTextUnit(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun readMetadata(mappedBuffer: MappedByteBuffer): MetadataTable {
            // A duplicate keeps its own position and byte order, so the caller's buffer is left as
            // it was.
            val buffer = mappedBuffer.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            (buffer as Buffer).position(buffer.position() + 4)
            // The table count is an unsigned 16-bit value. More than 100 is treated as unreadable
            // input.
            val tableCount = buffer.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer as Buffer).position(buffer.position() + 6)
            var mapIndex = 0
            var metaOffset = -1L
            for (tableIndex in 0 until tableCount) {
                // Each table record is 16 bytes: tag, 4 skipped bytes, a 32-bit unsigned offset,
                // and 4 more skipped bytes.
                val tag = buffer.int
                (buffer as Buffer).position(buffer.position() + 4)
                val offset = buffer.int.toLong() and 0xffffffffL
                (buffer as Buffer).position(buffer.position() + 4)
                // "meta" table
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // The offset is absolute, so the jump is relative to the current position. After
                // it, 12 bytes are skipped to reach the map count.
                val jump = (metaOffset - buffer.position()).toInt()
                (buffer as Buffer).position(buffer.position() + jump)
                (buffer as Buffer).position(buffer.position() + 12)
                val mapsCount = buffer.int.toLong() and 0xffffffffL
                while (mapIndex < mapsCount) {
                    // Each map record is 12 bytes: tag, data offset relative to the meta table
                    // start, and a third int that is read and discarded.
                    val tag = buffer.int
                    val dataOffset = buffer.int.toLong() and 0xffffffffL
                    buffer.int
                    // "Emji" or "emji" entry
                    if (1164798569 != tag && 1701669481 != tag) {
                        mapIndex++
                        continue
                    }
                    (buffer as Buffer).position((dataOffset + metaOffset).toInt())
                    val table = MetadataTable()
                    // From here the data is read little-endian, and the returned table keeps this
                    // buffer with that order.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    // The root offset is read without advancing and is relative to the current
                    // position.
                    val rootOffset = buffer.getInt(buffer.position())
                    val rootPosition = buffer.position() + rootOffset
                    table.byteBuffer = buffer
                    table.rootPosition = rootPosition
                    // The vtable position is the root position minus the signed int stored at the
                    // root.
                    table.vtableStart = rootPosition - buffer.getInt(rootPosition)
                    table.vtableSize = table.byteBuffer.getShort(table.vtableStart).toInt()
                    return table
                }
            }
            // Reached when there is no meta table or no matching map entry.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        suspend fun saveCall(call: ClientCall): SavedCall {
            val channel = call.response().content()
            // readRemaining reads until the channel closes, so the whole body is held in memory
            // and the response content is consumed.
            val packet = channel.readRemaining()
            val bytes = packet.readByteArray()
            return SavedCall(call.client, call.request(), call.response(), bytes)
        }
}
