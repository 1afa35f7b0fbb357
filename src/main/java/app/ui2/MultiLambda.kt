/*
 * Wraps many small callbacks in one function object, with the integer kind choosing which body
 * runs against the captured value and the single argument. Most kinds cast both values to the
 * types that body expects, do one short piece of work and return Unit, while a few return a
 * computed value such as a banner state, a scroll amount, a filter verdict or a handle. The larger
 * bodies build cached border and bevel drawing for shapes, draw gradient glows, apply scroll
 * deltas, and encode URL bytes one at a time. Sizes and offsets in many kinds are packed into a
 * Long, with the first float in the high 32 bits and the second in the low 32 bits.
 */
package app.ui2

import actions.ClickAction
import ai.leonardo.leonardo.R
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.Animatable
import animation.AnimationFrame
import animation.VectorConverters
import banner.BannerState
import app.core.j1_2
import app.core.ne_2
import cache.CacheDrawScope
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.models.IBrazeLocation
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import common.EntryFilter
import common.ExcludedKeys
import androidx.compose.runtime.internal.ComposableLambda
import consumers.SettingsConsumer
import content.ContentLambda
import content.ContentSingletons
import contextmenu.ContextMenuNode
import contextmenu.TextContextMenuDataNode
import controller.Controller
import corners.CornerRadii
import draw.DrawLambda
import drawcontent.DrawContentLambda
import drawscope.CanvasDrawScope
import drawscope.DrawScope
import drawscope.DrawStyle
import drawscope.Fill
import drawscope.Stroke
import feature.FeatureViewModel
import feature.SnackbarActionEvent
import app.config.DateFormats
import geometry.Offset
import geometry.Rect
import geometry.RoundRect
import geometry.Size
import gestures.DragCallback
import graphics.AndroidCanvas
import graphics.BlendModeColorFilter
import graphics.Color
import graphics.GenericOutline
import graphics.GraphicsLayerScope
import graphics.ImageBitmapConfig
import graphics.Outline
import graphics.Path
import graphics.PathFactory
import graphics.RectangleOutline
import graphics.RoundedOutline
import graphics.SolidColor
import home.AnnouncementInfo
import home.GlowColors
import home.HomeDimens
import home.HomeState
import host.HostViewModel
import host.SnackbarHandledEvent
import input.PointerChange
import input.PointerChanges
import io.sentry.hints.i_2
import java.util.Locale
import kotlin.jvm.internal.Ref
import layout.LayoutCoordinates
import lazygrid.GridScope
import lifecycle.ResumeScope
import material.BevelNode
import material.CollapsingBarState
import material.MaterialShapes
import material.Shapes
import material.SheetScaling
import material.SnackbarResult
import menu.MenuBuilder
import modifiers.BitmapBorderDraw
import modifiers.BorderCache
import modifiers.BorderNode
import modifiers.ClickableNode
import modifiers.DefaultClickableNode
import modifiers.RectBorderDraw
import modifiers.RoundRectBorderDraw
import modifiers.ScrollState
import mvi.BaseViewModel
import node.Nodes
import node.TraversableNode
import runtime.EffectScope
import screen.PauseHandle
import screen.ResumeEvent
import screen.ScreenViewModel
import scroll.NodeDrawLambda
import scroll.ScrollableNode
import scroll.ScrollingLogic
import settings.Settings
import shapes.RoundRects
import span.SpanLambda
import state.Announcement
import state.FailoverWindow
import text.DurationFormat
import tokens.ShapeKey
import transform.DrawTransform
import traversal.TraverseKey
import unit.Dp
import unit.IntSize
import units.IntSizes
import url.UrlEncoding

/** Single function object whose behaviour is selected by [kind], acting on the [captured] value. */
class MultiLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {

    /**
     * Builds a kind 4 wrapper around another instance, so a traversal step can hand each matching
     * node's menu data to the wrapped callback; the key is accepted but not stored.
     */
    constructor(target: MultiLambda, key: TraverseKey) : this(4, target)

    /**
     * Each branch casts its values without checking, so a wrong captured type or argument for a
     * kind fails with a ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind not listed below, including negative numbers or numbers above 28, reaches the
        // final branch and is treated as the sheet scaling callback.
        when (kind) {
            0 -> {
                val drawable = captured as Drawable
                val scope = p1 as DrawScope
                val canvas = scope.getDrawContext().getCanvas()
                // Unpacks the draw size as width from the high 32 bits and height from the low 32
                // bits, truncating each to an int; a 100.7 by 40.2 scope gives bounds (0, 0, 100,
                // 40).
                drawable.setBounds(0, 0, java.lang.Float.intBitsToFloat((scope.getSize() shr 32).toInt()).toInt(), java.lang.Float.intBitsToFloat((scope.getSize() and 0xFFFFFFFFL).toInt()).toInt())
                // Draws onto the platform canvas behind the scope's canvas, so the drawable paints
                // in the scope's current coordinates.
                drawable.draw(AndroidCanvas.nativeCanvas(canvas))
                return Unit
            }
            1 -> {
                val window = captured as FailoverWindow
                // The incoming banner state is only type-checked and then replaced outright by the
                // one built below.
                p1 as BannerState
                val start = window.start.format(DateFormats.displayFormatter)
                // The duration is end minus start in whole epoch seconds; a window from 10:00 to
                // 11:30 gives 5400 seconds for the formatter.
                return BannerState(false, R.string.failover_upcoming_body, start, R.string.failover_upcoming_footer, DurationFormat.formatSeconds(window.end.toInstant().epochSecond - window.start.toInstant().epochSecond))
            }
            2 -> {
                val node = captured as ContextMenuNode
                val builder = p1 as MenuBuilder
                // Passes the builder together with the node's current value of the composition
                // local, read at the moment the menu is built.
                node.onBuild.invoke(builder, Nodes.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                return Unit
            }
            3 -> {
                val builder = captured as MenuBuilder
                // Runs the incoming action against the captured builder, the reverse of kind 2,
                // where the builder arrives as the argument.
                val action = p1 as (Any?) -> Any?
                action.invoke(builder)
                return Unit
            }
            4 -> {
                val target = captured as MultiLambda
                val node = p1 as TraversableNode
                // The message names the rule: only that node type may carry this traverse key, and
                // finding any other type there is treated as a programming error.
                if (node !is TextContextMenuDataNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                target.invoke(node.menuData)
                // Returns true after every matching node, so the result never signals a stop of
                // its own.
                return true
            }
            5 -> {
                val viewModel = captured as ScreenViewModel
                p1 as ResumeScope
                // Sends the resume event as the scope starts, then returns a fresh pause handle
                // for the caller to keep.
                viewModel.onEvent(ResumeEvent.instance)
                return PauseHandle()
            }
            6 -> {
                val controller = captured as Controller
                p1 as EffectScope
                // Returns a kind 3 dispose callback bound to the same controller, to be run when
                // the effect leaves.
                return DisposeLambda(3, controller)
            }
            7 -> {
                val gender = captured as Gender
                val brazeUser = p1 as BrazeUser
                // Passes the captured gender and the user to the helper and returns its result.
                return UserJavascriptInterfaceBase.B(gender, brazeUser)
            }
            8 -> {
                val data = captured as StepData
                val brazeUser = p1 as BrazeUser
                // Forwards the step data and user to the step helper and returns whatever it
                // gives.
                return RemoveFromCustomAttributeArrayStep.a(data, brazeUser)
            }
            9 -> {
                val sb = captured as StringBuilder
                val boxed = p1 as Byte
                val value: Byte = boxed
                // The space byte (32) is checked first and written as "%20" rather than the plus
                // sign some form encoders use.
                if (value.toInt() == 32) {
                    sb.append("%20")
                } else if (!UrlEncoding.unreservedBytes.contains(boxed) && !UrlEncoding.allowedSymbols.contains(boxed)) {
                    sb.append(UrlEncoding.percentEncode(value))
                } else {
                    // Allowed bytes are written as the char with the same code, which keeps ASCII
                    // bytes readable; the builder is appended to in place.
                    sb.append(value.toInt().toChar())
                }
                return Unit
            }
            10 -> {
                val composable = captured as ComposableLambda
                val grid = p1 as GridScope
                val span = SpanLambda(2)
                val itemContent = ContentLambda(composable, 0)
                // Adds one item keyed "categories" with its span callback and the captured content
                // wrapped as a composable lambda.
                GridScope.item(grid, "categories", span, ComposableLambda(itemContent, true, -1681720781), 4)
                // Then adds twenty more grid items that share one content singleton, with null
                // passed for the two optional callbacks.
                GridScope.items(grid, 20, null, null, ContentSingletons.gridItem, 14)
                return Unit
            }
            11 -> {
                val callback = captured as (Any?, Any?) -> Any?
                val converter = VectorConverters.converter
                val frame = p1 as AnimationFrame
                // Reports the current animated value together with the velocity, converted back
                // from its vector form by the shared converter.
                callback.invoke(frame.valueState.getValue(), converter.convertFromVector.invoke(frame.velocityVector))
                return Unit
            }
            12 -> {
                val viewModel: BaseViewModel = captured as FeatureViewModel
                val result = p1 as SnackbarResult
                when (result) {
                    // Only a performed action raises an event; a dismissed snackbar is ignored.
                    SnackbarResult.ActionPerformed -> viewModel.onEvent(SnackbarActionEvent.instance)
                    SnackbarResult.Dismissed -> {}
                }
                return Unit
            }
            13 -> {
                val consumer = captured as SettingsConsumer
                val settings = p1 as Settings
                // Hands the received settings to the captured consumer and returns Unit.
                consumer.accept(settings)
                return Unit
            }
            14 -> {
                // Builds the border drawing for the node's outline, caching paths and bitmaps where needed.
                val node = captured as BorderNode
                val cacheScope = p1 as CacheDrawScope
                val width = node.width
                // Border drawing is set up only when the scaled width is not negative and both
                // sides of the cache size are positive; otherwise the else branch draws only the
                // content.
                val result = if (cacheScope.getDensity() * width >= 0.0f && Size.minDimension(cacheScope.cacheParams.getSize()) > 0.0f) {
                    // A width of exactly 0 dp becomes a one-pixel hairline, and any other width is
                    // scaled and rounded up; 1.5 dp at density 2 gives 3 px.
                    val widthPx = if (Dp.isEqual(node.width, 0.0f)) 1.0f else Math.ceil((cacheScope.getDensity() * node.width).toDouble()).toFloat()
                    val minDimension = Size.minDimension(cacheScope.cacheParams.getSize())
                    // The stroke is capped at half the shorter side, rounded up; a 100 by 40 size
                    // caps it at 20, so the 3 px stroke stays 3.
                    val strokeWidth = Math.min(widthPx, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                    val halfStroke = strokeWidth / 2f
                    // Packs half the stroke into both halves of the Long as an offset; a 3 px
                    // stroke gives (1.5, 1.5), placing the stroke's centre line just inside the
                    // edge.
                    val topLeft = (java.lang.Float.floatToRawIntBits(halfStroke).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(halfStroke).toLong() and 0xFFFFFFFFL)
                    val borderWidth = java.lang.Float.intBitsToFloat((cacheScope.cacheParams.getSize() shr 32).toInt()) - strokeWidth
                    val borderHeight = java.lang.Float.intBitsToFloat((cacheScope.cacheParams.getSize() and 0xFFFFFFFFL).toInt()) - strokeWidth
                    // The inset rectangle is the full size minus one stroke in each direction, so
                    // 100 by 40 with a 3 px stroke gives 97 by 37.
                    val borderSize = (java.lang.Float.floatToRawIntBits(borderHeight).toLong() and 0xFFFFFFFFL) or (java.lang.Float.floatToRawIntBits(borderWidth).toLong() shl 32)
                    val doubleStroke = strokeWidth * 2f
                    // When two strokes are wider than the shorter side, the border would cover the
                    // whole shape, and each outline type below takes a simpler path.
                    val strokeFillsShape = doubleStroke > Size.minDimension(cacheScope.cacheParams.getSize())
                    val outline = node.shape.createOutline(cacheScope.cacheParams.getSize(), cacheScope.cacheParams.getLayoutDirection(), cacheScope)
                    when (outline) {
                        is GenericOutline -> {
                            val brush = node.brush
                            val outlinePath = outline.path
                            if (strokeFillsShape) {
                                // For an outline that the border fully covers, the outline and
                                // brush are handed straight to a draw lambda instead of building a
                                // bitmap.
                                cacheScope.onDrawWithContent(DrawLambda(16, outline, brush))
                            } else {
                                val config: Int
                                val colorFilter: BlendModeColorFilter?
                                if (brush is SolidColor) {
                                    colorFilter = BlendModeColorFilter(Color.withAlpha(1.0f, brush.color), 5)
                                    config = 1
                                } else {
                                    config = 0
                                    colorFilter = null
                                }
                                val pathBounds = outlinePath.getBounds()
                                val top = pathBounds.top
                                val left = pathBounds.left
                                // The border cache is created lazily on the node and kept between
                                // calls, so the path, bitmap, canvas and draw scope are reused
                                // across rebuilds.
                                if (node.cache == null) {
                                    node.cache = BorderCache()
                                }
                                val pathCache = node.cache!!
                                var borderPath = pathCache.borderPath
                                if (borderPath == null) {
                                    borderPath = PathFactory.create()
                                    pathCache.borderPath = borderPath
                                }
                                // The reused path is reset before it is rebuilt, so no shape from
                                // an earlier size or outline is left in it.
                                borderPath.reset()
                                Path.addRect(borderPath, pathBounds)
                                // The path becomes the outline's bounding rectangle combined with
                                // the outline itself using op code 0, in place.
                                borderPath.op(borderPath, outlinePath, 0)
                                val bitmapRef = Ref.ObjectRef<Any?>()
                                val pixelWidth = Math.ceil((pathBounds.right - left).toDouble()).toFloat().toInt()
                                // The bitmap size is the path bounds rounded up to whole pixels in
                                // each direction, packed as width high and height low.
                                val bitmapSize = (Math.ceil((pathBounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL) or (pixelWidth.toLong() shl 32)
                                val bitmapCache = node.cache!!
                                var imageBitmap = bitmapCache.imageBitmap
                                var canvas = bitmapCache.canvas
                                val currentConfig = if (imageBitmap != null) ImageBitmapConfig(imageBitmap.getConfig()) else null
                                // With no bitmap this check gives false; a bitmap whose config
                                // value is 0 counts as matching any requested config; otherwise
                                // the configs must be equal.
                                val configMatches = if (currentConfig == null || currentConfig.value != 0) {
                                    val bitmapConfig = if (imageBitmap != null) ImageBitmapConfig(imageBitmap.getConfig()) else null
                                    bitmapConfig != null && config == bitmapConfig.value
                                } else {
                                    true
                                }
                                // An existing bitmap and canvas are reused unless one is missing,
                                // the cache size is wider or taller than the bitmap, or the config
                                // check failed.
                                if (imageBitmap == null || canvas == null
                                    || java.lang.Float.intBitsToFloat((cacheScope.cacheParams.getSize() shr 32).toInt()) > imageBitmap.bitmap.width.toFloat()
                                    || java.lang.Float.intBitsToFloat((cacheScope.cacheParams.getSize() and 0xFFFFFFFFL).toInt()) > imageBitmap.bitmap.height.toFloat()
                                    || !configMatches
                                ) {
                                    imageBitmap = Outline.createImageBitmap((bitmapSize shr 32).toInt(), (bitmapSize and 0xFFFFFFFFL).toInt(), config)
                                    bitmapCache.imageBitmap = imageBitmap
                                    canvas = Outline.createCanvas(imageBitmap)
                                    bitmapCache.canvas = canvas
                                }
                                var drawScope = bitmapCache.drawScope
                                if (drawScope == null) {
                                    drawScope = CanvasDrawScope()
                                    bitmapCache.drawScope = drawScope
                                }
                                // The shared draw scope is pointed at the bitmap canvas below, so
                                // its previous density, direction, canvas and size are saved first
                                // and put back after drawing.
                                val drawContext = drawScope.drawContextImpl
                                val params = drawScope.drawParams
                                val drawSize = IntSizes.toSize(bitmapSize)
                                val layoutDirection = cacheScope.cacheParams.getLayoutDirection()
                                val scope: DrawScope = drawScope
                                val previousDensity = params.density
                                val previousLayoutDirection = params.layoutDirection
                                val previousCanvas = params.canvas
                                val previousSize = params.size
                                params.density = cacheScope
                                params.layoutDirection = layoutDirection
                                params.canvas = canvas
                                params.size = drawSize
                                canvas.save()
                                // Paints a black rectangle covering the whole bitmap before the
                                // border is drawn over it.
                                DrawScope.drawRect(scope, Color.black, drawSize, 0.0f, null, null, 0, 58)
                                // Moving by minus the bounds origin maps the top-left of the path
                                // bounds onto the bitmap's origin.
                                val translateX = -left
                                val translateY = -top
                                (drawContext.transform as DrawTransform).translate(translateX, translateY)
                                try {
                                    // The stroke is doubled because a stroke is centred on the
                                    // path, so twice the width leaves one full stroke width on
                                    // each side of the outline.
                                    DrawScope.drawPath(scope, outline.path, brush, 0.0f, Stroke(doubleStroke, 0.0f, 0, 0, null, 30), 52)
                                    // Scale factors that grow the scope by one pixel in each
                                    // direction; a 50 px width gives (50 + 1) / 50 = 1.02, applied
                                    // about the centre.
                                    val scaleX = (java.lang.Float.intBitsToFloat((scope.getSize() shr 32).toInt()) + 1f) / java.lang.Float.intBitsToFloat((scope.getSize() shr 32).toInt())
                                    val scaleY = (java.lang.Float.intBitsToFloat((scope.getSize() and 0xFFFFFFFFL).toInt()) + 1f) / java.lang.Float.intBitsToFloat((scope.getSize() and 0xFFFFFFFFL).toInt())
                                    val center = scope.getCenter()
                                    val savedSize = drawContext.getSize()
                                    drawContext.getCanvas().save()
                                    try {
                                        (drawContext.transform as DrawTransform).scale(scaleX, scaleY, center)
                                        // borderPath is drawn with the clear blend mode, after the scale
                                        // and inside its own save/restore.
                                        DrawScope.drawPath(scope, borderPath, brush, 0.0f, null, null, 0, 28)
                                    } finally {
                                        // Restoring the canvas and the saved size in finally keeps
                                        // the scope usable even if drawing the path throws.
                                        drawContext.getCanvas().restore()
                                        drawContext.setSize(savedSize)
                                    }
                                } finally {
                                    (drawContext.transform as DrawTransform).translate(-translateX, -translateY)
                                }
                                // Undoes the save made before the black fill, then puts back the
                                // draw parameters saved before the bitmap canvas was attached.
                                canvas.restore()
                                params.density = previousDensity
                                params.layoutDirection = previousLayoutDirection
                                params.canvas = previousCanvas
                                params.size = previousSize
                                // The finished bitmap is prepared for drawing and placed in the
                                // reference that the bitmap border draw reads from.
                                imageBitmap.bitmap.prepareToDraw()
                                bitmapRef.element = imageBitmap
                                cacheScope.onDrawWithContent(BitmapBorderDraw(pathBounds, bitmapRef, bitmapSize, colorFilter, 0))
                            }
                        }
                        is RoundedOutline -> {
                            val brush = node.brush
                            val roundRect = outline.roundRect
                            // A round rect whose corners pass the simple-shape check is drawn with
                            // one stroke using the top-left radius alone, without building a path.
                            if (RoundRects.isSimple(roundRect)) {
                                val cornerRadius = roundRect.topLeftRadius
                                val stroke = Stroke(strokeWidth, 0.0f, 0, 0, null, 30)
                                cacheScope.onDrawWithContent(RoundRectBorderDraw(strokeFillsShape, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                            } else {
                                // Corners that fail that check need a path, so the same cached
                                // border path is reused as in the generic outline case.
                                if (node.cache == null) {
                                    node.cache = BorderCache()
                                }
                                val pathCache = node.cache!!
                                var borderPath = pathCache.borderPath
                                if (borderPath == null) {
                                    borderPath = PathFactory.create()
                                    pathCache.borderPath = borderPath
                                }
                                borderPath.reset()
                                Path.addRoundRect(borderPath, roundRect)
                                // When the stroke covers the shape, the full round rect is kept;
                                // otherwise the inner round rect is combined out of it with op
                                // code 0.
                                if (!strokeFillsShape) {
                                    val innerPath = PathFactory.create()
                                    // The inner edges are measured from the round rect's width and
                                    // height, inset by one stroke on every side.
                                    val innerRight = roundRect.getWidth() - strokeWidth
                                    val innerBottom = roundRect.getHeight() - strokeWidth
                                    // Each corner radius is shrunk by the stroke width so the
                                    // inner curve follows the outer one.
                                    val topLeftRadius = CornerRadii.shrink(strokeWidth, roundRect.topLeftRadius)
                                    val topRightRadius = CornerRadii.shrink(strokeWidth, roundRect.topRightRadius)
                                    val bottomLeftRadius = CornerRadii.shrink(strokeWidth, roundRect.bottomLeftRadius)
                                    val bottomRightRadius = CornerRadii.shrink(strokeWidth, roundRect.bottomRightRadius)
                                    // The RoundRect arguments run top-left, top-right,
                                    // bottom-right, bottom-left, in a different order from the
                                    // variables computed above.
                                    Path.addRoundRect(innerPath, RoundRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
                                    borderPath.op(borderPath, innerPath, 0)
                                }
                                cacheScope.onDrawWithContent(DrawLambda(15, borderPath, brush))
                            }
                        }
                        is RectangleOutline -> {
                            val brush = node.brush
                            // A covering stroke fills the full size from the origin; otherwise a
                            // stroke sits on the inset rectangle, so 100 by 40 with 3 px is drawn
                            // at (1.5, 1.5) with size 97 by 37, reaching 0 to 100 across.
                            val rectTopLeft = if (strokeFillsShape) 0L else topLeft
                            val rectSize = if (strokeFillsShape) cacheScope.cacheParams.getSize() else borderSize
                            val style: DrawStyle = if (strokeFillsShape) Fill.instance else Stroke(strokeWidth, 0.0f, 0, 0, null, 30)
                            cacheScope.onDrawWithContent(RectBorderDraw(brush, rectTopLeft, rectSize, style))
                        }
                    }
                } else {
                    // Sizes or widths that fail the check at the top only draw the content, with
                    // no border.
                    cacheScope.onDrawWithContent(DrawContentLambda(20))
                }
                return result
            }
            15 -> {
                val node: ClickableNode = captured as DefaultClickableNode
                p1 as Offset
                // The tap position is ignored, and the click runs only while the node is enabled.
                if (node.enabled) {
                    node.onClick.invoke()
                }
                return Unit
            }
            16 -> {
                // Applies a scroll delta, keeping the sub-pixel remainder for the next call.
                val scroller = captured as ScrollState
                val delta = p1 as Float
                val state = scroller.value
                // The sub-pixel remainder from earlier calls is added to the target so fractional
                // deltas are not lost over time.
                val target = state.getIntValue() + delta + scroller.accumulator
                // The target is held between 0 and the current maximum, so scrolling past either
                // end is cut off there.
                val clamped = Ranges.coerceIn(target, 0.0f, scroller.maxValue.getIntValue().toFloat())
                val reachedTarget = target == clamped
                val consumed = clamped - state.getIntValue()
                val rounded = Math.round(consumed)
                // Only whole pixels are moved; with a value of 10, a delta of 2.7 and a remainder
                // of 0.2, the target is 12.9, 3 is moved and the remainder becomes -0.1.
                state.setIntValue(state.getIntValue() + rounded)
                scroller.accumulator = consumed - rounded
                // Reports the full delta as consumed while inside the range; at an edge it reports
                // only the distance actually covered, which may be less than the delta or zero.
                return if (reachedTarget) delta else consumed
            }
            17 -> {
                val locationHandler = captured as j1_2
                // Passes the location to the captured handler's helper and returns its result.
                return j1_2.a(locationHandler, p1 as IBrazeLocation)
            }
            18 -> {
                val handler = captured as ne_2
                // Passes the string to the captured handler's helper and returns its result.
                return ne_2.a(handler, p1 as String)
            }
            19 -> {
                val filter = captured as EntryFilter
                val entry = p1 as Map.Entry<*, *>
                // The key must be a String; any other key type fails the cast.
                val key = entry.key as String
                val excluded = ExcludedKeys.names
                // Locale.ROOT keeps the lowercasing free of the device locale; the lowered key is
                // used only for the exclusion check.
                val lowerKey = key.lowercase(Locale.ROOT)
                // Because of the short-circuit, the predicate never sees an excluded key, and for
                // the rest it gets the key in its original case.
                return !excluded.contains(lowerKey) && (filter.predicate.invoke(key) as Boolean)
            }
            20 -> {
                val viewModel = captured as HostViewModel
                p1 as SnackbarResult
                // The same event is dispatched whether the snackbar was dismissed or its action
                // was used.
                viewModel.dispatch(SnackbarHandledEvent.instance)
                return Unit
            }
            21 -> {
                val announcement = captured as Announcement?
                val state = p1 as HomeState
                // A null announcement yields null info; otherwise its title, subtitle and detail
                // are copied into the info object.
                val info = if (announcement != null) AnnouncementInfo(announcement.title, announcement.subtitle, announcement.detail) else null
                // Returns a new state built by copyWith from the info, two false flags and the
                // mask 767, leaving the incoming state object itself as it was.
                return HomeState.copyWith(state, null, null, null, null, null, null, false, false, info, null, 767)
            }
            22 -> {
                val colors = captured as GlowColors
                val scope = p1 as DrawScope
                // The glow height is converted from dp to pixels with the scope's density and sets
                // both the rectangle height and the gradient radii.
                val glowHeight = scope.toPx(HomeDimens.glowHeight)
                val primary = Outline.colorOf(colors.primary)
                val secondary = Outline.colorOf(colors.secondary)
                // The first glow fades from 65 percent alpha to 22 percent at 0.42 of the radius,
                // then to transparent at the edge.
                val primaryStops = arrayOf(
                    Pair(0.0f, Color(Color.withAlpha(0.65f, primary))),
                    Pair(0.42f, Color(Color.withAlpha(0.22f, primary))),
                    Pair(1.0f, Color(Color.transparent))
                )
                // Gradient centred at 12 percent of the width on the top edge, radius 0.9 glow
                // heights; a 400 px width with 200 px glow gives centre (48, 0) and radius 180,
                // drawn over a full-width rectangle glowHeight tall.
                DrawScope.drawBrushRect(
                    scope,
                    i_2.x(primaryStops, (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((scope.getSize() shr 32).toInt()) * 0.12f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL), 0.9f * glowHeight),
                    0L,
                    (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((scope.getSize() shr 32).toInt())).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(glowHeight).toLong() and 0xFFFFFFFFL),
                    0.0f, null, null, 0, 122
                )
                // The second glow starts weaker, fading from 55 percent alpha to 16 percent at
                // 0.44 of the radius, then to transparent.
                val secondaryStops = arrayOf(
                    Pair(0.0f, Color(Color.withAlpha(0.55f, secondary))),
                    Pair(0.44f, Color(Color.withAlpha(0.16f, secondary))),
                    Pair(1.0f, Color(Color.transparent))
                )
                // Centred near the right edge at 95 percent of the width and 2 percent of the glow
                // height down, with a radius of 0.72 glow heights.
                val secondaryBrush = i_2.x(secondaryStops, (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((scope.getSize() shr 32).toInt()) * 0.95f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(glowHeight * 0.02f).toLong() and 0xFFFFFFFFL), glowHeight * 0.72f)
                // The second rectangle is again full width by glowHeight tall, drawn over the
                // first from the origin.
                val widthBits = java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((scope.getSize() shr 32).toInt())).toLong()
                DrawScope.drawBrushRect(
                    scope,
                    secondaryBrush,
                    0L,
                    (java.lang.Float.floatToRawIntBits(glowHeight).toLong() and 0xFFFFFFFFL) or (widthBits shl 32),
                    0.0f, null, null, 0, 122
                )
                // Both rectangles use the same trailing mask 122, so they differ only in brush.
                return Unit
            }
            23 -> {
                val action = captured as ClickAction
                p1 as PointerChange
                // The pointer change is ignored and the captured action runs for every event
                // passed in.
                action.invoke()
                return Unit
            }
            24 -> {
                val onDrag = captured as DragCallback
                val change = p1 as PointerChange
                // Only the vertical movement is reported, taken from the low 32 bits of the packed
                // position change.
                onDrag.invoke(change, java.lang.Float.intBitsToFloat((PointerChanges.positionChange(change, false) and 0xFFFFFFFFL).toInt()))
                // The change is consumed after the callback so other handlers see it as used.
                change.consume()
                return Unit
            }
            25 -> {
                val node = captured as ScrollableNode
                val coordinates = p1 as LayoutCoordinates
                val contentInView = node.contentInView
                // The latest coordinates are stored each time, whether or not a check is pending.
                contentInView.coordinates = coordinates
                if (contentInView.pendingCheck) {
                    val bounds = contentInView.focusedBounds()
                    // A scroll starts only when focused bounds exist and do not fit in the
                    // viewport, and the node then marks itself as tracking focus.
                    if (bounds != null && !contentInView.isInView(bounds, contentInView.viewportSize)) {
                        contentInView.trackingFocus = true
                        contentInView.startScroll()
                    }
                }
                // The pending flag is cleared every time, so one layout change triggers at most
                // one check.
                contentInView.pendingCheck = false
                return Unit
            }
            26 -> {
                val logic = captured as ScrollingLogic
                val offset = p1 as Offset
                // Runs the scroll in the logic's own scope and source, and wraps the packed result
                // back into an Offset.
                val scrolled = logic.performScroll(logic.scrollScope, offset.packedValue, logic.nestedScrollSource)
                return Offset(scrolled)
            }
            27 -> {
                val barState = captured as CollapsingBarState
                val size = p1 as IntSize
                // Sets the bar offset to minus the gap between the measured height and the stored
                // height; a measured 120 with a stored 80 gives -40.
                barState.offset = -((size.packedValue and 0xFFFFFFFFL).toInt() - barState.heightState.getIntValue())
                return Unit
            }
            28 -> {
                val node = captured as BevelNode
                val cacheScope = p1 as CacheDrawScope
                val borderWidth = (node.borderWidthState.getValue() as Dp).value
                // The bevel depth is the border width in pixels; 2 dp at density 3 gives a 6 px
                // strip.
                val bevelDepth = cacheScope.getDensity() * borderWidth
                val outlinePath = PathFactory.create()
                val shape = node.shape
                // When the node has no shape, the default shape token is looked up in the shapes
                // from the composition local.
                val outline = (shape ?: MaterialShapes.fromToken(Nodes.currentValueOf(node, MaterialShapes.localShapes) as Shapes, ShapeKey.defaultShape))
                    .createOutline(cacheScope.cacheParams.getSize(), cacheScope.cacheParams.getLayoutDirection(), cacheScope)
                // Each outline type is copied into one path so the strip can be combined with any
                // shape.
                when (outline) {
                    is RectangleOutline -> Path.addRect(outlinePath, outline.rect)
                    is RoundedOutline -> Path.addRoundRect(outlinePath, outline.roundRect)
                    is GenericOutline -> Path.addPath(outlinePath, outline.path)
                }
                val bottomStrip = PathFactory.create()
                val bevelTop = java.lang.Float.intBitsToFloat((cacheScope.cacheParams.getSize() and 0xFFFFFFFFL).toInt()) - bevelDepth
                val right = java.lang.Float.intBitsToFloat((cacheScope.cacheParams.getSize() shr 32).toInt())
                val bottom = java.lang.Float.intBitsToFloat((cacheScope.cacheParams.getSize() and 0xFFFFFFFFL).toInt())
                // The strip runs the full width from bevelDepth above the bottom down to the
                // bottom edge.
                Path.addRect(bottomStrip, Rect(0.0f, bevelTop, right, bottom))
                val bevelPath = PathFactory.create()
                // The strip and the outline path are combined with op code 1 into a new path,
                // which the node's draw lambda receives.
                bevelPath.op(bottomStrip, outlinePath, 1)
                return cacheScope.onDrawWithContent(NodeDrawLambda(6, bevelPath, node))
            }
            else -> {
                val animatable = captured as Animatable
                val layer = p1 as GraphicsLayerScope
                // The animatable's value is read as a Number, so any numeric type works as the
                // progress.
                val progress = (animatable.getValue() as Number).toFloat()
                val scaledSize = SheetScaling.scaledSize(layer, progress)
                val fullSize = SheetScaling.fullSize(layer, progress)
                // The vertical scale is the scaled size over the full size, falling back to 1 when
                // the full size is zero to avoid dividing by zero.
                layer.setScaleY(if (fullSize == 0.0f) 1.0f else scaledSize / fullSize)
                // The shared transform origin is set each time, so the scale is applied about the
                // same point.
                layer.setTransformOrigin(SheetScaling.origin)
                return Unit
            }
        }
    }
}
