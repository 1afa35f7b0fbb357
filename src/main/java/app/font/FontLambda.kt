/*
 * Runs one of many unrelated one-argument callbacks from a single class. The constructor stores a
 * kind number and two captured values. On each call, invoke casts those values and its argument to
 * the types that kind expects, then runs that kind's body. The bodies cover cache updates,
 * drawing, request setup, recomposer shutdown, staggered grid items and measuring, saveable
 * entries, generation state reducers, binding filters, placement, annotation taps, back and
 * permission registration, and link clipping. A value of the wrong type for the chosen kind fails
 * with ClassCastException, and any kind outside 0 to 28 runs the link clipping body.
 */
package app.font

import activity.ResultLauncher
import ai.leonardo.graphql.StrengthType
import ai.leonardo.leonardo.R
import backpress.BackDispatcher
import cache.StateHolder
import cache.ValueListener
import canvas.DrawCallback
import httpclient.ClientSetupAction
import components.BackCallback
import components.SuccessStyle
import androidx.compose.runtime.internal.ComposableLambda
import definitions.Definition
import di.Binding
import di.BindingKey
import di.ResolutionContext
import app.ui2.DisposeAction
import app.moderation.LambdaDispatch
import androidx.compose.ui.graphics.drawscope.DrawScope
import effects.ClickAction
import app.events.SharedEventSource
import app.generation4.ContentState
import app.generation4.DisplayVariation
import app.generation4.EditSession
import app.generation4.UiEvent
import app.generation4.UpscaleDisabledAtHighestQuality
import app.generation4.UpscaleDisabledCommunityOwned
import app.generation4.UpscaleDisabledMotion1
import app.generation4.UpscaleDisabledVariant
import generation.UpscaleEnabled
import generation.UpscaleState
import app.generation4.VariationSelected
import generation.VisibilityHelper
import graphics.LayerScope
import graphics.Path
import grid.GridSpan
import grid.MeasuredItemProvider
import grid.MeasuredLineProvider
import imageloading.LoadSuccess
import io.CompatImpl
import items.ItemRenderFunction
import java.time.LocalDate
import java.util.concurrent.CancellationException
import layouts.PlaceablesLambda
import lazygrid.LazyVerticalStaggeredGrid
import lists.ItemTypeLambda
import app.generation5.FutureMotionVersion
import app.generation5.Generation
import models.HighVersion
import models.ScheduledEntry
import models.V1Instance
import models.VersionTwo
import options.ResolveMode
import permission.PermissionState
import placement.Placeable
import placement.PlacementScope
import app.navigation3.ProfileContent
import qualifiers.Qualifier
import registry.RestoredValues
import registry.SaveableRegistry
import app.http.RequestState
import routes.Destination
import runtime.BannerFallbackAction
import runtime.FloatHolder
import runtime.LifecycleState
import runtime.SnapshotValue
import runtime.StateSetter
import saveable.SaveableEntry
import scopes.ScopeRegistry
import screens.SourceScreen
import settings.SectionSettings
import app.support2.ObjectWrapper
import spans.SpanLayoutProvider
import strength.SizeChanged
import strength.StrengthOptions
import strength.StrengthSection
import app.guidance3.StrengthSegmentChanged
import app.domain.models.StyleDomain
import text.AnnotatedText
import text.AnnotationRange
import text.LayoutResult
import text.StringAnnotation
import text.TextRanges
import textlayout.LayoutResultHolder
import textlinks.InlineContentMeasure
import textlinks.LinkScope
import textlinks.PathShape
import app.designsystem.state.Dimens
import app.designsystem.state.SnackbarState
import uitext.ResourceText
import unit.Constraints
import unit.IntOffset
import util.ListUtils
import visibility.ChangeVisibility

/**
 * Holds the captured values of several small lambdas; [kind] selects the body that runs.
 */
class FontLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    /**
     * Fixes kind 7, so invoke runs the staggered grid body with this profile and item callback.
     */
    constructor(profile: ProfileContent, onItem: (Any?) -> Any?) : this(7, profile, onItem) {
        Dimens.spacing
    }

    /**
     * Most kinds return Unit. The exceptions are 8, which returns line constraints, and 9, which
     * returns a measured item. Kinds 10, 19, 24, 25 and 28 return action objects, 11 returns a
     * saveable entry and 12 a key string. Kinds 13 and 14 return a new content state, and 15, 16
     * and 22 return a Boolean.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val wrapper = first as ObjectWrapper
                val request = second as LoadingState
                val result = input as BlueprintExploreUiState
                synchronized(wrapper.first as CompatImpl) {
                    // The put or remove runs while holding the wrapper's first value as a lock, so
                    // other code locking that object cannot interleave with it. A result that is
                    // not cacheable evicts any entry already stored for the request.
                    if (result.cacheable) {
                        (wrapper.second as StateHolder).put(request, result)
                    } else {
                        (wrapper.second as StateHolder).remove(request)
                    }
                }
                Unit
            }
            1 -> {
                val draw = first as LambdaDispatch
                val callback = second as DrawCallback
                val scope = input as DrawScope
                // Hands the draw scope and the captured callback to the dispatcher together.
                draw.invoke(scope, callback)
                Unit
            }
            2 -> {
                val configure = first as (Any?) -> Any?
                val setup = second as ClientSetupAction
                val request = input as RequestState
                // The captured configure callback runs before the setup action, and both act on
                // the same request.
                configure(request)
                setup.invoke(request)
                Unit
            }
            3 -> {
                val styles = first as Set<*>
                val onStyle = second as (Any?) -> Any?
                val styleName = input as String
                // Takes the first style, in set iteration order, whose name equals the input. When
                // nothing matches, the callback is not called.
                val style = styles.firstOrNull { (it as StyleDomain).name == styleName } as StyleDomain?
                if (style != null) {
                    onStyle(style)
                }
                Unit
            }
            4 -> {
                val onChange = first as (Any?, Any?) -> Any?
                val settings = second as SectionSettings
                val value = input as String
                // Passes the section id along with the new text, so one callback can serve many
                // sections.
                onChange(settings.id, value)
                Unit
            }
            5 -> {
                val setter = first as StateSetter
                val listener = second as ValueListener?
                setter.update(input)
                // The listener is optional. The setter is updated first, so the listener is told
                // only after the value is stored.
                if (listener != null) {
                    listener.onValue(input)
                }
                Unit
            }
            6 -> {
                val recomposer = first as BannerFallbackAction
                val cause = second as Throwable?
                val jobCause = input as Throwable?
                synchronized(recomposer.lock) {
                    var closeCause: Throwable? = null
                    // A null cause leaves closeCause null even when the job failed. With a cause,
                    // a job failure that is not a CancellationException goes with the cause to a
                    // helper call, and a cancellation is not passed on.
                    if (cause != null) {
                        if (jobCause != null) {
                            var suppressed: Throwable? = null
                            if (jobCause !is CancellationException) {
                                suppressed = jobCause
                            }
                            if (suppressed != null) {
                                io.sentry.config.a_2.c(cause, suppressed)
                            }
                        }
                        closeCause = cause
                    }
                    // The close cause and the ShutDown state are written together under the
                    // recomposer lock, so code taking that lock sees both or neither.
                    recomposer.closeCause = closeCause
                    recomposer.state.value = LifecycleState.ShutDown
                }
                Unit
            }
            7 -> {
                val profile = first as ProfileContent
                Dimens.spacing
                val onItem = second as (Any?) -> Any?
                val scope = input as LazyVerticalStaggeredGrid
                val items = profile.items
                // Null items become an empty list, so the grid gets zero items instead of failing.
                val list: List<Any?> = if (items != null) {
                    items.toList()
                } else {
                    emptyList()
                }
                val count = list.size
                val contentType = ItemTypeLambda(16, list)
                val content = ItemRenderFunction(2, list, onItem)
                // The count, the content type lookup and the item content all read the same list,
                // so their indexes agree.
                scope.items(count, null, contentType, null, ComposableLambda(content, true, -1466459515))
                Unit
            }
            8 -> {
                val spanProvider = first as SpanLayoutProvider
                val lineProvider = second as MeasuredLineProvider
                val line = spanProvider.getLineConfiguration(input as Int)
                var itemIndex = line.firstItemIndex
                val spans = line.spans
                val result = ArrayList<Any?>(spans.size)
                var startSlot = 0
                // Slots are assigned left to right. Spans 2, 1, 3 on a line starting at item 5
                // give item 5 slots 0 to 1, item 6 slot 2 and item 7 slots 3 to 5. Each constraint
                // comes from childConstraints(startSlot, span).
                for (i in 0 until spans.size) {
                    val span = (spans[i] as GridSpan).value.toInt()
                    result.add(Pair(itemIndex, Constraints(lineProvider.childConstraints(startSlot, span))))
                    itemIndex++
                    startSlot += span
                }
                result
            }
            9 -> {
                val lineProvider = first as MeasuredLineProvider
                val itemProvider = second as MeasuredItemProvider
                val index = input as Int
                val spanProvider = lineProvider.spanLayoutProvider as SpanLayoutProvider
                spanProvider.totalSize
                val span = spanProvider.spanOf(index)
                // Measures one item alone, as if it started at slot 0 with its own span, whatever
                // line it belongs to.
                itemProvider.getAndMeasure(index, lineProvider.childConstraints(0, span), 0, span, itemProvider.measureData)
            }
            10 -> {
                val entry = first as SaveableEntry
                val key = second
                // Records the key as a child of the entry, then returns an action built from the
                // same entry and key.
                entry.children.add(key)
                ClickAction(7, entry, key)
            }
            11 -> {
                val registry = first as SaveableRegistry
                val restored = second as RestoredValues
                val values = input as Map<*, *>
                // Builds a fresh saveable entry from the input values, the registry and the
                // restored values.
                SaveableEntry(registry, values, restored)
            }
            12 -> {
                val date = first as LocalDate
                val entry = second as ScheduledEntry
                val index = input as Int
                // The key joins the date text, the entry's source id and the index with hyphens.
                // Source id x at index 3 gives the date text followed by -x-3.
                val id = entry.source.id
                "$date-$id-$index"
            }
            13 -> {
                val request = first as Triple<*, *, *>
                val session = second as EditSession
                var state = input as ContentState
                val generation = state.generation
                // The request's second value holds the affected generation ids and its third the
                // new public flag. A state whose generation is not listed is returned unchanged.
                if ((request.second as Set<*>).contains(generation.id)) {
                    val isPublic = request.third as Boolean
                    val snackbar: SnackbarState?
                    if (request.first == SourceScreen.GenerationDetails) {
                        val messageRes = if (isPublic) R.string.visibility_success_public
                            else R.string.visibility_success_private
                        val args = arrayOf<Any?>().asList()
                        snackbar = SnackbarState(SuccessStyle, ResourceText(messageRes, args), null, null, null, 60)
                    } else {
                        snackbar = null
                    }
                    // Emits a ChangeVisibility event on the session, then builds a copy whose
                    // generation carries the new public flag and which holds the chosen snackbar.
                    VisibilityHelper.emit(session.events, ChangeVisibility(isPublic))
                    state = ContentState.copyWith(state, Generation.copyWith(generation, null, null, null, null, isPublic, null, null, 15359), false,
                            null, null, null, false, false, null, 0, snackbar, false, null, false, null, null, false,
                            null, 33406974)
                }
                state
            }
            14 -> {
                val event = first as UiEvent
                val session = second as EditSession
                val state = input as ContentState
                // Upscaling starts enabled and only the checks below can turn it off.
                var upscaleState: UpscaleState = UpscaleEnabled
                val variations = state.variations as Iterable<*>
                val selected = event as VariationSelected
                // An index past the end of the list yields no variation. The state then keeps its
                // current upscale state and options.
                val variation = variations.elementAtOrNull(selected.index) as DisplayVariation?
                var options: Set<Any?>? = null
                if (variation != null) {
                    val upscaleOption = variation.upscaleOption
                    if (upscaleOption != null) {
                        val currentModel = session.currentModel
                        if (currentModel != null) {
                            // Options are rebuilt only when the variation has an upscale option
                            // and the session has a current model. They combine the session's
                            // options with that upscale option; otherwise the state's existing
                            // options are kept.
                            options = ListUtils.of(currentModel, session.secondOption, session.thirdOption, upscaleOption,
                                    session.fifthOption, session.sixthOption).toSet()
                        }
                    }
                }
                val resolution: String? = variation?.resolution
                if (variation != null) {
                    val isOwned = state.isOwned
                    val canUpscale = variation.content.canUpscale()
                    val motionVersion = session.currentModel?.motionVersion
                    // A missing resolution counts as 720p.
                    val is720p = if (resolution != null) resolution == "720p" else true
                    // Checks run in priority order: not owned, variant cannot upscale, highest
                    // motion version, then version two at 720p. An owned, upscalable version two
                    // variation at 1080p stays enabled. V1, future versions and a missing model
                    // also stay enabled.
                    if (!isOwned) {
                        upscaleState = UpscaleDisabledCommunityOwned
                    } else if (!canUpscale) {
                        upscaleState = UpscaleDisabledVariant(motionVersion != null)
                    } else if (motionVersion == HighVersion) {
                        upscaleState = UpscaleDisabledAtHighestQuality
                    } else if (motionVersion == VersionTwo) {
                        if (is720p) {
                            upscaleState = UpscaleDisabledMotion1
                        }
                    } else if (motionVersion != V1Instance && motionVersion !is FutureMotionVersion && motionVersion != null) {
                        throw androidx.fragment.app.a0_2()
                    }
                } else {
                    upscaleState = state.upscaleState
                }
                // Returns a copy holding the selected index, the chosen options and the computed
                // upscale state.
                ContentState.copyWith(state, null, false, options ?: state.availableOptions, null, null, false, false, null,
                        selected.index, null, false, null, false, null, upscaleState, false, null, 23064571)
            }
            15 -> {
                val name = first as String
                val excluded = second as Qualifier
                val entry = input as Map.Entry<*, *>
                val qualifier = (entry.key as BindingKey).qualifier
                var matches = false
                // A binding matches only if it is enabled, its qualifier name equals the given
                // name and its qualifier differs from the excluded one. A null qualifier name is
                // read as empty.
                if ((entry.value as Binding).enabled) {
                    val qualifierName = qualifier.name
                    if ((qualifierName ?: "") == name && qualifier != excluded) {
                        matches = true
                    }
                }
                matches
            }
            16 -> {
                val wrapper = first as ObjectWrapper
                val keys = second as Set<*>
                val entry = input as Map.Entry<*, *>
                (wrapper.second as HashSet<*>).contains(entry.key) || keys.contains(entry.key)
            }
            17 -> {
                val snapshot = first as SnapshotValue
                val placeables = second as ArrayList<*>
                val scope = input as PlacementScope
                val placeAll = PlaceablesLambda(2, placeables)
                // The motion frame flag is on only while the captured placeables are placed, and
                // is turned off again before the snapshot value is read.
                scope.motionFrameOfReference = true
                placeAll.invoke(scope)
                scope.motionFrameOfReference = false
                snapshot.value
                Unit
            }
            18 -> {
                val text = first as AnnotatedText
                val onTag = second as (Any?) -> Any?
                val offset = input as Int
                val annotations = text.annotations
                val matches: List<*>
                if (annotations != null) {
                    val found = ArrayList<AnnotationRange>(annotations.size)
                    matches = found
                    for (i in 0 until annotations.size) {
                        val range = annotations[i] as AnnotationRange
                        val item = range.item
                        val end = range.end
                        val start = range.start
                        // Keeps string annotations whose range TextRanges.intersect accepts
                        // against the collapsed range offset to offset. Only the first match's tag
                        // reaches the callback, and no annotations or no hit calls nothing.
                        if (item is StringAnnotation && TextRanges.intersect(offset, offset, start, end)) {
                            val value = (range.item as StringAnnotation).value
                            found.add(AnnotationRange(value, start, end, range.tag))
                        }
                    }
                } else {
                    matches = emptyList<Any?>()
                }
                val match = matches.firstOrNull() as AnnotationRange?
                if (match != null) {
                    onTag(match.tag)
                }
                Unit
            }
            19 -> {
                val dispatcher = first as BackDispatcher?
                val callback = second as BackCallback
                // With no dispatcher the callback is never registered, yet a dispose action for it
                // is still returned.
                if (dispatcher != null) {
                    dispatcher.addCallback(callback)
                }
                DisposeAction(14, callback)
            }
            20 -> {
                val onEvent = first as (Any?) -> Any?
                val section = second as StrengthSection
                val value = input as String
                // first throws NoSuchElementException when no strength type has the input raw
                // value.
                val type = (section as StrengthOptions).types.first { (it as StrengthType).rawValue == value } as StrengthType
                onEvent(StrengthSegmentChanged(type))
                Unit
            }
            21 -> {
                val onEvent = first as (Any?) -> Any?
                val ratio = second as FloatHolder
                val success = input as LoadSuccess
                val image = success.result.image
                val width = image.width
                val height = image.height
                // The ratio is width over height in float math, so 1024 by 768 gives about 1.333.
                // A zero height gives infinity or NaN rather than an exception.
                ratio.update(width.toFloat() / height)
                onEvent(SizeChanged(width, height))
                Unit
            }
            22 -> {
                val context = first as ResolutionContext
                val registry = second as ScopeRegistry
                val indexed = input as IndexedValue<*>
                val definition = indexed.value as Definition
                // Matching works on a fork of the context, and only a successful match commits
                // that fork back.
                val forked = context.fork()
                val matched = registry.matcher.matches(definition, forked, ResolveMode.DEFAULT)
                if (matched) {
                    forked.commit()
                }
                matched
            }
            23 -> {
                val permission = first as PermissionState
                val onResult = second as (Any?) -> Any?
                val granted = input as Boolean
                // The status is refreshed before the result callback runs, so the callback sees
                // the updated status.
                val status = permission.currentStatus()
                permission.status.value = status
                onResult(granted)
                Unit
            }
            24 -> {
                val permission = first as PermissionState
                // Stores the launcher on the permission state, then returns an action built from
                // that state.
                permission.launcher = second as ResultLauncher
                DisposeAction(16, permission)
            }
            25 -> {
                val lifecycle = first as androidx.lifecycle.q_2
                val observer = second as androidx.lifecycle.w_2
                lifecycle.a(observer)
                // Returns an action built from the same lifecycle and observer that were just used
                // together.
                ClickAction(13, lifecycle, observer)
            }
            26 -> {
                val current = first as Destination
                val onChange = second as (Any?) -> Any?
                val next = input as Destination
                // An equal destination calls nothing, so selecting the current one again is
                // ignored.
                if (current != next) {
                    onChange(next)
                }
                Unit
            }
            27 -> {
                val contents = first as List<*>
                val holder = second as LayoutResultHolder
                val scope = input as PlacementScope
                val measured = InlineContentMeasure.measure(contents, holder.layoutResultProvider as () -> Any?)
                // A null measurement places nothing. Each placeable goes at the offset its lambda
                // returns, or at packed offset 0 when no lambda is given.
                if (measured != null) {
                    for (i in 0 until measured.size) {
                        val pair = measured[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offset = pair.second as (() -> Any?)?
                        PlacementScope.place(scope, placeable, if (offset != null) (offset() as IntOffset).packedValue else 0L)
                    }
                }
                Unit
            }
            28 -> {
                val snapshot = first as SnapshotValue
                val source = second as SharedEventSource
                // Returns an action built from the captured snapshot and event source without
                // reading either.
                ClickAction(14, snapshot, source)
            }
            else -> {
                val linkScope = first as LinkScope
                val link = second as AnnotationRange
                val layerScope = input as LayerScope
                val text = linkScope.text
                val layoutState = linkScope.layoutResultState
                val current = layoutState.value as LayoutResult?
                val layoutText = current?.input?.text
                var path: Path? = null
                // A path is built only when the stored layout was made for this same text. A stale
                // or missing layout leaves the layer with no shape and no clip.
                if (text == layoutText) {
                    val result = layoutState.value as LayoutResult?
                    if (result != null) {
                        val paragraphs = result.paragraphs
                        val range = LinkScope.visibleRange(link, result)
                        // When the link has no visible range, the layer is also left unclipped.
                        if (range != null) {
                            val end = range.end
                            val start = range.start
                            val rangePath = result.pathForRange(start, end)
                            path = rangePath
                            val firstBox = result.boundingBox(start)
                            val last = end - 1
                            val lastBox = result.boundingBox(last)
                            // On a single line, left is the smaller of the first and last
                            // character box lefts. A link spanning lines uses 0 instead. Top
                            // always comes from the first character's box.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last))
                                Math.min(lastBox.left, firstBox.left) else 0.0f
                            val top = firstBox.top
                            val leftBits = left.toRawBits().toLong()
                            // Packs (left, top) into one offset and flips both sign bits, moving the path back by it.
                            rangePath.translate(((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)) xor -0x7fffffff80000000L)
                        }
                    }
                }
                val shape = if (path != null) PathShape(path) else null
                if (shape != null) {
                    // Clipping is switched on only together with the link's path shape, so the
                    // layer is clipped to the link's outline.
                    layerScope.shape = shape
                    layerScope.clip = true
                }
                Unit
            }
        }
    }
}
