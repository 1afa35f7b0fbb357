/*
 * Implements a single callback type that runs one of many unrelated behaviours, chosen by an
 * integer kind fixed at construction, with two captured values and one call argument. Each call
 * casts the captured values and the input to the types its branch expects and then acts on them.
 * The branches cover navigation options, creating back-stack entries, launching and disposing
 * lifecycle work, typeface matching and caching, dialog and selection state, draw and semantics
 * entries, styled selection shapes, and closing network responses. Nothing is shared between
 * instances except the objects passed in, so a wrong kind or a wrong capture order fails with a
 * cast error on the first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import app.blueprint.ActivityTask
import app.ui2.DisposeHandler
import ai.leonardo.MainActivity
import app.components.EnvironmentHandler
import android.graphics.Typeface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import app.di.Content
import app.ui2.DisposeAction
import app.di.DowngradePendingDialogState
import app.di.SubscriptionCancellationDialogState
import app.generation.ContentState
import app.generation.OnModelChanged
import app.pipeline.ListAction
import bc.AsyncFontLoad
import bc.AsyncTypeface
import bc.CacheKey
import bc.CachedTypeface
import bc.DefaultFamily
import bc.FontEntry
import bc.FontListFamily
import bc.ImmutableTypeface
import bc.NamedFamily
import bc.PlatformTypefaces
import bc.PreloadedFamily
import bc.TypefaceRequest
import bc.TypefaceResolver
import bc.TypefaceResult
import bc.Weight
import bp.ScreenController
import app.visibility.Selection
import app.dispatch2.EffectTarget
import app.dispatch2.NoOpDisposal
import app.dispatch2.StyleUpdate
import com.amplifyframework.auth.cognito.usecases.DeleteUserUseCase
import com.amplifyframework.statemachine.codegen.states.AuthState
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import core.schema.NodeEntry
import core.schema.NodeKey
import app.task.EnvironmentConfig
import app.media3.DataBinding
import app.media3.ImageSourceDialog
import app.media3.LayoutModifier
import app.media3.MeasureResult
import app.media3.SemanticEntries
import app.media3.StateHolder
import app.media3.ViewModelState
import app.net.events.CallHandle
import app.media.util.CacheState
import app.util2.TypefaceSynthesis
import jc.PackedValue
import app.platform.Monitor
import k8.KeyedStore
import k8.LruStore
import app.compose.lambda.DrawNode
import app.compose.lambda.DrawScope2
import app.billing.core.TaggedWrapper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.coroutines.ScopeLauncher
import mb.DrawingScope
import org.json.JSONArray
import app.model4.ModelOption
import si.EnvironmentBuilder
import app.flow4.Session
import ta.LayerScope
import ta.ShapeOutline
import ta.ShapePath
import tz.ExchangeHolder
import v7.EventSink
import va.OutlineDrawing
import vm.DestinationSequences
import app.state8.MutableStateHolder
import app.state8.StateFlowHolder
import xb.LayoutKey
import xb.SelectionSpan
import xb.StyleSource
import xb.StyleSpec
import xb.TextLayout
import app.uri.ViewNode
import app.util4.MediaUtils
import foundation.AuthEvent

/**
 * Single-argument callback whose behaviour is selected by [kind];
 * [first] and [second] hold the values captured for that behaviour.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Stores the owner in first and the controller in second, the order that branch 12 casts them
     * back in; kind 12 is bound here so callers cannot pair these arguments with another kind.
     */
    constructor(controller: HostController, owner: LifecycleOwner) : this(12, owner, controller)

    /**
     * Builds a kind 27 callback from the span and the state holder, matching the casts that branch
     * 27 makes on first and second.
     */
    constructor(modifier: LayoutModifier, span: SelectionSpan, holder: StateHolder) : this(27, span, holder)

    /**
     * Dispatches on kind; branches that only have side effects return Unit, others return the
     * value the caller consumes (a back-stack entry, a disposal handle, a typeface result, a
     * Boolean filter result or a copied state).
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Turns off enter and exit animations and, when the target is a graph that the current
            // destination is not already inside, pops back to a start destination with state
            // saved.
            0 -> {
                val navGraphBuilder = first as Destination
                val navHostController = (second as HostController).controller
                val navOptionsBuilder = input as NavigationOptionsBuilder
                navOptionsBuilder.navOptions.enterAnim = 0
                navOptionsBuilder.navOptions.exitAnim = 0
                // Only graph destinations get pop-up options; a plain destination keeps just the
                // zeroed animations.
                if (navGraphBuilder is DestinationGraph) {
                    // Walks the target graph and its ancestors; if one of them is the parent of
                    // the current destination, the loop breaks without setting any pop-up options.
                    val iterator = DestinationSequences.hierarchy(navGraphBuilder).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Not yet inside this graph: pop up to its start destination and keep state.
                            navOptionsBuilder.popUpToId = MediaUtils.lastElement(navHostController.graph()).impl.id
                            navOptionsBuilder.popUpToInclusive = false
                            // popUpToInclusive is first set to false and then replaced by
                            // flags.inclusive, so the final value comes from the Flags default;
                            // only saveState is forced to true.
                            val flags = Flags()
                            flags.saveState = true
                            navOptionsBuilder.popUpToInclusive = flags.inclusive
                            navOptionsBuilder.saveState = flags.saveState
                            break
                        }
                        val next = iterator.next() as Destination
                        if (next == navHostController.currentDestination()?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            // Maps a back-stack entry through the navigator: returns null when the entry has no
            // destination or navigation yields nothing, the same entry when the navigator keeps
            // its destination, and otherwise a new entry for the returned target.
            1 -> {
                val navigator = first as DestinationNavigator
                val stateHolder = second as NavStateHolder
                val backStackEntry = input as NavBackStackEntry
                val navOptions = backStackEntry.navOptions
                val destination = backStackEntry.destination
                if (destination == null) {
                    return null
                }
                val target = navigator.navigate(destination, navOptions.arguments(), stateHolder)
                return if (target == null) null
                    else if (target == destination) backStackEntry
                    else navigator.state().createEntry(target, target.mergeArguments(navOptions.arguments()))
            }
            // Starts an activity task in the owner's lifecycle scope, so it is tied to that
            // owner's lifecycle, and returns a disposal action built around the activity.
            2 -> {
                val owner = first as LifecycleOwner
                val activity = second as MainActivity
                val scope = owner.lifecycleScope
                ScopeLauncher.start(scope, null, ActivityTask(owner, activity, null, 6))
                return DisposeAction(0, activity)
            }
            3 -> {
                val cancellationDialog = first as SubscriptionCancellationDialogState
                val dialogState = second as DowngradePendingDialogState
                // Produces a copy of the incoming content with both captured dialog states filled
                // in; the other arguments are passed as null or false and the last integer goes
                // straight to the copy helper.
                return Content.copyWithDefaults(input as Content, null, false, false, null, cancellationDialog, dialogState, null, false, 207)
            }
            // Forwards the auth event's payload together with the value read from the cache state
            // snapshot at the moment the event arrives.
            4 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val cacheState = second as CacheState
                callback.invoke((input as AuthEvent).payload, cacheState.snapshot().value)
                return Unit
            }
            // Sets the receiver's active flag only for the duration of the list action, so
            // anything the action checks on the receiver sees it as active and later callers see
            // it inactive again.
            5 -> {
                val state: StateFlowHolder = first as MutableStateHolder
                val list = second as ArrayList<*>
                val receiver = input as DrawScope2
                val action = ListAction(0, list)
                receiver.active = true
                action.invoke(receiver)
                receiver.active = false
                state.value
                return Unit
            }
            // Resolves a typeface for the request: font-list families are matched against their
            // fonts and loaded through a shared cache, and every other family goes to the platform
            // typefaces further down.
            6 -> {
                val resolver = first as TypefaceResolver
                val request = second as TypefaceRequest
                val onAsyncCompletion = input as Function1<Any?, Any?>
                val listAdapter = resolver.listAdapter
                val fontLoader = resolver.fontLoader
                val fallbackTypeface = resolver.fallbackTypeface
                val family = request.family
                // Stays null only when the family is not a font list, which is the condition for
                // the platform path after this block.
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = request.weight
                    val style = request.style
                    // First pass keeps fonts that match both weight and style exactly; only when
                    // none do does the fallback matching below run.
                    var matches = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        // A font is taken directly only when both its weight and its style equal
                        // the request.
                        if ((font as FontEntry).weight == weight && font.style == style) {
                            matches.add(font)
                        }
                    }
                    // Fallback matching narrows to the requested style when any font has it, then
                    // picks one weight by a rule that depends on where the request falls relative
                    // to NORMAL and MEDIUM.
                    if (matches.isEmpty()) {
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            // This list holds the fonts of the requested style. An empty list
                            // leaves fonts unchanged.
                            if ((font as FontEntry).style == style) {
                                styleMatches.add(font)
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches
                        }
                        val weightValue = weight.value
                        // Pick the closest available weight, searching in the direction that suits the requested one.
                        if (weight.compareTo(Weight.NORMAL) < 0) {
                            var below: Weight? = null
                            var above: Weight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight
                                val candidateValue = candidate.value
                                if (candidateValue < weightValue) {
                                    if (below == null || candidateValue > below.value) {
                                        below = candidate
                                    }
                                } else {
                                    // In this branch the value is not below the request, so this
                                    // test is true only for an exact match, which sets both
                                    // trackers and stops scanning.
                                    if (candidateValue <= weightValue) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || candidateValue < above.value) {
                                        above = candidate
                                    }
                                }
                            }
                            // No lighter weight exists, so the nearest heavier one is used; if
                            // there are no candidates at all both stay null and the match list
                            // below ends up empty.
                            if (below == null) {
                                below = above
                            }
                            matches = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight == below) {
                                    matches.add(font)
                                }
                            }
                        } else {
                            val medium = Weight.MEDIUM
                            // Requests heavier than MEDIUM use the same scan but prefer the
                            // nearest heavier weight, falling back to the nearest lighter.
                            // Example: candidates 600 and 900 with a request of 800 give below 600
                            // and above 900, so 900 is chosen.
                            if (weight.compareTo(medium) > 0) {
                                var below: Weight? = null
                                var above: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    val candidateValue = candidate.value
                                    if (candidateValue < weightValue) {
                                        if (below == null || candidateValue > below.value) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidateValue <= weightValue) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || candidateValue < above.value) {
                                            above = candidate
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matches = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == below) {
                                        matches.add(font)
                                    }
                                }
                            } else {
                                // Requests from NORMAL up to MEDIUM only look at weights not above
                                // MEDIUM, preferring the nearest heavier one and falling back to
                                // the nearest lighter.
                                var below: Weight? = null
                                var above: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    if (candidate.value <= medium.value) {
                                        val candidateValue = candidate.value
                                        if (candidateValue < weightValue) {
                                            if (below == null || candidateValue > below.value) {
                                                below = candidate
                                            }
                                        } else {
                                            if (candidateValue <= weightValue) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || candidateValue < above.value) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matches = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == below) {
                                        matches.add(font)
                                    }
                                }
                                // Nothing matched among weights up to MEDIUM, so a second scan
                                // looks at weights at or above MEDIUM, again preferring the
                                // nearest heavier one. Example: if every font weighs more than
                                // MEDIUM, the first scan keeps nothing and this scan picks the
                                // lightest of them that is at least the request.
                                if (matches.isEmpty()) {
                                    val lowerBound = Weight.MEDIUM
                                    var lower: Weight? = null
                                    var upper: Weight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as FontEntry).weight
                                        if (lowerBound == null || candidate.value >= lowerBound.value) {
                                            val candidateValue = candidate.value
                                            if (candidateValue < weightValue) {
                                                if (lower == null || candidateValue > lower.value) {
                                                    lower = candidate
                                                }
                                            } else {
                                                if (candidateValue <= weightValue) {
                                                    lower = candidate
                                                    upper = lower
                                                    break
                                                }
                                                if (upper == null || candidateValue < upper.value) {
                                                    upper = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (upper != null) {
                                        lower = upper
                                    }
                                    matches = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as FontEntry).weight == lower) {
                                            matches.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Cache lookups and writes all take the same lock, but the blocking load runs
                    // outside it, so two callers may load the same font at the same time and the
                    // later write replaces the earlier one.
                    val cache = listAdapter.cache
                    val pair: Pair<Any?, Any?>
                    if (matches.size > 0) {
                        // Only the first matching font is used; the others found by the same
                        // weight are ignored.
                        val font = matches[0] as FontEntry
                        var loaded: Any? = null
                        var cached = false
                        synchronized(cache.lock as Monitor) {
                            val key = CacheKey(font)
                            // The recent store is checked before the persistent one; a hit in
                            // either ends the lookup, even if the entry holds a null typeface.
                            var entry = (cache.recent as LruStore).get(key) as CachedTypeface?
                            if (entry == null) {
                                entry = (cache.persistent as KeyedStore).get(key) as CachedTypeface?
                            }
                            if (entry != null) {
                                loaded = entry.value
                                cached = true
                            }
                        }
                        // On a miss the font is loaded synchronously; any exception is replaced by
                        // the fallback typeface for the request, and that result is cached like a
                        // normal load.
                        if (!cached) {
                            loaded = try {
                                fontLoader.loadBlocking(font)
                            } catch (e: Exception) {
                                fallbackTypeface.invoke(request)
                            }
                            val key = CacheKey(font)
                            synchronized(cache.lock as Monitor) {
                                // A null load is recorded in the persistent store and a non-null
                                // one in the recent store, so later calls skip loading either way.
                                if (loaded == null) {
                                    (cache.persistent as KeyedStore).put(key, CachedTypeface(null))
                                } else {
                                    (cache.recent as LruStore).put(key, CachedTypeface(loaded))
                                }
                            }
                        }
                        // A null from the cache or the loader falls back to the request's fallback
                        // typeface before synthesis, so synthesis always receives the typeface
                        // that will be returned.
                        val typeface = loaded ?: fallbackTypeface.invoke(request)
                        val synthesized = TypefaceSynthesis.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                        pair = Pair(null, synthesized)
                    } else {
                        pair = Pair(null, fallbackTypeface.invoke(request))
                    }
                    // When pending is null the result is an immutable typeface; otherwise an async
                    // load starts undispatched, so it runs in the caller's thread until its first
                    // suspension, and an async typeface wrapping that load is returned.
                    val pending = pair.first as List<*>?
                    val initial = pair.second
                    if (pending == null) {
                        result = ImmutableTypeface(initial, true)
                    } else {
                        val load = AsyncFontLoad(pending, initial, request, listAdapter.cache, onAsyncCompletion, fontLoader)
                        listAdapter.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                            load.load()
                        }
                        result = AsyncTypeface(load)
                    }
                }
                // Platform path: a missing or default family gets the platform default for the
                // style and weight, a named family is created by name, and a preloaded family
                // returns the typeface its holder already has.
                if (result == null) {
                    val platformTypefaces = resolver.platform.instance as PlatformTypefaces
                    val requestedFamily = request.family
                    val style = request.style
                    val weight = request.weight
                    // Any other family kind leaves this null, and the call then fails with an
                    // IllegalStateException instead of returning null.
                    val resolved: ImmutableTypeface?
                    if (requestedFamily != null && requestedFamily !is DefaultFamily) {
                        resolved = if (requestedFamily is NamedFamily) {
                            ImmutableTypeface(platformTypefaces.createNamed(requestedFamily, weight, style), true)
                        } else if (requestedFamily is PreloadedFamily) {
                            ImmutableTypeface(requestedFamily.holder.value as Typeface?, true)
                        } else {
                            null
                        }
                    } else {
                        resolved = ImmutableTypeface(platformTypefaces.createDefault(style, weight), true)
                    }
                    if (resolved == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = resolved
                }
                return result
            }
            // Keeps the typeface result cache consistent with the latest result: cacheable results
            // are stored under the request, and non-cacheable ones remove any older entry for it,
            // all under the store's lock.
            7 -> {
                val store = first as TaggedWrapper
                val request = second as TypefaceRequest
                val typefaceResult = input as TypefaceResult
                synchronized(store.tag as Monitor) {
                    if (typefaceResult.isCacheable()) {
                        (store.value as LruStore).put(request, typefaceResult)
                    } else {
                        (store.value as LruStore).remove(request)
                    }
                }
                return Unit
            }
            // Rebuilds and publishes the controller's view state before calling the callback, so
            // the callback already sees the new state along with the Boolean it receives.
            8 -> {
                val controller = first as ScreenController
                val callback = second as Function1<Any?, Any?>
                val enabled = input as Boolean
                val viewState = controller.buildState()
                controller.state.value = viewState
                callback.invoke(enabled)
                return Unit
            }
            // Registers the event sink as the controller's listener and returns a disposal action
            // built around the controller.
            9 -> {
                val controller = first as ScreenController
                val sink = second as EventSink
                controller.listener = sink
                return DisposeAction(1, controller)
            }
            // Adds the observer right away and returns a handler that holds both the lifecycle and
            // the observer for disposal.
            10 -> {
                val lifecycle = first as Lifecycle
                val observer = second as LifecycleObserver
                lifecycle.addObserver(observer)
                return DisposeHandler(1, lifecycle, observer)
            }
            // Does nothing at call time; it only returns a handler holding the state and target.
            11 -> {
                val state = first as StateFlowHolder
                val target = second as EffectTarget
                return DisposeHandler(3, state, target)
            }
            // Reads the captures in the reverse order from the other branches, matching the
            // secondary constructor, which puts the owner first and the controller second.
            12 -> {
                val controller = second as HostController
                val owner = first as LifecycleOwner
                controller.setLifecycleOwner(owner)
                return NoOpDisposal()
            }
            // Branches 13 to 17 pass the two captured values and the input straight to static
            // helpers and return whatever they return.
            13 -> return DeleteUserUseCase.a(first as kotlin.jvm.internal.x_2, second as DeleteUserUseCase, input as AuthState)
            14 -> return UserJavascriptInterfaceBase.y(first as String, second as JSONArray, input as BrazeUser)
            15 -> return UserJavascriptInterfaceBase.w(first as String, second as Int?, input as BrazeUser)
            16 -> return UserJavascriptInterfaceBase.G(first as String, second as Array<String>, input as BrazeUser)
            17 -> return SetCustomUserAttributeStep.a(first as StepData, second, input as BrazeUser)
            // Acts as a filter for map entries: true only for an attached entry whose node has the
            // captured tag and is not the captured node itself.
            18 -> {
                val tag = first as String
                val node = second as ViewNode
                val entry = input as Map.Entry<*, *>
                val candidate = (entry.key as NodeKey).node
                val matches: Boolean
                if ((entry.value as NodeEntry).attached) {
                    val candidateTag = candidate.tag()
                    // A node without a tag is compared as an empty string.
                    matches = (candidateTag ?: "") == tag && candidate != node
                } else {
                    matches = false
                }
                return matches
            }
            // Filter that accepts an entry if its key is in the holder's hash set or in the extra
            // key set.
            19 -> {
                val holder = first as TaggedWrapper
                val extraKeys = second as Set<*>
                val entry = input as Map.Entry<*, *>
                return (holder.value as HashSet<*>).contains(entry.key) || extraKeys.contains(entry.key)
            }
            // Copies the config's name and settings into the builder and attaches the handler.
            20 -> {
                val config = first as EnvironmentConfig
                val handler = second as EnvironmentHandler
                val builder = input as EnvironmentBuilder
                builder.name = config.name
                builder.applySettings(config.settings)
                builder.handler = handler
                return Unit
            }
            // Looks up the first model whose name equals the input; an unknown name produces no
            // callback at all.
            21 -> {
                val contentState = first as ContentState
                val callback = second as Function1<Any?, Any?>
                val modelName = input as String
                val iterator = (contentState.state.models as Iterable<*>).iterator()
                var found: Any?
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                    if ((found as ModelOption).name == modelName) {
                        break
                    }
                }
                val model = found as ModelOption?
                if (model != null) {
                    callback.invoke(OnModelChanged(model))
                }
                return Unit
            }
            // Passes the new selection on only when it differs from the captured one, so
            // re-selecting the current value does not fire the callback.
            22 -> {
                val current = first as Selection
                val callback = second as Function1<Any?, Any?>
                val next = input as Selection
                if (current != next) {
                    callback.invoke(next)
                }
                return Unit
            }
            // Draws the content first so the outline is painted over it, and only while the dialog
            // is pressed or focused.
            23 -> {
                val dialog = first as ImageSourceDialog
                val outline = second as ShapeOutline
                val scope = input as DrawingScope
                scope.drawContent()
                if (dialog.pressed.value as Boolean || dialog.focused.value as Boolean) {
                    OutlineDrawing.draw(scope, outline, 0L, 0L, 0.0f, null, null, 0, 126)
                }
                return Unit
            }
            // Collects semantic entries using the model's selector and writes each node with the
            // value from its provider.
            24 -> {
                val entries = first as List<*>
                val model = second as ViewModelState
                val receiver = input as DrawScope2
                val list = SemanticEntries.collect(entries, model.selector as Function0<*>)
                if (list != null) {
                    val size = list.size
                    for (i in 0 until size) {
                        val pair = list[i] as Pair<*, *>
                        val node = pair.first as DrawNode
                        // An entry without a provider writes 0L for its node.
                        val provider = pair.second as Function0<*>?
                        DrawScope2.put(receiver, node, if (provider != null) (provider.invoke() as PackedValue).packed else 0L)
                    }
                }
                return Unit
            }
            25 -> {
                val state = first as MutableStateHolder
                val session = second as Session
                return DisposeHandler(4, state, session)
            }
            // Clips the layer to the shape of the selected text, but only when the stored layout
            // was built for the modifier's current layout key.
            26 -> {
                val modifier = first as LayoutModifier
                val span = second as SelectionSpan
                val layer = input as LayerScope
                val layoutKey = modifier.layoutKey
                val layoutState = modifier.layoutState
                // A missing layout or a key mismatch leaves the path null, so the layer is not
                // changed until a layout for the current key is available.
                val value = layoutState.value as TextLayout?
                val currentKey: LayoutKey? = value?.input?.key
                var path: ShapePath?
                if (layoutKey == currentKey) {
                    val layout = layoutState.value as TextLayout?
                    if (layout != null) {
                        val metrics = layout.metrics
                        val bounds = LayoutModifier.resolveSpan(span, layout)
                        if (bounds != null) {
                            val end = bounds.end
                            val start = bounds.start
                            // end is exclusive, so the last selected character is at end - 1 and
                            // its box gives the right edge of the selection.
                            path = layout.pathFor(start, end)
                            val startBox = layout.boundsAt(start)
                            val lastIndex = end - 1
                            val endBox = layout.boundsAt(lastIndex)
                            val left = if (metrics.lineOf(start) == metrics.lineOf(lastIndex)) Math.min(endBox.left, startBox.left) else 0.0f
                            val top = startBox.top
                            // Packed (x, y) offset, negated, to move the path to the origin.
                            path.translate(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                    xor -9223372034707292160L
                            )
                        } else {
                            path = null
                        }
                    } else {
                        path = null
                    }
                } else {
                    path = null
                }
                // The shape and the clip are applied together, and only when a path exists.
                val binding: DataBinding?
                if (path != null) {
                    binding = DataBinding(path)
                } else {
                    binding = null
                }
                if (binding != null) {
                    layer.applyShape(binding)
                    layer.applyClip(true)
                }
                return Unit
            }
            // Builds the selection style by layering state styles over the base style in a fixed
            // order: base, then focused (flag bit 1), then hovered (bit 2), then pressed (bit 4),
            // each merged over the one before.
            27 -> {
                val span = first as SelectionSpan
                val flags = (second as StateHolder).flags
                val measureResult = input as MeasureResult
                val source = span.source as StyleSource
                val baseStyles = source.styles()
                val base: StyleSpec? = baseStyles?.base
                var focused: StyleSpec? = null
                // The flags are reread for each bit. Example: flags 5 set bits 1 and 4, so focused
                // and pressed are read, hovered stays null, and the chain is base merged with
                // focused, then with null, then with pressed.
                if ((1 and flags.intValue()) != 0) {
                    val styles = source.styles()
                    if (styles != null) {
                        focused = styles.focused
                    }
                }
                if (base != null) {
                    focused = base.merge(focused)
                }
                var hovered: StyleSpec? = null
                if ((2 and flags.intValue()) != 0) {
                    val styles = source.styles()
                    if (styles != null) {
                        hovered = styles.hovered
                    }
                }
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                var pressed: StyleSpec? = null
                if ((4 and flags.intValue()) != 0) {
                    val styles = source.styles()
                    if (styles != null) {
                        pressed = styles.pressed
                    }
                }
                // Without base, focused or hovered styles, the pressed style (possibly null) is
                // used alone.
                val combined = if (hovered != null) hovered.merge(pressed) else pressed
                val ref = kotlin.jvm.internal.t_2()
                // Registers a style update for the span on the measured node and stores the
                // returned value as the measure result.
                measureResult.result = measureResult.node.register(StyleUpdate(ref, span, combined, 10))
                return Unit
            }
            // Writes draw values for two lists of nodes: fixed entries carry a packed value
            // directly, and lazy entries read it from a provider at call time.
            28 -> {
                val fixedEntries = first as List<*>?
                val lazyEntries = second as List<*>?
                val receiver = input as DrawScope2
                // Fixed entries are written before lazy ones, so if a node appears in both lists,
                // the lazy value is the one written last.
                if (fixedEntries != null) {
                    val size = fixedEntries.size
                    for (i in 0 until size) {
                        val pair = fixedEntries[i] as Pair<*, *>
                        DrawScope2.put(receiver, pair.first as DrawNode, (pair.second as PackedValue).packed)
                    }
                }
                if (lazyEntries != null) {
                    val size = lazyEntries.size
                    for (i in 0 until size) {
                        val pair = lazyEntries[i] as Pair<*, *>
                        val node = pair.first as DrawNode
                        val provider = pair.second as Function0<*>?
                        DrawScope2.put(receiver, node, if (provider != null) (provider.invoke() as PackedValue).packed else 0L)
                    }
                }
                return Unit
            }
            else -> {
                // Used as a completion handler: a non-null throwable cancels the call, and the
                // exchange body, if any, is closed on success and failure alike.
                val call = first as CallHandle
                val exchange = second as ExchangeHolder
                if ((input as Throwable?) != null) {
                    call.cancel()
                }
                val body = exchange.body
                if (body != null) {
                    body.close()
                }
                return Unit
            }
        }
    }
}
