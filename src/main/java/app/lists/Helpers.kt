/*
 * Holds static helpers for several areas: sizes packed into a Long as two 32-bit halves, image and
 * drawable scaling, rewriting a "w" URL query parameter, Bundle content equality and hashing,
 * registering navigation destinations, a multi-touch transform gesture loop, small struct
 * serialization and exception trace recording. Several helpers feed each other. resolveDimension
 * feeds computeScaledSize, whose packed width and height feed computeScale, and drawableToBitmap
 * drives both. parseRange feeds getAspectRatio, and getNavigatorName backs both destination
 * registration helpers. The abstract class adds only a listener-adapting entry point to
 * buildClient, which a subclass has to override.
 */
package app.lists

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Trace
import android.system.Os
import android.view.KeyEvent
import androidx.compose.runtime.Composable
import app.account.DrmPolicy
import app.api.Request
import app.callbacks.DestinationBuilder
import app.callbacks.Label
import app.callbacks.MediaEvent
import app.callbacks.NavigatorRegistry
import app.channels.EventChannel
import app.client.ClientBuilder
import app.clientinternal.ConnectionListener
import app.clients.ApiClient
import app.clients.ConnectionCallbacks
import app.clients.ConnectionFailedListener
import androidx.compose.ui.Modifier
import app.config3.ContentBuilder
import app.config3.ParamKey
import app.config3.ParamLocation
import app.config3.ParamRule
import app.descriptors.StructDescriptors
import app.dispatch2.ButtonColors
import app.dispatch2.ImagePickerEvent
import app.dispatch2.RouteStateBuilder
import app.dispatch2.StreamSource
import app.drawables.DrawableSizes
import app.fieldconfig.AspectRatioOption
import app.filters.FilterSet
import app.geometry.PackedOffset
import app.gesture2.TransformDelta
import app.gesture2.TransformStarted
import app.gesture2.TransformStopped
import app.grid.GridItemSnapshot
import app.grid.GridLayoutSnapshot
import app.model2.ImageSize
import app.imaging.BitmapConfigs
import app.json.JsonFieldName
import app.json.JsonReader
import app.model.base.AspectRatioSetting
import app.model3.CustomResolution2
import app.model3.PointerWaits
import app.model3.TransformMath
import app.net.events.ResourceReleaser
import app.omni.RequestData
import app.signup.BannerActionWithMenu
import app.sizing.BlueprintDetail
import app.sizing.Dimension
import app.sizing.PixelDimension
import app.sizing.SizeSpec
import app.slots.SlotCursor
import app.state2.ContentState2
import app.state2.DispatchPass
import app.state2.PointerChanges
import app.state3.NodeApplier
import app.state4.SnackbarKindError
import app.state5.HttpStatusCode
import app.text.LinkSpan
import app.text.SpanRanges
import app.text.StyledText
import app.tracing.ThreadRecorder
import app.tracing.TraceSinks
import app.typeinfo.ClassRef
import androidx.compose.runtime.internal.ComposableLambda
import app.velocity.MotionTracker
import app.xml.XmlFieldName
import smithy.errors.ServiceErrorMetadata
import smithy.errors.ServiceFailure
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KClass

abstract class Helpers : ClientBuilder {

    /**
     * Casts both listener arguments to ConnectionListener before delegating, so passing callbacks
     * that do not also implement ConnectionListener fails with ClassCastException here rather than
     * inside buildClient.
     */
    open fun buildClientCompat(
        context: Context,
        looper: Looper,
        settings: SnackbarKindError,
        options: Any?,
        callbacks: ConnectionCallbacks,
        failureListener: ConnectionFailedListener
    ): ApiClient =
        buildClient(
            context,
            looper,
            settings,
            options,
            callbacks as ConnectionListener,
            failureListener as ConnectionListener
        )

    /**
     * The base version always throws, so every concrete subclass that is actually asked to build a
     * client must override it.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: SnackbarKindError,
        options: Any?,
        connectionListener: ConnectionListener,
        failureListener: ConnectionListener
    ): ApiClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }


    companion object {

        @JvmStatic
        fun roundSize(packed: Long): Long {
            // The packed value holds two Float bit patterns, high half first. Each half is rounded
            // to an Int and repacked as integer halves, e.g. 2.4f and 3.6f become 2 and 4.
            val round = Math.round(Float.fromBits((packed shr 32).toInt()))
            // The low half is masked so a negative rounded value does not sign-extend over the
            // high half.
            return (round.toLong() shl 32) or
                (Math.round(Float.fromBits((packed and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun sendArnPolicy(serializer: ContentBuilder, input: RequestData) {
            val kind = ParamLocation.TEXT
            val arnName = XmlFieldName("arn")
            val set = setOf(arnName)
            val rule = ParamRule(kind, set, 0)
            val policy = DrmPolicy(12, false)
            val typeName = XmlFieldName("PolicyDescriptorType")
            policy.names.add(typeName)
            policy.addField(rule)
            val writer = serializer.beginStruct(ParamKey(policy))
            val arn = input.arn
            if (arn != null) {
                writer.field(rule, arn)
            }
            writer.endStruct()
        }

        @JvmStatic
        fun startsWithBytes(bytes: ByteArray, prefix: ByteArray?): Boolean {
            // A null prefix, or one longer than bytes, is a non-match. An empty prefix skips the
            // loop and matches any array.
            if (prefix == null || bytes.size < prefix.size) return false
            for (i in prefix.indices) {
                if (bytes[i] != prefix[i]) return false
            }
            return true
        }

        @JvmStatic
        fun resolveDimension(dimension: Dimension, scale: BlueprintDetail): Int {
            if (dimension is PixelDimension) return dimension.px
            return when (scale) {
                BlueprintDetail.FILL -> Int.MIN_VALUE
                BlueprintDetail.FIT -> Int.MAX_VALUE
            }
        }

        @JvmStatic
        fun setTraceCounter(name: String, value: Long) {
            // Trace.setCounter exists only from API level 29, so on older devices the call is
            // skipped silently.
            if (Build.VERSION.SDK_INT >= 29) Trace.setCounter(name, value)
        }

        @JvmStatic
        fun measureGridSize(layoutInfo: GridLayoutSnapshot): Int {
            val vertical = layoutInfo.orientation == CustomResolution2.Vertical
            val items = layoutInfo.visibleItems as List<GridItemSnapshot>
            if (items.isEmpty()) return 0
            var i = 0
            var total = 0
            var lineCount = 0
            while (i < items.size) {
                val trackSize = getTrackSize(vertical, layoutInfo, i)
                // Items whose track index is -1 are stepped over one at a time and belong to no
                // line.
                if (trackSize == -1) { i++; continue }
                var max = 0
                // Consecutive items only. If the same row reappears after a different one, it
                // starts a new line and is counted twice in the average.
                while (i < items.size && getTrackSize(vertical, layoutInfo, i) == trackSize) {
                    max = max.coerceAtLeast(
                        (if (vertical) (items[i].size and 0xFFFFFFFFL) else (items[i].size shr 32)).toInt()
                    )
                    i++
                }
                total += max
                lineCount++
            }
            // All visible items had track -1, so there is nothing to average.
            if (lineCount == 0) return 0
            return (total / lineCount) + layoutInfo.spacing
        }

        @JvmStatic
        fun getTrackSize(vertical: Boolean, layoutInfo: GridLayoutSnapshot, index: Int): Int =
            if (vertical) (layoutInfo.visibleItems as List<GridItemSnapshot>)[index].row
            else (layoutInfo.visibleItems as List<GridItemSnapshot>)[index].column

        @JvmStatic
        fun withDownSampleWidth(uri: Uri, downSample: ImageSize): String {
            val str = uri.toString()
            // An empty URI string is returned as is, with no "w" added.
            if (str.isEmpty()) return uri.toString()
            val builder = uri.buildUpon().clearQuery()
            val keysToDelete = uri.queryParameterNames.filter { it != "w" }
            // getQueryParameter returns only the first value of a key, and queryParameterNames
            // holds each name once, so a repeated key is kept with its first value only.
            for (key in keysToDelete) builder.appendQueryParameter(key, uri.getQueryParameter(key))
            builder.appendQueryParameter("w", downSample.width.toString())
            return builder.toString()
        }

        @Composable
        @JvmStatic
        fun Slider(
            value: Int,
            onValueChange: (Int) -> Unit,
            modifier: Modifier = Modifier,
            minValue: Int,
            maxValue: Int,
            label: String,
            enabled: Boolean = true
        ) {}

        // Waits for a first press, then reports zoom, pan and rotation until every pointer is released.
        @JvmStatic
        suspend fun runAnimationLoop(
            scope: ContentState2,
            events: EventChannel,
            canPan: (PackedOffset) -> Boolean,
            tracker: MotionTracker
        ) {
            // These accumulators gather motion only until the touch slop is passed. After that,
            // each event reports its own per-event change instead.
            var rotation = 0f
            var zoom = 1f
            var pan = PackedOffset(0L)
            var pastTouchSlop = false
            var lockedToPanZoom = false

            // Suspends until the first pointer goes down. Its id selects which change is handed on
            // with the tracker below.
            val down = PointerWaits.awaitFirstDown(scope)
            val downId = down.id

            do {
                val event = scope.awaitPointerEvent(DispatchPass.Main)
                val changes = event.changes
                // If another handler already consumed any change in the Main pass, this gesture
                // stops and offers TransformStopped.
                val canceled = changes.any { it.isConsumed }
                if (!canceled) {
                    for (change in changes) {
                        if (change.id == downId) {
                            org.slf4j.helpers.k_2.w(tracker, change, 0L)
                        }
                    }

                    val currentSize = TransformMath.centroidSize(event, true)
                    val previousSize = TransformMath.centroidSize(event, false)
                    // Zoom is the ratio of the current to the previous spread of pointers around
                    // their centroid, e.g. 150 over 100 gives 1.5. A zero spread on either side
                    // gives 1 and avoids dividing by zero.
                    val zoomChange =
                        if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize

                    // Rotation needs at least two pointers that were pressed in both the previous
                    // and the current frame. A single finger never rotates.
                    val pressedCount = changes.count { it.previousPressed && it.pressed }

                    var rotationChange =
                        if (pressedCount >= 2) {
                            val currentCentroid = TransformMath.centroid(event, true)
                            val previousCentroid = TransformMath.centroid(event, false)

                            var totalWeight = 0f
                            var weightedAngleDiff = 0f

                            for (change in changes) {
                                if (change.pressed && change.previousPressed) {
                                    val previousOffset = change.previousPosition - previousCentroid
                                    val currentOffset = change.position - currentCentroid

                                    val previousAngle = TransformMath.angle(previousOffset)
                                    var angleDiff = TransformMath.angle(currentOffset) - previousAngle
                                    // Each pointer's angle change is weighted by its mean distance
                                    // from the centroid, so pointers near the centre affect the
                                    // average less.
                                    val weight = (currentOffset + previousOffset).distance() / 2f

                                    // Wraps the difference into the range -180 to 180 degrees.
                                    // Example: moving from 170 to -170 gives -340, which becomes
                                    // +20.
                                    if (angleDiff > 180f) {
                                        angleDiff -= 360f
                                    } else if (angleDiff < -180f) {
                                        angleDiff += 360f
                                    }

                                    totalWeight += weight
                                    weightedAngleDiff += angleDiff * weight
                                }
                            }
                            // With zero total weight every pointer sat on the centroid, so no
                            // rotation is reported.
                            if (totalWeight != 0f) weightedAngleDiff / totalWeight else 0f
                        } else {
                            0f
                        }

                    val currentCentroid = TransformMath.centroid(event, true)
                    // 9205357640488583168 is the packed "unspecified" offset
                    val panChange = if (currentCentroid == PackedOffset(9205357640488583168L)) {
                        PackedOffset(0L)
                    } else {
                        // Pan is how far the centroid moved between the previous and current
                        // positions.
                        currentCentroid - TransformMath.centroid(event, false)
                    }

                    if (!pastTouchSlop) {
                        zoom *= zoomChange
                        rotation += rotationChange
                        pan += panChange

                        val centroidSize = TransformMath.centroidSize(event, false)
                        // Converts each accumulated gesture into a pixel distance so it can be
                        // compared with the slop. Zoom 1.1 around a spread of 100 counts as 10 px.
                        // Rotation becomes arc length, pi times degrees times spread over 180.
                        val zoomMotion = abs(1 - zoom) * centroidSize
                        val rotationMotion = abs(3.1415927f * rotation * centroidSize / 180.0f)
                        val panMotion = pan.distance()

                        val viewSettings = scope.viewConfiguration
                        // Changes of type 2 compare against a scaled-down slop. Every other type
                        // uses the configured touchSlop as it is.
                        val threshold =
                            if (changes[0].type == 2)
                                0.125f / 18 * viewSettings.touchSlop
                            else
                                viewSettings.touchSlop

                        // A second pointer starts the transform at once. Pan alone also has to be
                        // accepted by canPan.
                        if (changes.size > 1 ||
                            zoomMotion > threshold ||
                            rotationMotion > threshold ||
                            (panMotion > threshold && canPan(panChange))
                        ) {
                            // Starting does not reset zoom, rotation or pan. Once pastTouchSlop is
                            // true they stop accumulating for the rest of the gesture.
                            events.offer(TransformStarted)
                            pastTouchSlop = true
                            lockedToPanZoom = false
                        }
                    }

                    if (pastTouchSlop) {
                        // The delta's centroid comes from previous positions, which matches the
                        // frame the change values were measured from.
                        val centroid = TransformMath.centroid(event, false)
                        if (lockedToPanZoom) {
                            rotationChange = 0f
                        }
                        // Only non-empty deltas are offered. A pan-only delta is also dropped when
                        // canPan rejects it.
                        if (rotationChange != 0f ||
                            zoomChange != 1f ||
                            (panChange != PackedOffset(0L) && canPan(panChange))
                        ) {
                            events.offer(TransformDelta(zoomChange, panChange, rotationChange, centroid))
                        }
                        for (change in changes) {
                            // Consumes every change that actually moved, so handlers in later
                            // passes see the motion as already used by this transform.
                            if (PointerChanges.positionChange(change, false) != PackedOffset(0L)) {
                                change.consume()
                            }
                        }
                    }
                } else {
                    events.offer(TransformStopped(0L))
                }

                // The Final pass ends the gesture if something consumed the event there, but only
                // before the slop is passed. After that, consumption by others is ignored.
                val finalEvent = scope.awaitPointerEvent(DispatchPass.Final)
                val finallyCanceled = finalEvent.changes.any { it.isConsumed } && !pastTouchSlop
            } while (!canceled && !finallyCanceled && changes.any { it.pressed })
        }

        @JvmStatic
        fun toKClassKey(typeInfo: ClassRef): ClassRef {
            val type = typeInfo.kotlinType!!
            val argumentType = type.arguments[0].type!!

            val classifier = argumentType.classifier
            return ClassRef(classifier as KClass<*>, argumentType)
        }

        @JvmStatic
        fun registerRouteHandler(
            builder: MediaEvent, route: kotlin.jvm.internal.e_2, typeMap: Map<*, *>,
            enterTransition: (Any?) -> Any?, exitTransition: (Any?) -> Any?,
            popEnterTransition: (Any?) -> Any?, popExitTransition: (Any?) -> Any?,
            content: AspectRatioSetting
        ) {
            val provider = builder.provider
            val navigatorName = getNavigatorName(StreamSource::class.java)
            val navigator = provider.getNavigator(navigatorName) as StreamSource
            val destination = ImagePickerEvent(navigator, route, typeMap, content)
            destination.enterTransition = enterTransition
            destination.exitTransition = exitTransition
            destination.popEnterTransition = popEnterTransition
            destination.popExitTransition = popExitTransition
            builder.destinations.add(destination.build())
        }

        @JvmStatic
        fun computeScaledSize(
            srcWidth: Int, srcHeight: Int, size: SizeSpec, scale: BlueprintDetail, limit: SizeSpec
        ): Long {
            var width = srcWidth
            var height = srcHeight
            if (size != SizeSpec.ORIGINAL) {
                width = resolveDimension(size.width, scale)
                height = resolveDimension(size.height, scale)
            }
            val maxWidth = limit.width
            val maxHeight = limit.height
            // The FILL and FIT sentinels from resolveDimension are left unclamped here.
            // computeScale applies the limit to them instead.
            if (maxWidth is PixelDimension && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
                val px = maxWidth.px
                if (width > px) width = px
            }
            if (maxHeight is PixelDimension && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
                val px = maxHeight.px
                if (height > px) height = px
            }
            return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun computeScale(
            srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: BlueprintDetail, limit: SizeSpec
        ): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            var result = when (scale) {
                BlueprintDetail.FILL -> Math.max(widthPercent, heightPercent)
                BlueprintDetail.FIT -> Math.min(widthPercent, heightPercent)
            }
            val maxWidth = limit.width
            if (maxWidth is PixelDimension) {
                val maxPercent = maxWidth.px.toDouble() / srcWidth
                if (result > maxPercent) result = maxPercent
            }
            val maxHeight = limit.height
            if (maxHeight is PixelDimension) {
                val maxPercent = maxHeight.px.toDouble() / srcHeight
                // Returning early here gives the same result as assigning maxPercent, because the
                // height cap is the last check.
                if (result > maxPercent) return maxPercent
            }
            return result
        }

        @JvmStatic
        fun bundleEquals(bundle: Bundle, bundle2: Bundle): Boolean {
            if (bundle === bundle2) return true
            if (bundle.size() != bundle2.size()) return false
            for (key in bundle.keySet()) {
                val obj = bundle.get(key)
                val obj2 = bundle2.get(key)
                if (obj !== obj2 && obj != obj2) {
                    // Reached only when exactly one side is null, because the two-null case passed
                    // the identity test above.
                    if (obj == null || obj2 == null) return false
                    if (obj is Bundle && obj2 is Bundle) {
                        if (!bundleEquals(obj, obj2)) return false
                    } else if (obj is Array<*> && obj2 is Array<*>) {
                        if (!obj.contentDeepEquals(obj2)) return false
                    } else if (obj is ByteArray && obj2 is ByteArray) {
                        if (!obj.contentEquals(obj2)) return false
                    } else if (obj is ShortArray && obj2 is ShortArray) {
                        if (!obj.contentEquals(obj2)) return false
                    } else if (obj is IntArray && obj2 is IntArray) {
                        if (!obj.contentEquals(obj2)) return false
                    } else if (obj is LongArray && obj2 is LongArray) {
                        if (!obj.contentEquals(obj2)) return false
                    } else if (obj is FloatArray && obj2 is FloatArray) {
                        if (!obj.contentEquals(obj2)) return false
                    } else if (obj is DoubleArray && obj2 is DoubleArray) {
                        if (!obj.contentEquals(obj2)) return false
                    } else if (obj is CharArray && obj2 is CharArray) {
                        if (!obj.contentEquals(obj2)) return false
                    } else if (obj is BooleanArray && obj2 is BooleanArray) {
                        if (!obj.contentEquals(obj2)) return false
                    } else if (obj != obj2) return false
                }
            }
            return true
        }

        @JvmStatic
        fun bundleHashCode(bundle: Bundle): Int {
            var result = 1
            for (key in bundle.keySet()) {
                val v = bundle.get(key)
                val h: Int = when (v) {
                    is Bundle -> bundleHashCode(v)
                    is Array<*> -> v.contentDeepHashCode()
                    is ByteArray -> v.contentHashCode()
                    is ShortArray -> v.contentHashCode()
                    is IntArray -> v.contentHashCode()
                    is LongArray -> v.contentHashCode()
                    is FloatArray -> v.contentHashCode()
                    is DoubleArray -> v.contentHashCode()
                    is CharArray -> v.contentHashCode()
                    is BooleanArray -> v.contentHashCode()
                    else -> v?.hashCode() ?: 0
                }
                result = 31 * result + h
            }
            return result
        }

        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: SizeSpec,
            scale: BlueprintDetail,
            limit: SizeSpec,
            allowInexactSize: Boolean
        ): Bitmap {
            // Fast path: a BitmapDrawable whose bitmap already has the target config can be
            // returned as is, without copying.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                val target =
                    if (config != null && !BitmapConfigs.isHardware(config)) config
                    else Bitmap.Config.ARGB_8888
                if (bitmap.config == target) {
                    // With an inexact size allowed, any size is accepted. Otherwise the bitmap is
                    // reused only when the computed scale factor is exactly 1.0.
                    if (allowInexactSize) return bitmap
                    val packed =
                        computeScaledSize(bitmap.width, bitmap.height, size, scale, limit)
                    val factor = computeScale(
                        bitmap.width,
                        bitmap.height,
                        (packed shr 32).toInt(),
                        (packed and 0xFFFFFFFFL).toInt(),
                        scale,
                        limit
                    )
                    if (factor == 1.0) return bitmap
                }
            }
            // mutate() is called before the bounds change below, so the temporary setBounds acts
            // on this drawable's own state.
            val mut = drawable.mutate()
            // A drawable that reports no positive intrinsic size is rendered at 512 px on that
            // axis.
            val width =
                DrawableSizes.width(mut).let { if (it <= 0) 512 else it }
            val height =
                DrawableSizes.height(mut).let { if (it <= 0) 512 else it }
            val packed = computeScaledSize(width, height, size, scale, limit)
            val factor = computeScale(
                width, height,
                (packed shr 32).toInt(),
                (packed and 0xFFFFFFFFL).toInt(),
                scale,
                limit
            )
            // Example: a 100x50 drawable with SizeSpec.ORIGINAL and no limit gets factor 1.0 and a
            // 100x50 bitmap. With a 40 px width limit the factor is 0.4 and the bitmap is 40x20.
            val bitmapWidth = (width * factor).roundToInt()
            val bitmapHeight = (factor * height).roundToInt()
            val cfg =
                if (config != null && !BitmapConfigs.isHardware(config)) config
                else Bitmap.Config.ARGB_8888
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, cfg)
            val rect = mut.bounds
            val left = rect.left; val top = rect.top
            val right = rect.right; val bottom = rect.bottom
            // Draws at the bitmap's full size, then restores the previous bounds so the caller's
            // drawable keeps its layout.
            mut.setBounds(0, 0, bitmapWidth, bitmapHeight)
            val canvas = Canvas(bitmap)
            mut.draw(canvas)
            mut.setBounds(left, top, right, bottom)
            return bitmap
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val ints = serializable
                val longs = LongArray(ints.size)
                for (i in ints.indices) longs[i] = ints[i].toLong()
                return longs
            }
            if (serializable is LongArray) return serializable
            return null
        }

        @JvmStatic
        fun checkRange(toIndex: Int, size: Int) {
            if (toIndex > size) throw IndexOutOfBoundsException(
                "toIndex ($toIndex) is greater than size ($size)."
            )
        }

        @JvmStatic
        fun decodeMessage(context: Request, call: ResourceReleaser, bytes: ByteArray?): BannerActionWithMenu {
            var message: String? = null
            if (bytes != null) {
                val reader = JsonReader(bytes)
                val param = ParamRule(
                    ParamLocation.TEXT,
                    setOf(JsonFieldName("message")), 0
                )
                val struct = StructDescriptors.openStruct(StructDescriptors.describe(param), reader)
                while (true) {
                    val index = struct.nextFieldIndex()
                    // Fields other than "message" are skipped. A null index means the struct is
                    // exhausted.
                    if (index == null || index != param.index) {
                        if (index != null) {
                            struct.skipValue()
                            continue
                        }
                        break
                    }
                    // If "message" appears more than once, the last value read is kept.
                    message = struct.readString()
                }
            }
            val spec = BannerActionWithMenu(message)
            // Every error built here is tagged as a client-side failure, whatever the body
            // contains.
            spec.errorMetadata.attributes.set(ServiceErrorMetadata.ERROR_TYPE, ServiceFailure.Kind.Client)
            return spec
        }

        @JvmStatic
        fun registerHandler(
            builder: MediaEvent, route: kotlin.jvm.internal.e_2, typeMap: Map<*, *>,
            x: HttpStatusCode, content: ComposableLambda
        ) {
            val provider = builder.provider
            val navigatorName = getNavigatorName(ButtonColors::class.java)
            val navigator = provider.getNavigator(navigatorName) as ButtonColors
            val destination: DestinationBuilder = RouteStateBuilder(navigator, route, typeMap, x, content)
            builder.destinations.add(destination.build())
        }

        @JvmStatic
        fun getClassName(callback: KeyEvent.Callback?): String? {
            if (callback == null) return null
            // The canonical name is null for anonymous and local classes. For those, the simple
            // name is used, which is empty for anonymous classes.
            val canonicalName = callback.javaClass.canonicalName
            if (canonicalName != null) return canonicalName
            return callback.javaClass.simpleName
        }

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val cache = NavigatorRegistry.nameCache
            var name = cache[navigatorClass]
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(Label::class.java)
                name = annotation?.value
                // A missing annotation or an empty value throws IllegalArgumentException, and
                // nothing is cached for that class.
                if (name == null || name.length <= 0) {
                    val message = "No @Navigator.Name annotation found for " + navigatorClass.simpleName
                    throw IllegalArgumentException(message.toString())
                }
                cache[navigatorClass] = name
            }
            return name!!
        }

        @JvmStatic
        fun hasLinkSpan(styledText: StyledText): Boolean {
            val length = styledText.text.length
            val spans = styledText.spans
            if (spans != null) {
                for (span in spans) {
                    if (span.item is LinkSpan && SpanRanges.intersects(0, length, span.start, span.end)) return true
                }
            }
            return false
        }

        @JvmStatic
        fun nearlyEqual(d1: Double, d2: Double): Boolean {
            val max = Math.max(Math.abs(d1), Math.abs(d2))
            if (max == 0.0) return true
            return Math.abs(d1 - d2) / max <= 0.02
        }

        @JvmStatic
        fun parseRange(serverRatio: String?): Pair<Double, Double>? {
            val parts = serverRatio?.split(":")?.map { it.trim().toDoubleOrNull() }
            val w = parts?.getOrNull(0)
            val h = parts?.getOrNull(1)
            return if (w != null && h != null && h > 0.0) Pair(w, h) else null
        }

        @JvmStatic
        fun addPackedSizes(packed: Long, delta: Long): Long {
            val f = Float.fromBits((packed shr 32).toInt()) + (delta shr 32).toInt()
            val f2 = Float.fromBits((packed and 0xFFFFFFFFL).toInt()) + (delta and 0xFFFFFFFFL).toInt()
            return (f.toRawBits().toLong() shl 32) or
                (f2.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun advanceUntil(cursor: SlotCursor, applier: NodeApplier, target: Int) {
            while (true) {
                val current = cursor.currentGroup
                if ((target <= current || target >= cursor.groupEnd) && (current != 0 || target != 0)) {
                    cursor.skipToGroupEnd()
                    if (cursor.isNode(cursor.currentGroup)) applier.up()
                    cursor.endGroup()
                } else {
                    return
                }
            }
        }

        @JvmStatic
        fun getAspectRatio(option: AspectRatioOption): Double? {
            val w: Double?; val h: Double?
            val parsed = parseRange(option.ratio)
            if (parsed != null) { w = parsed.first; h = parsed.second }
            else { w = option.width?.toDouble(); h = option.height?.toDouble() }
            return if (w != null && h != null && h > 0.0) w / h else null
        }

        @JvmStatic
        fun recordException(recorder: ThreadRecorder, error: Throwable) {
            val registry = recorder.registry
            val currentThread = Thread.currentThread()
            val id = currentThread.id
            var current = registry.current
            val previous = registry.previous
            // When the previous entry matches this thread it is used without swapping the registry
            // slots. Only a newly created entry shifts current into previous.
            if (current == null || current.threadId != id) {
                if (previous != null && previous.threadId == id) {
                    current = previous
                } else {
                    current = registry.create(id, Os.gettid(), currentThread.name)
                    registry.previous = registry.current
                    registry.current = current
                }
            }

            val sink = TraceSinks.sink
            val frames = sink.frames
            for (element in error.stackTrace) {
                // Each frame is recorded as "Class.method" with its line number and a file name
                // that may be null.
                val name = "${element.className}.${element.methodName}"
                val fileName = element.fileName
                frames.k(name, element.lineNumber, fileName)
            }
            sink.frames.t()
            throw error
        }

        @JvmStatic
        fun removeWidthParam(uri: Uri): String {
            val builder = uri.buildUpon().clearQuery()
            val newWidth = uri
                .queryParameterNames
                .filter { it != "w" }
            for (key in newWidth) builder.appendQueryParameter(key, uri.getQueryParameter(key))
            return builder.toString()
        }

        @JvmStatic
        fun mergeFilters(
            filters: FilterSet?, keys: Array<String>?, map: Map<String, FilterSet?>
        ): FilterSet? {
            if (filters == null) {
                if (keys == null) return null
                if (keys.size == 1) return map[keys[0]]
                if (keys.size > 1) {
                    val merged = FilterSet()
                    // map[key] is null for a key that is not in the map, and that null is still
                    // passed to add.
                    for (key in keys) merged.add(map[key])
                    return merged
                }
            } else {
                if (keys != null) {
                    if (keys.size == 1) { filters.add(map[keys[0]]); return filters }
                    if (keys.size > 1) {
                        for (key in keys) filters.add(map[key])
                        return filters
                    }
                }
            }
            return filters
        }

    }
}
