// Functions moved unchanged out of SupportUtils.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.support

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.R
import blur.BlurNode
import blur.ScaledLayerDrawer
import blur.ScrimTint
import cache.CachedResponse
import cache.HeaderMap
import cache.TextRules
import canvas.CanvasTransform
import com.google.protobuf.p0_2
import com.launchdarkly.sdk.n_2
import compat.ViewUtils2
import drawables.DrawableManager
import drawing.DrawingScope
import drawstate.DrawStateUtils
import ui.elevation.ElevationOverlayConfig
import flags.AttributeSource
import flags.ValueAttributes
import futures.FutureListener
import futures.FutureWaiter
import futures.ResolvableFuture
import geometry.OffsetOps
import geometry.SizeOps
import graphics.LayerFactory
import app.guidance2.PromptRequest
import holder.ValueHolder
import ini.IniText
import io.sentry.android.core.s0
import io.sentry.n4_2
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.Json
import json.codec.JsonFormatImpl
import json.codec.JsonSettings
import layer.GraphicsLayerHandle
import locals.CompositionKeys
import app.logging.HeapLogger
import measure.IntSizeOps
import media.ImageSelection
import media.MediaSelection
import media.MixedSelection
import media.VideoSelection
import navigation.NavigationController
import node.LayerRecorder
import node.NodeDrawContext
import node.NodeLocals
import permissions.PermissionStateHolder
import rescompat.ColorCache
import rescompat.ColorCacheEntry
import rescompat.ColorCacheKey
import rescompat.ColorStateListInflater
import serialmodule.EmptyModules
import session.UserSession
import shape.CutCorner
import shape.ElevatedShapeDrawable
import shape.RoundCorner
import state.UploadState
import stream.LineSink
import stream.LineSource
import styled.StyledAttributes
import tracing.SpanAttributes
import treatment.CloseableUtils
import upload.UploadConfig
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Date
import java.util.Locale
import java.util.zip.GZIPOutputStream
import kotlin.random.Random

/**
 * Library code the decompiler left in SupportUtils.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object SupportUtilsLibraryCopies {
        // Only family 1 yields CutCorner; 0 and every other value, negatives included, fall back
        // to RoundCorner(5).
        fun createStrategy(family: Int): CloseableUtils {
            if (family == 0) {
                return RoundCorner(5)
            }
            return if (family != 1) RoundCorner(5) else CutCorner(5)
        }

        // Sums the elevation of every View ancestor, not only the direct parent, so nested
        // elevated containers add up. Does nothing while the elevation overlay is absent or
        // disabled.
        fun updateParentOffset(view: View, drawable: ElevatedShapeDrawable) {
            val elevationOverlayConfig: ElevationOverlayConfig? = drawable.drawableState.overlayConfig
            if (elevationOverlayConfig == null || !elevationOverlayConfig.elevationOverlayEnabled) {
                return
            }
            var parent: ViewParent? = view.parent
            var elevation: Float = 0f
            while (parent is View) {
                val ancestor = parent as View
                elevation += ViewUtils2.getElevation(ancestor)
                parent = parent.parent
            }
            val state = drawable.drawableState
            // Skips updateElevation when the summed value is unchanged, so repeated calls with the
            // same hierarchy do no redundant work.
            if (state.parentAbsoluteElevation != elevation) {
                state.parentAbsoluteElevation = elevation
                drawable.updateElevation()
            }
        }

        fun copyAttributes(builder: n_2, attributes: AttributeSource) {
            val attrs = (attributes as ValueAttributes).getValue()
            for (key in attrs.i()) {
                builder.d(key, attrs.e(key))
            }
        }

        fun setAttribute(attributes: SpanAttributes, key: String, value: Any) {
            if (key.isBlank()) {
                throw IllegalArgumentException("AttributeKey name must not be blank")
            }
        }

        fun setExceptionAttributes(attributes: SpanAttributes, throwable: Exception) {
            // simpleName is tried first; when both names are null, exception.type is left unset.
            val name: String? = throwable::class.simpleName ?: throwable::class.qualifiedName
            // error and exception.escaped are always recorded. Message and cause are added only
            // when non-null.
            setAttribute(attributes, "error", true)
            throwable.message?.let { message ->
                setAttribute(attributes, "exception.message", message)
            }
            name?.let { n ->
                setAttribute(attributes, "exception.type", n)
            }
            setAttribute(attributes, "exception.stacktrace", io.sentry.config.a_2.A(throwable))
            throwable.cause?.let { cause ->
                setAttribute(attributes, "exception.cause", cause.toString())
            }
            setAttribute(attributes, "exception.escaped", true)
        }

        // Reads the layout written by writeCachedResponse: code, sentAt, receivedAt, a value
        // count, then that many "name:value" lines.
        fun readCachedResponse(source: LineSource): CachedResponse {
            val code = source.readLineStrict(Long.MAX_VALUE).toInt()
            val sentAt = source.readLineStrict(Long.MAX_VALUE).toLong()
            val receivedAt = source.readLineStrict(Long.MAX_VALUE).toLong()
            val headers = LinkedHashMap<String, MutableList<String>>()
            val headerCount = source.readLineStrict(Long.MAX_VALUE).toInt()
            for (i in 0 until headerCount) {
                val line = source.readLineStrict(Long.MAX_VALUE)
                val colon = line.indexOf(':')
                if (colon == -1) {
                    throw IllegalArgumentException("Unexpected header: $line")
                }
                // Names are lowercased with Locale.ROOT so lookups do not depend on the device
                // locale. The value is not trimmed, so any leading space after the colon is kept.
                val name = line.substring(0, colon).trim().lowercase(Locale.ROOT)
                val value = line.substring(colon + 1)
                // Repeated names gather into one list in file order, so a name can carry several
                // values.
                headers.getOrPut(name) { ArrayList() }.add(value)
            }
            return CachedResponse(code, sentAt, receivedAt, HeaderMap(headers.toMap()), null, null)
        }

        fun writeCachedResponse(response: CachedResponse, sink: LineSink) {
            sink.writeNumber(response.code.toLong())
            sink.writeByte(10)
            sink.writeNumber(response.sentAt)
            sink.writeByte(10)
            sink.writeNumber(response.receivedAt)
            sink.writeByte(10)
            val entries = response.headers.byName.entries
            var valueCount = 0
            for (entry in entries) {
                valueCount += entry.value.size
            }
            // The count is of values, not names. For example {"a": ["1", "2"], "b": ["3"]} writes
            // 3, then "a:1", "a:2" and "b:3", each on its own line.
            sink.writeNumber(valueCount.toLong())
            sink.writeByte(10)
            for (entry in entries) {
                for (value in entry.value) {
                    // No space is written after the colon, so a value read back by
                    // readCachedResponse matches the stored one exactly.
                    sink.writeText(entry.key)
                    sink.writeText(":")
                    sink.writeText(value)
                    sink.writeByte(10)
                }
            }
        }

        // The text must not be empty, because first() throws on an empty string. Only an indented
        // key=value line qualifies, and only when the preceding entry exists with an empty value.
        fun parseNameValue(header: BannedState, response: ModerationService?): BlueprintItemUiModel? {
            val value = header.text
            if (value.first().isWhitespace()) {
                if (TextRules.isKeyValue(value.trimStart()) && response != null && response.value.length <= 0) {
                    val split = IniText.splitPair(value)
                    val name = split.first
                    val content = split.second
                    return BlueprintItemUiModel(name, content)
                }
                return null
            }
            return null
        }

        fun parseRelativeLink(header: BannedState, response: ModerationService?): BlueprintInput? {
            val value = header.text
            // Needs an indented line with content after its first character and a preceding entry
            // whose value is non-empty. The returned text is trimmed on both sides.
            if (value.first().isWhitespace() && !value.substring(1).isBlank() && response != null && response.value.length != 0) {
                return BlueprintInput(value.trim())
            }
            return null
        }

        fun parseHeader(header: BannedState, section: IniSection?): ModerationService? {
            val value = header.text
            // Indented lines, lines that are not key=value, and lines outside any section are not
            // entries and give null.
            if (value.first().isWhitespace() || !TextRules.isKeyValue(value) || section == null) {
                return null
            }
            val split = IniText.splitPair(value)
            val name = split.first
            // Cuts the value at the first " #" and then at the first " ;", so inline comments need
            // a preceding space to be stripped.
            val rawContent = IniText.firstPart(IniText.firstPart(split.second, " #"), " ;")
            return ModerationService(name, rawContent)
        }

        // Returns -1 when uploading has been stopped or the connection throws IOException;
        // otherwise the HTTP status code.
        fun uploadMessage(url: URL, message: p0_2, config: UploadConfig): Int {
            val environmentId = config.environmentId
            var responseCode = -1
            if (UploadState.stopped.get()) {
                return -1
            }
            HeapLogger.trace { "Uploading message: $message" }
            val userId = config.userId
            val identity = config.identity
            // Only identity is URL-encoded; the other query values are appended as they are.
            val query = if (identity != null) {
                "?i=" + URLEncoder.encode(identity, "UTF-8") + "&b=android_core&a=" + environmentId + "&u=" + userId
            } else {
                "?b=android_core&a=$environmentId&u=$userId"
            }
            val uploadUrl = URL(url, query)
            val headers = LinkedHashMap<String, String>()
            headers["Content-Type"] = "application/octet-stream"
            headers["Content-Encoding"] = "gzip"
            headers["X-Heap-Env-Id"] = environmentId
            // The body is compressed before the connection opens, matching the gzip
            // Content-Encoding header. The inner use{} closes the GZIP stream first, which writes
            // its trailer before the bytes are read.
            val payload = ByteArrayOutputStream().use { stream ->
                GZIPOutputStream(stream).use { it.write(message.d()) }
                stream.toByteArray()
            }
            try {
                val connection = uploadUrl.openConnection() as HttpURLConnection
                // Connect and read each time out after 30 seconds.
                connection.connectTimeout = 30000
                connection.readTimeout = 30000
                connection.instanceFollowRedirects = true
                for ((key, value) in headers) {
                    connection.setRequestProperty(key, value)
                }
                connection.doOutput = true
                connection.outputStream.use { it.write(payload) }
                responseCode = connection.responseCode
                connection.disconnect()
            } catch (e: IOException) {
                // Network failures are logged and swallowed. The caller sees -1 and decides
                // whether to retry.
                HeapLogger.error("Heap failed to upload message to API at $uploadUrl with exception.", e, 2)
                HeapLogger.warn("A network error occurred while uploading data. Heap will try again later.")
            }
            HeapLogger.debug("Message upload completed with response code: $responseCode", null, null)
            return responseCode
        }

        fun reportMessage(message: String) {
            n4_2.d().a(message)
        }

        // Maps a single-bit flag to its bit position, e.g. 8 -> 3 and 512 -> 9. Combined flags
        // such as 3, and any value above 512, throw.
        fun typeToIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        fun readUserSession(cursor: Cursor): UserSession {
            val environmentId = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
            val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
            val identityColumn = cursor.getColumnIndexOrThrow("identity")
            val identity = if (cursor.isNull(identityColumn)) null else cursor.getString(identityColumn)
            // Flags are stored as integers, and only 1 counts as true.
            val hasSentUser = cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_user")) == 1
            val hasSentIdentity = cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_identity")) == 1
            // The column holds milliseconds since the epoch.
            val creationDate = Date(cursor.getLong(cursor.getColumnIndexOrThrow("creation_date")))
            return UserSession(environmentId, userId, identity, hasSentUser, hasSentIdentity, creationDate)
        }

        fun isLargeFontScale(context: Context): Boolean {
            // The bound is inclusive: a scale of exactly 1.3 counts as large.
            return context.getResources().getConfiguration().fontScale >= 1.3f
        }

        @Composable
        fun PermissionEffect(permissionState: PermissionStateHolder, lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME) {
            // Keyed on permissionState, so the same observer instance reaches both addObserver and
            // removeObserver.
            val observer = remember(permissionState) {
                LifecycleEventObserver { _, event ->
                    if (event == lifecycleEvent) {
                        permissionState.refresh()
                    }
                }
            }
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // A new lifecycle owner removes the observer from the old lifecycle before adding it
            // to the new one.
            DisposableEffect(lifecycle, observer) {
                lifecycle.addObserver(observer)
                onDispose {
                    lifecycle.removeObserver(observer)
                }
            }
        }

        fun findNavController(view: View): NavigationController {
            // The walk starts at the view itself and climbs through View parents; the nearest
            // tagged view wins. Throws when no view up to the root has the tag.
            return generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.nav_controller_view_tag) as? NavigationController }
                .firstOrNull() ?: throw IllegalStateException("View " + view + " does not have a NavController set")
        }

        fun loadColorStateList(context: Context, resId: Int): ColorStateList? {
            val resources = context.getResources()
            val theme = context.getTheme()
            val cacheKey = ColorCacheKey(resources, theme)
            // Entries are stored per resources and theme and then per resId. The lock is held only
            // for lookup and storage, never during inflation.
            val cached: ColorStateList? = synchronized(ColorCache.lock) {
                val entries = ColorCache.entries.get(cacheKey) as SparseArray<ColorCacheEntry>?
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(resId)
                    if (entry != null) {
                        // An entry is valid only for the configuration and theme hash it was made
                        // with; a stale one is removed so it cannot be returned later.
                        if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            return@synchronized entry.value
                        }
                        entries.remove(resId)
                    }
                }
                null
            }
            if (cached != null) {
                return cached
            }
            var cachedColorStateList: ColorStateList? = null
            // One TypedValue per thread is reused, so each call avoids an allocation without
            // sharing the object across threads.
            val threadLocal = ColorCache.typedValue
            var typedValue = threadLocal.get() as TypedValue?
            if (typedValue == null) {
                typedValue = TypedValue()
                threadLocal.set(typedValue)
            }
            resources.getValue(resId, typedValue, true)
            val type = typedValue.type
            // Color values (types 28..31) are left to the framework; anything else is inflated from XML
            if (type < 28 || type > 31) {
                val xml = resources.getXml(resId)
                try {
                    cachedColorStateList = ColorStateListInflater.inflate(resources, xml, theme)
                } catch (e: Exception) {
                    // Inflation failure is not fatal; the framework loader below is used instead.
                    s0.m("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                }
            }
            if (cachedColorStateList != null) {
                val inflated: ColorStateList = cachedColorStateList
                synchronized(ColorCache.lock) {
                    val entries = ColorCache.entries
                    var array = entries.get(cacheKey) as SparseArray<ColorCacheEntry>?
                    if (array == null) {
                        array = SparseArray<ColorCacheEntry>()
                        entries.put(cacheKey, array)
                    }
                    array.append(resId, ColorCacheEntry(inflated, cacheKey.resources.getConfiguration(), theme))
                }
            } else {
                // Results from the framework path are not stored in the compat cache.
                cachedColorStateList = resources.getColorStateList(resId, theme)
            }
            return cachedColorStateList
        }

        fun getColorStateListFromArray(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
            // A resource id of 0 means the attribute is not a reference, so the array's own value
            // is used instead.
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = loadColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return typedArray.getColorStateList(index)
        }

        fun getColorStateListFromAttrs(context: Context, styledAttributes: StyledAttributes, index: Int): ColorStateList? {
            val typedArray = styledAttributes.array as TypedArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = loadColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return styledAttributes.getColorStateList(index)
        }

        fun getMimeType(mediaType: MediaSelection): String? {
            return when (mediaType) {
                is ImageSelection -> "image/*"
                is VideoSelection -> "video/*"
                is MixedSelection -> null
            }
        }

        fun getDrawableById(context: Context, resId: Int): Drawable? {
            return DrawableManager.get().getDrawable(context, resId)
        }

        fun getDrawableFromArray(context: Context, typedArray: TypedArray, index: Int): Drawable? {
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = getDrawableById(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return typedArray.getDrawable(index)
        }

        fun getEllipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float {
            var ellipsisOffset = 0f
            val lineLeft = layout.getLineLeft(line)
            // Applies only to left-to-right paragraphs that are ellipsized and start left of zero.
            // For example, with width 100, lineLeft -20, an ellipsis 10 wide and its start 60 from
            // the line edge, the result is 30 + 20 = 50, or 15 + 20 = 35 when centered.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                val ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val visibleWidth = paint.measureText("…") + ellipsisStart
                if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    ellipsisOffset = (layout.getWidth() - visibleWidth) / 2.0f + Math.abs(lineLeft)
                } else {
                    ellipsisOffset = (layout.getWidth() - visibleWidth) + Math.abs(lineLeft)
                }
            }
            return ellipsisOffset
        }

        fun getEllipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val direction = layout.getParagraphDirection(line)
                // Applies only to right-to-left paragraphs whose line runs past the layout width.
                // For example, with width 100, lineRight 120, ellipsis start at 50 and an ellipsis
                // 10 wide, ellipsisOffset is 80 and the result is -20 - 20 = -40, or -20 - 10 =
                // -30 when centered.
                if (direction == -1 && layout.getWidth() < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val ellipsisOffset = paint.measureText("…") + (layout.getLineRight(line) - primaryHorizontal)
                    return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                        (layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - ellipsisOffset) / 2.0f)
                    } else {
                        (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - ellipsisOffset)
                    }
                }
            }
            return 0f
        }

        fun createLayer(layoutCoordinates: LayerRecorder, density: BlurNode, scale: Float, size: Long, offset: Long): GraphicsLayerHandle? {
            // Packed sizes hold width in the high 32 bits and height in the low 32 bits.
            val layerSize = IntSizeOps.roundToIntSize(SizeOps.scaleBy(scale, size))
            // No layer is made when scaling rounds either side to zero or below; the caller gets
            // null.
            if ((layerSize shr 32).toInt() > 0 && (layerSize and 0xffffffffL).toInt() > 0) {
                val graphicsLayer = (NodeLocals.currentValueOf(density, CompositionKeys.graphicsContext) as LayerFactory).createLayer()
                layoutCoordinates.record(layerSize, graphicsLayer, ScaledLayerDrawer(density, scale, offset))
                return graphicsLayer
            }
            return null
        }

        fun drawScrim(scope: DrawingScope, tint: ScrimTint, node: NodeDrawContext, topLeft: Long, scrimSize: Long) {
            val brush = tint.brush
            // A brush fills the scope's full size from topLeft. A plain color uses scrimSize
            // instead.
            if (brush != null) {
                DrawingScope.drawBrushRect(scope, brush, topLeft, scope.getSize(), 0f, null, null, tint.blendMode, 56)
                return
            }
            DrawingScope.drawColorRect(scope, tint.color, scrimSize, 0f, null, null, tint.blendMode, 58)
        }

        fun drawScaled(scope: DrawingScope, offset: Long, size: Long, clip: Boolean, block: Function1<DrawingScope, Unit>) {
            // Takes the larger ratio so the content covers the whole scope. For example, a scope
            // of 200x100 and a size of 100x100 give max(2, 1) = 2.
            val scale = Math.max(
                Float.fromBits((scope.getSize() shr 32).toInt()) / Float.fromBits((size shr 32).toInt()),
                Float.fromBits((scope.getSize() and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
            )
            val width = Float.fromBits((scope.getSize() shr 32).toInt())
            val height = Float.fromBits((scope.getSize() and 0xffffffffL).toInt())
            val drawContext = scope.getDrawContext()
            val currentSize = drawContext.getSize()
            // Clip, translate and scale are each undone in finally blocks in reverse order, so a
            // throwing block still leaves the canvas and size as they were.
            drawContext.getCanvas().save()
            try {
                val transform = drawContext.transform as CanvasTransform
                if (clip) {
                    transform.clipRect(0.0f, 0.0f, width, height, 1)
                }
                // Either packed component is not finite, or the offset is zero: draw without translating
                if ((((0x7f8000007f800000L xor (offset and 0x7f8000007f800000L)) - 4294967297L) and -0x7fffffff80000000L) != 0L
                    || OffsetOps.isEqual(offset, 0L)) {
                    val scaledContext = scope.getDrawContext()
                    val scaledSize = scaledContext.getSize()
                    scaledContext.getCanvas().save()
                    try {
                        (scaledContext.transform as CanvasTransform).scale(scale, scale, 0L)
                        block.invoke(scope)
                    } finally {
                        scaledContext.getCanvas().restore()
                        // The saved size is set back after restore because scaling through the
                        // transform can change the context's reported size.
                        scaledContext.setSize(scaledSize)
                    }
                    return
                }
                val translateX = Float.fromBits((offset shr 32).toInt())
                val translateY = Float.fromBits((offset and 0xffffffffL).toInt())
                (scope.getDrawContext().transform as CanvasTransform).translate(translateX, translateY)
                try {
                    val translatedContext = scope.getDrawContext()
                    val translatedSize = translatedContext.getSize()
                    translatedContext.getCanvas().save()
                    try {
                        (translatedContext.transform as CanvasTransform).scale(scale, scale, 0L)
                        block.invoke(scope)
                    } finally {
                        translatedContext.getCanvas().restore()
                        translatedContext.setSize(translatedSize)
                    }
                } finally {
                    (scope.getDrawContext().transform as CanvasTransform).translate(-translateX, -translateY)
                }
            } finally {
                DrawStateUtils.restoreState(drawContext, currentSize)
            }
        }

        fun createJson(builderAction: Function1<JsonBuilder, Unit>): JsonFormatImpl {
            // Every setting is first copied from the default instance, so any option builderAction
            // leaves alone keeps its default value.
            val defaultInstance = Json.DEFAULT
            val builder = JsonBuilder()
            builder.encodeDefaults = defaultInstance.configuration.encodeDefaults
            builder.explicitNulls = defaultInstance.configuration.explicitNulls
            builder.ignoreUnknownKeys = defaultInstance.configuration.ignoreUnknownKeys
            builder.isLenient = defaultInstance.configuration.isLenient
            builder.prettyPrint = defaultInstance.configuration.prettyPrint
            builder.prettyPrintIndent = defaultInstance.configuration.prettyPrintIndent
            builder.coerceInputValues = defaultInstance.configuration.coerceInputValues
            builder.classDiscriminator = defaultInstance.configuration.classDiscriminator
            builder.classDiscriminatorMode = defaultInstance.configuration.classDiscriminatorMode
            builder.useAlternativeNames = defaultInstance.configuration.useAlternativeNames
            builder.namingStrategy = defaultInstance.configuration.namingStrategy
            builder.allowSpecialFloatingPointValues = defaultInstance.configuration.allowSpecialFloatingPointValues
            builder.allowStructuredMapKeys = defaultInstance.configuration.allowStructuredMapKeys
            builder.serializersModule = defaultInstance.serializersModule
            builder.decodeEnumsCaseInsensitive = defaultInstance.configuration.decodeEnumsCaseInsensitive
            builderAction.invoke(builder)
            val defaultIndent = defaultInstance.configuration.prettyPrintIndent
            if (builder.prettyPrint) {
                if (defaultIndent != "    ") {
                    for (element in defaultIndent) {
                        if (element != ' ' && element != '\t' && element != '\r' && element != '\n') {
                            throw IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + defaultIndent)
                        }
                    }
                }
            } else if (defaultIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val module = builder.serializersModule
            val json = JsonFormatImpl(JsonSettings(builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient, builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls, builder.prettyPrintIndent, builder.coerceInputValues, builder.classDiscriminator, builder.allowSpecialFloatingPointValues, builder.useAlternativeNames, builder.namingStrategy, builder.classDiscriminatorMode, builder.decodeEnumsCaseInsensitive), module)
            if (module == EmptyModules.EMPTY) {
                return json
            }
            return json
        }
}

/**
 * The abstract future and value-holder operations that SupportUtils declared; no class in the
 * tree implements or calls them.
 */
abstract class SupportUtilsAbstractMembersLibraryCopies {
    abstract fun isOverlapping(constraintWidget: ResolvableFuture, expected: FutureWaiter, update: FutureWaiter): Boolean

    abstract fun onUpdate(constraintWidget: FutureWaiter, next: FutureWaiter)

    abstract fun matchesRule(future: ResolvableFuture, expected: FutureListener, update: FutureListener): Boolean

    abstract fun isEqualValue(constraintWidget: ResolvableFuture, expected: Any?, update: Any?): Boolean

    abstract fun onInterrupt(constraintWidget: FutureWaiter, thread: Thread)

    abstract fun isEnabled(holder: ValueHolder): Boolean

    abstract fun getValue(holder: ValueHolder): Any?

}
