/*
 * Packs many unrelated two-argument callbacks into one Function2 class, picking the behaviour from
 * the integer kind fixed at construction and the single captured value. The kinds fall into
 * groups: composable bodies and restart lambdas that take a Composer and change flags, HTTP header
 * copiers and mergers, alignment callbacks that turn a packed size into a packed offset, schema
 * error rebasing, retry delay, delimiter search, and snapshot apply observers that invalidate or
 * signal under a lock. Each branch casts captured, p1 and p2 to the types its kind expects, so
 * every kind must be paired with matching arguments or a ClassCastException is thrown. Composable
 * and side-effect branches return Unit, and the rest return a computed value or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import ai.leonardo.MainActivity
import android.graphics.RectF
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.a_2
import app.compose.items.ElementsScreen
import app.compose.items.ElementsViewModel
import app.compose.state.collectState
import app.core.AbsoluteLocation
import app.core.ErrorCombiner
import app.core.ErrorResult
import app.core.ErrorTransformScope
import app.core.pointers.EmptyPointer
import app.core.pointers.PathPointer
import app.core.pointers.SchemaPointer
import app.core.relations.PointerMath
import app.edit.ui.ElementEditScreen
import app.edit.ui.ElementEditViewModel
import app.quasalor.QuasaLorContent
import app.quasalor.QuasaLorViewModel
import app.failover.FailoverScreen
import app.failover.FailoverViewModel
import app.generation.GenerateScreen
import app.generation.GenerationViewModel
import app.garvinia.GarviNiaScreen
import app.garvinia.GarviNiaViewModel
import app.garvinia.GifActionSelected
import garvinia.MediaFormat2
import garvinia.ParcelableModel
import app.garvinia.PngActionSelected
import garvinia.ShareAction
import garvinia.ShareAction2
import app.launch.LaunchContent
import app.launch.LaunchState
import app.launch.LoadedLaunchState
import app.models.ModelCard
import app.network.headers.HeadersBuilder
import app.network.http.HeaderNames
import app.network.request.HeaderSource
import app.network.retry.RetryEvent
import app.resources.ResourceStrings
import androidx.compose.runtime.Recomposer
import app.runtime.NodeCallback
import app.runtime.ObserverRegistry
import app.runtime.RecomposeLoop
import app.runtime.RememberedHolder
import app.runtime.RestartScope
import app.runtime.SnapshotWatcher
import app.runtime.collections.WrappedScatterSet
import app.runtime.lambdas.RememberTracker
import app.runtime.snapshots.SnapshotHandle
import app.runtime.snapshots.TrackedState
import app.subscription.SubscriptionScreen
import app.subscription.SubscriptionViewModel
import androidx.compose.ui.text.AnnotatedString
import app.text.render.RichText
import theme.LeoTheme
import app.theme.ThemeAccessors
import app.ui.basics.RectConversions
import app.ui.basics.UiDefaults
import app.ui.layout.AlignmentHorizontal
import app.ui.layout.LayoutAlignment
import app.ui.layout.ModifierGroup
import app.ui.unit.Direction
import app.ui.unit.PackedOffset
import app.ui.unit.PackedSize
import com.google.gson.internal.c_2
import io.sentry.compose.SentryModifier.sentryTag
import org.slf4j.helpers.k_2
import kotlin.coroutines.resume
import androidx.compose.ui.Modifier

/** The header sink of kind 5: the two-argument block each header name and value is handed to. */
private typealias HeaderSink = (String, String) -> Unit

/**
 * The kind chooses a branch of the when in invoke, and captured is cast to whatever that branch
 * needs. Any kind not listed, including negative values, falls through to the header-merging else
 * branch.
 */
class LambdaDispatcher2(val kind: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is never read; this constructor only reorders its arguments into the primary
     * one.
     */
    constructor(captured: Any?, ignored: Int, kind: Int) : this(kind, captured)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Restart pattern: the incoming Int is only cast to check its type, and the screen is
            // called with updateChangedFlags(1) instead of the caller's flags. Kinds 3, 7, 8, 11,
            // 12, 17, 20 and 28 follow the same shape.
            0 -> {
                val action = captured as BannerAction
                val composer = p1 as Composer
                p2 as Int
                BannerContent(action, composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val infoFieldResult = captured as InfoFieldResult
                val composer = p1 as Composer
                val changed = p2 as Int
                // Skip check: when the low two bits of changed are not 2, for example changed = 3,
                // the body must run; when they are 2, the composer may skip and skipToGroupEnd
                // keeps the previous output. Kinds 2, 6, 9, 21 and 23 use the same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label is resolved through the composer, so it is read during composition
                    // rather than stored as a string.
                    val text = infoFieldResult.label.resolve(composer)
                    LeoText(
                        text, ThemeAccessors.theme(composer).typography.body.medium, UiDefaults.DEFAULT,
                        Modifier.sentryTag("LeoTextField"), null, 0, 0, 0, null, composer, 384, 0, 2040
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val dialogState = captured as DialogState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val renderer = RichText
                    val text = dialogState.message().resolve(composer)
                    // An optional string resource supplies the single format argument; without one
                    // the message is rendered with no arguments.
                    val argumentRes: Int? = dialogState.argumentRes
                    var args: List<Any?>? = null
                    // Each branch opens a replace group with a different key, so the composer can
                    // tell the two shapes apart when argumentRes switches between null and
                    // non-null.
                    if (argumentRes == null) {
                        composer.startReplaceGroup(592091600)
                    } else {
                        composer.startReplaceGroup(592091601)
                        args = listOf(ResourceStrings.resolve(composer, argumentRes))
                    }
                    composer.endReplaceGroup()
                    // Only the null-resource path reaches this, so the renderer always receives a
                    // list and never null.
                    if (args == null) {
                        args = emptyList()
                    }
                    val style = ThemeAccessors.theme(composer).typography.caption.small
                    renderer.render(buildAnnotatedText(UiDefaults.DEFAULT, text, args, style), null, 0L, 0, composer, 24576)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val viewModel = captured as ElementEditViewModel
                val composer = p1 as Composer
                p2 as Int
                ElementEditScreen(viewModel, composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                // Copies every value for the name unchanged, with no filtering or de-duplication,
                // unlike the else branch.
                val builder = captured as HeadersBuilder
                val name = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<String>
                builder.appendAll(name, values)
                return Unit
            }
            5 -> {
                val sink = captured as HeaderSink
                val key = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<String>
                // Content headers are skipped; listed headers go one value at a time, the rest are joined
                if ("Content-Length" != key && "Content-Type" != key) {
                    if (HeaderNames.unjoinedHeaders.contains(key)) {
                        for (value in values) {
                            sink.invoke(key, value)
                        }
                    } else {
                        // For example, Cookie with values a and b becomes "a; b", while any other
                        // header not in unjoinedHeaders becomes "a,b".
                        sink.invoke(key, values.joinToString(if ("Cookie" == key) "; " else ","))
                    }
                }
                return Unit
            }
            6 -> {
                val mainActivity = captured as MainActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The launch state is collected as composable state, so this body recomposes
                    // whenever the main view model's launch state changes.
                    val state = collectState(mainActivity.mainViewModel().launchState(), composer).value as LaunchState
                    val loaded = state is LoadedLaunchState
                    // A loaded state with a payload shows the themed main content, built from kind
                    // 9 of ComposableContentLambda with the activity and state. Every other case
                    // takes the else path.
                    if (loaded && (state as LoadedLaunchState).payload != null) {
                        // The empty group marks this branch with its own key, so moving between
                        // branches changes the group structure in a consistent way.
                        composer.startReplaceGroup(1835584164)
                        composer.endReplaceGroup()
                        LeoTheme(
                            null,
                            oa.k_2.d(1212872445, ComposableContentLambda(9, mainActivity, state), composer),
                            composer, 48, 1
                        )
                    } else {
                        composer.startReplaceGroup(1835384276)
                        // A loaded state that is still loading shows the loading content. A
                        // non-loaded state, or a loaded one that is neither carrying a payload nor
                        // loading, renders nothing inside an empty group.
                        val loadedState = if (loaded) state as LoadedLaunchState else null
                        if (loadedState != null && loadedState.isLoading) {
                            composer.startReplaceGroup(1835462551)
                            LeoTheme(null, LaunchContent.loading, composer, 48, 1)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1835536548)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val guidanceViewModel = captured as QuasaLorViewModel
                val composer = p1 as Composer
                p2 as Int
                QuasaLorContent(guidanceViewModel, composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val detailViewModel = captured as GarviNiaViewModel
                val composer = p1 as Composer
                p2 as Int
                GarviNiaScreen(detailViewModel, composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val model = captured as ParcelableModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ModelCard.content(model, null, composer, 384, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val format = captured as MediaFormat2
                val gifAction = p1 as ShareAction
                val pngAction = p2 as ShareAction2
                // The first argument is the GIF action and the second the PNG action: Png selects
                // PngActionSelected(p2), and every other format selects GifActionSelected(p1).
                return if (format == MediaFormat2.Png) PngActionSelected(pngAction) else GifActionSelected(gifAction)
            }
            11 -> {
                val elementsViewModel = captured as ElementsViewModel
                val composer = p1 as Composer
                p2 as Int
                ElementsScreen(elementsViewModel, composer, updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val content = captured as Function3<*, *, *, *>
                val composer = p1 as Composer
                p2 as Int
                k_2.b(content, composer, updateChangedFlags(1))
                return Unit
            }
            13 -> {
                val alignment = captured as LayoutAlignment
                val size = p1 as PackedSize
                val direction = p2 as Direction
                // x goes into the high 32 bits, y into the low 32 bits
                val x = alignment.align(0, (size.packed shr 32).toInt(), direction)
                return PackedOffset((x.toLong() shl 32) or (0L and 0xffffffffL))
            }
            14 -> {
                val alignment = captured as AlignmentHorizontal
                val size = p1 as PackedSize
                p2 as Direction
                // Mirrors kind 13 for the other axis: the low 32 bits (the height) are aligned
                // without the direction, x is fixed at 0, and y is masked into the low word.
                val y = alignment.align(0, (size.packed and 0xffffffffL).toInt())
                return PackedOffset((0L shl 32) or (y.toLong() and 0xffffffffL))
            }
            15 -> {
                val alignment = captured as ModifierGroup
                val size = p1 as PackedSize
                val direction = p2 as Direction
                // The alignment gets the full packed size against a zero origin and returns an
                // already packed offset, which is wrapped as it is.
                return PackedOffset(alignment.align(0L, size.packed, direction))
            }
            16 -> {
                val combiner = captured as ErrorCombiner
                p1 as ErrorTransformScope
                val error = p2 as ErrorResult
                val errorPath = error.schemaPath
                var pointer: SchemaPointer = combiner.refPointer
                // Finds the error path relative to the referenced schema's id path. When that
                // yields an EmptyPointer, the error sits at the reference itself and the pointer
                // stays refPointer.
                val relative = PointerMath.relativize(combiner.refIdPath, errorPath)
                if (relative !is EmptyPointer) {
                    pointer = pointer.append(relative as PathPointer)
                }
                // An existing absolute location is kept. Otherwise a new one is built from the
                // error's original schema path, not the rebased pointer, together with the
                // reference's absolute path.
                val location = error.absoluteLocation ?: AbsoluteLocation(errorPath, combiner.refAbsolutePath)
                return error.copy(schemaPath = pointer, absoluteLocation = location)
            }
            17 -> {
                val generationViewModel = captured as GenerationViewModel
                val composer = p1 as Composer
                p2 as Int
                GenerateScreen(generationViewModel, composer, updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val delay = captured as a_2
                val event = p1 as RetryEvent
                val attempt = p2 as Int
                // Retry-After is given in seconds
                val retryAfterMillis = event.response?.headers()?.get("Retry-After")?.toLongOrNull()?.let { it * 1000 }
                // The larger delay wins. A computed delay of 1500 ms with Retry-After 3 waits 3000
                // ms, and with no usable header the computed delay is used.
                return maxOf((delay.invoke(event, attempt) as Number).toLong(), retryAfterMillis ?: 0L)
            }
            19 -> {
                val delimiters = captured as CharArray
                val text = p1 as CharSequence
                val startIndex = p2 as Int
                // Finds the first captured delimiter at or after startIndex, matching case
                // exactly. With delimiters ',' and ';', text "a,b" and start 0, it returns (1, 1):
                // the index and a match length of 1, or null when no delimiter occurs.
                val index = text.indexOfAny(delimiters, startIndex, false)
                return if (index >= 0) index to 1 else null
            }
            20 -> {
                val subscriptionViewModel = captured as SubscriptionViewModel
                val composer = p1 as Composer
                p2 as Int
                SubscriptionScreen(subscriptionViewModel, composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val text = captured as AnnotatedString
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    RichText.render(text, null, 0L, 0, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val tracker = captured as RememberTracker
                p1 as Int
                // The Int argument is unused. The set of releasing nodes is created lazily on
                // first use, then each NodeCallback is both recorded there and pushed onto the
                // release queue.
                if (p2 is NodeCallback) {
                    var nodes = tracker.releasingNodes
                    if (nodes == null) {
                        nodes = MutableScatterSet()
                        tracker.releasingNodes = nodes
                    }
                    nodes += p2
                    tracker.releaseQueue.push(p2)
                }
                // These checks are independent, not an else chain, so an object of several of
                // these types is forgotten and released as well.
                if (p2 is RememberedHolder) {
                    tracker.forget(p2)
                }
                if (p2 is RestartScope) {
                    p2.release()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return Unit
            }
            24 -> {
                val registry = captured as ObserverRegistry
                val changed = p1 as Set<*>
                p2 as SnapshotHandle
                // Observers and pending signals are both handled under the registry lock, so
                // registrations cannot change halfway through a notification.
                synchronized(registry.lock) {
                    @Suppress("UNCHECKED_CAST")
                    val notifyObserver = ElementActionLambda(29, changed, registry) as (Any?) -> Unit
                    registry.observers.forEach(notifyObserver)
                    // Each pending signal is offered once and the list is then cleared, so a later
                    // change must re-register a signal to be woken again.
                    registry.pendingSignals.forEach { it.offer(Unit) }
                    registry.pendingSignals.clear()
                }
                return Unit
            }
            25 -> {
                val loop = captured as RecomposeLoop
                @Suppress("UNCHECKED_CAST")
                val changed = p1 as Set<Any>
                p2 as SnapshotHandle
                val awaiter = synchronized(loop.lock) {
                    // Changes are recorded only when the lifecycle state is at least Idle; below
                    // that the set is ignored and no awaiter is resumed.
                    if (loop.state.value >= Recomposer.State.Idle) {
                        val invalidations = loop.pendingInvalidations
                        // Both loops apply the same filter: a TrackedState not read in 1 is
                        // skipped and every other item is queued. The WrappedScatterSet path walks
                        // its backing set directly instead of the Set view.
                        if (changed is WrappedScatterSet) {
                            changed.backing.forEach {
                                if (it !is TrackedState || it.isReadIn(1)) {
                                    invalidations.add(it)
                                }
                            }
                        } else {
                            for (item in changed) {
                                if (item is TrackedState && !item.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(item)
                            }
                        }
                        loop.nextAwaiter()
                    } else {
                        null
                    }
                }
                // The awaiter is taken inside the lock but resumed after the lock is released, so
                // the resumed work does not run while the lock is held.
                awaiter?.resume(Unit)
                return Unit
            }
            26 -> {
                val watcher = captured as SnapshotWatcher
                val changed = p1 as Set<*>
                p2 as SnapshotHandle
                val signal = synchronized(watcher.lock) {
                    // A null watchedSet means a single watchedObject is watched; otherwise any
                    // overlap between the watched set and the changed set is enough to fire the
                    // signal.
                    val watched = watcher.watchedSet
                    if (watched == null) {
                        if (changed.contains(watcher.watchedObject)) watcher.signal else null
                    } else {
                        if (watched.any { changed.contains(it) }) watcher.signal else null
                    }
                }
                // The signal is offered outside the lock, and nothing is offered when no watched
                // item changed.
                signal?.offer(Unit)
                return Unit
            }
            27 -> {
                val comparator = captured as c_2
                val first = RectConversions.toBounds(p1 as RectF)
                val second = RectConversions.toBounds(p2 as RectF)
                // Both rectangles are converted to bounds first. When a is 5 the result is whether
                // they overlap; any other value tests whether the second contains the first's
                // center.
                val result = when (comparator.a) {
                    5 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
                return result
            }
            28 -> {
                val failoverViewModel = captured as FailoverViewModel
                val composer = p1 as Composer
                p2 as Int
                FailoverScreen(failoverViewModel, composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val source = captured as HeaderSource
                val key = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<String>
                val builder = source.headers
                val existing = builder.valuesByName[key]
                // The values already stored for the key are read once into a set before the new
                // ones are examined.
                val present: Set<String> = existing?.toSet() ?: emptySet()
                // Only values not yet present for this key are appended
                val missing = ArrayList<String>()
                // For existing values a and new values a and b, only b is appended. Because
                // present is not updated in the loop, a value repeated in the new list, such as b
                // and b, is appended both times, and an empty result still calls appendAll.
                for (value in values) {
                    if (!present.contains(value)) {
                        missing.add(value)
                    }
                }
                builder.appendAll(key, missing)
                return Unit
            }
        }
    }
}
