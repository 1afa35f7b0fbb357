/*
 * Packs twenty unrelated callbacks into one Function1 that picks its behaviour from kind, an int
 * fixed at construction, with first and second as the two values each behaviour captures. Each
 * invoke call casts first, second and the argument to whatever its branch expects, does that
 * branch's work, and returns either Unit or a computed value. Branches 0 to 19 each handle one
 * case: cache edit failure, UI event forwarding, grid building and measuring, state invalidation,
 * shutdown, effect registration and disposal, and state reduction. Any other kind, negative ones
 * included, draws content. No state is kept between calls except what the captured objects
 * themselves hold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.disk

import ai.leonardo.graphql.StrengthType
import ai.leonardo.leonardo.R
import app.adapters.ScreenBuilder
import app.auth.model.XmlEventReader
import app.blueprint.images.ImageItemContent
import app.collection.GenerationDetails
import app.composable.ContentLambda
import app.content.ContentParams
import foundation.CoroutineElement
import foundation.CoroutineNode
import foundation.StateHolder
import app.di.ActionRunnable
import app.ui2.DisposeAction
import app.draw.DrawingScope
import app.drawing.DrawingTarget
import app.quasalor.ImageLoaded
import app.quasalor.ParcelableState
import app.quasalor.StrengthSegment
import app.quasalor.StrengthSegmentChanged
import app.fenvelia.EntryPoint
import app.feed.model.ScreenRoute
import app.generation5.ContentState
import app.generation5.FocusEvent
import app.generation5.GarviNiaViewModel
import app.generation5.UpscaleDisabledAtHighestQuality
import app.generation5.UpscaleDisabledCommunityOwned
import app.generation5.UpscaleDisabledMotion1
import app.generation5.UpscaleDisabledNoOptions
import app.generation.detail.UpscaleDisabledState
import app.generation5.UpscaleDisabledVariant
import app.generation5.VariationSelected
import app.generation.detail.resolveGenerationState
import app.generation2.FutureMotionVersion
import app.generation2.MotionVersion2Fast
import app.generation2.MotionVersionV1
import app.generation2.Wan21Version
import app.http.HttpClientPlugin
import app.imageload.ImageLoadedEvent
import app.items.ImageItem
import app.lazygrid.GridSpan
import app.lazygrid.ImagePickerEvent
import app.lazygrid.SpanLayoutProvider
import app.layout.ChildConstraints
import app.measure.ButtonColors
import app.media.MediaEvent
import app.navigation5.ProfileUiState
import app.observer.ObserverEvent
import ai.leonardo.prirero.SetIsPublicAction
import app.plugin.PluginContext
import app.ui3.Resource
import app.saveable.RegistryEntry
import app.saveable.RegistryOwner
import app.ui5.SnackbarState
import app.state.BannerActionPrimary
import app.state.BlueprintEvent
import app.state8.CancellableTask
import app.state.ConfigPayload
import app.state.CustomResolution2
import app.state.EffectScope
import app.state.ObservableValue
import app.state.PendingEntry
import app.text.AnnotationRange
import app.text.ConfigState
import app.text.StringTag
import app.text.intersects
import app.ui.ListItemGetter
import app.ui.components.QuasaLorBackCallback
import app.ui.components.Success
import app.util2.MiscUtils
import app.util.getReportDetailRows
import app.videosource.OnSourceItemClicked
import app.videosource.VideoSource
import app.videosource.VideoSourceViewModel
import java.io.IOException
import java.util.concurrent.CancellationException

/** A single function object whose behaviour is chosen by [kind]; [first] and [second] are its captured values. */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 2, so the object builds the profile grid from uiState when it is invoked with
     * a ScreenBuilder.
     */
    constructor(uiState: ProfileUiState, onGenerationClick: Function1<Any?, Any?>) :
        this(2, uiState, onGenerationClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Every branch relies on its casts. A value of the wrong type throws ClassCastException
        // rather than being ignored. Nullable casts such as MediaEvent? let null through.
        when (this.kind) {
            0 -> {
                val cache = this.first as DiskLruCache

                val editor = this.second as XmlEventReader

                // The cast only checks that the argument is an IOException. Nothing else is read
                // from it.
                p as IOException
                // The editor is marked failed while holding the cache's monitor, the same lock any
                // other synchronized(cache) block takes.
                synchronized(cache) {
                    editor.markFailed()
                }
                return Unit
            }
            1 -> {
                val videoSourceViewModel = this.first as VideoSourceViewModel

                val entryPoint = this.second as EntryPoint

                val source = p as VideoSource

                // The clicked source is wrapped with the captured entry point into a single event
                // for the view model.
                videoSourceViewModel.onEvent(OnSourceItemClicked(source, entryPoint))
                return Unit
            }
            2 -> {
                val uiState = this.first as ProfileUiState

                val onGenerationClick = this.second as Function1<Any?, Any?>

                val scope = p as ScreenBuilder

                val generations = uiState.fetchedGenerations

                // A null fetchedGenerations becomes an empty list, so addSpec is called with a
                // count of zero instead of failing.
                val generationsList: List<*> = generations?.toList() ?: emptyList<Any?>()

                val generationCount = generationsList.size

                val itemContent = ListItemGetter(22, generationsList)

                // The same list feeds both the item getter and the item content, so each index the
                // scope asks for resolves to one element in both.
                val itemLambda = ImageItemContent(generationsList, onGenerationClick, 2)

                scope.addSpec(
                    generationCount,
                    null,
                    itemContent,
                    null,
                    ContentLambda(itemLambda, true, -1466459515),
                )
                return Unit
            }
            3 -> {
                val keys = this.first as Set<*>

                val composition = this.second as ConfigPayload

                // Values not in keys return Unit without touching the payload.
                if (keys.contains(p)) {
                    val scopeMap = composition.scopeMap
                    val invalidatedScopes = composition.invalidatedScopes
                    val value = scopeMap.get(p)
                    if (value != null) {
                        if (value is GenerationDetails) {
                            val elements = value.elements
                            val metadata = value.metadata
                            // The last metadata group is visited at index size - 2. For example, a
                            // metadata of size 3 gives lastIndex 1, so groups 0 and 1 are walked.
                            // A size of 1 gives -1, and the loop is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Walk the metadata groups of eight slots and add every occupied slot's element.
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // When a group fails this test, all of its slots are skipped
                                    // together and the walk moves to the next group.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // When i is below lastIndex, i - lastIndex is negative,
                                        // its inverse is non-negative, and the shift gives 0, so
                                        // count is 8. When i equals lastIndex, the inverse of 0 is
                                        // -1, the shift gives 1, and count is 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A low byte under 128 marks an occupied slot. Its
                                            // element sits at i * 8 + j, so group 2, slot 3 reads
                                            // elements[19].
                                            if ((slot and 0xffL) < 128L) {
                                                invalidatedScopes.add(elements[(i shl 3) + j] as ImageItem)
                                            }
                                            // Shifting by 8 moves the next slot's byte into the
                                            // low position for the next j.
                                            slot = slot shr 8
                                        }
                                        // Only the last group can have a count below 8, so this
                                        // ends the walk after it.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // A value that is not a GenerationDetails is taken as a single
                            // ImageItem and added directly.
                            invalidatedScopes.add(value as ImageItem)
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val composition = this.first as ConfigPayload

                val item = this.second as ImageItem

                // Each call adds a new PendingEntry for the argument, so repeated calls with the
                // same value add duplicates.
                composition.pendingEntries.add(PendingEntry(p, item))
                return Unit
            }
            5 -> {
                val task = this.first as CancellableTask

                val observed = this.second as GenerationDetails?

                task.record(p)
                // When observed is null, only the task records the argument.
                observed?.add(p)
                return Unit
            }
            6 -> {
                val scope = this.first as BannerActionPrimary

                val currentException = this.second as Throwable?

                val exception = p as Throwable?
                synchronized(scope.stateLock) {
                    // savedException stays null when no exception was captured, so in that case
                    // closeCause is null whatever the argument is.
                    var savedException: Throwable? = null
                    if (currentException != null) {
                        // A CancellationException argument is not attached. Any other non-null
                        // argument is added as suppressed to the captured exception, which stays
                        // the primary cause.
                        if (exception != null && exception !is CancellationException) {
                            MiscUtils.addSuppressedException(currentException, exception)
                        }
                        savedException = currentException
                    }

                    // closeCause is written before state moves to ShutDown, both under stateLock,
                    // so code holding that lock sees both or neither.
                    scope.closeCause = savedException

                    scope.state.setValue(CustomResolution2.ShutDown)
                }
                return Unit
            }
            7 -> {
                val layout = this.first as ConfigState

                val onOffsetClick = this.second as Function1<Any?, Any?>

                // The argument is a single character offset, tested as the collapsed range
                // offset..offset.
                val offset = p as Int

                val annotations = layout.annotations
                val linksInLayout: List<*>
                if (annotations != null) {
                    val matches = ArrayList<AnnotationRange>(annotations.size)
                    linksInLayout = matches
                    for (i in 0 until annotations.size) {
                        val range = annotations[i] as AnnotationRange
                        val item = range.item
                        val end = range.end
                        val start = range.start
                        // Only annotations whose item is a StringTag and whose start..end range
                        // intersects the offset are kept. Each is copied with the tag's value as
                        // its item.
                        if (item is StringTag && intersects(offset, offset, start, end)) {
                            val value = (range.item as StringTag).value
                            matches.add(AnnotationRange(start, end, value, range.tag))
                        }
                    }
                } else {
                    linksInLayout = emptyList<Any?>()
                }

                // Only the first matching annotation is used. When nothing matches, or there are
                // no annotations, onOffsetClick is not called.
                val link = linksInLayout.firstOrNull() as AnnotationRange?
                if (link != null) {
                    // The callback receives the range's tag, not the StringTag value stored as its
                    // item.
                    onOffsetClick.invoke(link.tag)
                }
                return Unit
            }
            8 -> {
                val eventsSink = this.first as MediaEvent?

                val backCallback = this.second as QuasaLorBackCallback

                p as EffectScope

                // When eventsSink is null, no callback is registered, but the returned object
                // still captures backCallback.
                if (eventsSink != null) {
                    eventsSink.addCallback(backCallback)
                }
                // The returned ActionRunnable is built with backCallback as the value it acts on
                // later.
                return ActionRunnable(18, backCallback)
            }
            9 -> {
                val spanProvider = this.first as SpanLayoutProvider

                val columnWidthConstraints = this.second as ButtonColors

                // The argument is a line index. The configuration gives that line's first item
                // index and the span of each item on it.
                val configuration = spanProvider.getLineConfiguration(p as Int)

                var itemIndex = configuration.firstItemIndex
                val columnWidths = configuration.spans

                // The result holds one pair per span, matching item index to constraints, in line
                // order.
                val result = ArrayList<Pair<Int, ChildConstraints>>(columnWidths.size)
                var startSlot = 0
                for (i in 0 until columnWidths.size) {
                    // Each span's width in slots comes from packedValue converted to Int.
                    val childWidth = (columnWidths[i] as GridSpan).packedValue.toInt()
                    val index = itemIndex
                    // Constraints come from the slot where the item starts and its width. For
                    // example, firstItemIndex 5 with spans of 2 and 1 gives (5,
                    // childConstraints(0, 2)) and (6, childConstraints(2, 1)).
                    val constraints = columnWidthConstraints.childConstraints(startSlot, childWidth)
                    result.add(Pair(index, ChildConstraints(constraints)))
                    // The item index and the starting slot both advance, so the next item begins
                    // right after this one's slots.
                    itemIndex++
                    startSlot += childWidth
                }
                return result
            }
            10 -> {
                val lineProvider = this.first as ButtonColors

                val itemProvider = this.second as ImagePickerEvent

                val index = p as Int

                val spanProvider = lineProvider.spanLayoutProvider as SpanLayoutProvider
                val slotsPerLine = spanProvider.slotsPerLine

                // The argument is an item index, and its span is looked up on its own, outside any
                // line.
                val span = spanProvider.spanOf(index)

                // The item is measured as if it started at slot 0 with its own span as the width,
                // using the provider's spacing.
                return itemProvider.getAndMeasure(
                    index,
                    lineProvider.childConstraints(0, span),
                    0,
                    span,
                    itemProvider.spacing,
                )
            }
            11 -> {
                val handler = this.first as Function1<Any?, Any?>

                val plugin = this.second as HttpClientPlugin

                val context = p as PluginContext

                // handler runs on the context before plugin does.
                handler.invoke(context)
                plugin.invoke(context)
                return Unit
            }
            12 -> {
                val onOptionSelected = this.first as Function1<Any?, Any?>

                val segment = this.second as ParcelableState

                val rawValue = p as String

                val strengthOptions = (segment as StrengthSegment).options
                // first throws NoSuchElementException when no option's rawValue equals the
                // argument, so the callback is never reached in that case.
                val selectedOption = strengthOptions.first { type: StrengthType -> type.rawValue == rawValue }
                onOptionSelected.invoke(StrengthSegmentChanged(selectedOption))
                return Unit
            }
            13 -> {
                val handler = this.first as Function1<Any?, Any?>

                val aspectRatio = this.second as BlueprintEvent

                val data = p as ImageLoadedEvent

                val size = data.image.size
                val origW = size.width()
                val origH = size.height()

                // The ratio is width over height in floating point. For example, 1024 x 768 gives
                // about 1.333, and a height of 0 gives Infinity or NaN instead of throwing.
                aspectRatio.setFloatValue(origW.toFloat() / origH)

                handler.invoke(ImageLoaded(origW, origH))

                return Unit
            }
            14 -> {
                val onChanged = this.first as Function0<Any?>

                val checkedState = this.second as ObservableValue<Boolean>

                val checked = p as Boolean

                // The state is updated before onChanged runs, so the callback already sees the new
                // checked value.
                checkedState.setValue(checked)
                onChanged.invoke()
                return Unit
            }
            15 -> {
                val update = this.first as Triple<*, *, *>

                val viewModel = this.second as GarviNiaViewModel

                var state = p as ContentState
                val generation = state.generation
                // The Triple is read as (route, set of generation ids, isPublic). A state whose
                // generation id is not in the set is returned unchanged.
                if ((update.second as Set<*>).contains(generation.id)) {
                    val isPublic = update.third as Boolean

                    // A snackbar message is built only when the route is the very
                    // GenerationDetails object, compared by identity. Otherwise it is null.
                    val updateMessage =
                        if (update.first === ScreenRoute.GenerationDetails) {
                            val messageId =
                                if (isPublic) R.string.visibility_success_public else R.string.visibility_success_private
                            SnackbarState(
                                Success,
                                Resource(messageId, listOf(*arrayOf<Any>())),
                            )
                        } else {
                            null
                        }

                    // The view model's content state receives the same visibility change as the
                    // state returned below.
                    resolveGenerationState(
                        viewModel.contentState,
                        SetIsPublicAction(isPublic),
                    )

                    // The returned copy carries the new isPublic flag and the message, or null
                    // when there is none.
                    state = state.copy(
                        generation = generation.copy(
                            isPublic = isPublic,
                        ),
                        deleteConfirmationDialog = updateMessage,
                    )
                }
                return state
            }
            16 -> {
                val event = this.first as FocusEvent

                val viewModel = this.second as GarviNiaViewModel

                val state = p as ContentState

                // This default applies when the variation exists but no branch below replaces it,
                // such as owner, upscalable, MotionVersion2Fast with a non-default resolution.
                var upscaleDisabledTooltipState: UpscaleDisabledState = UpscaleDisabledNoOptions
                val displayVariations = state.displayVariations
                val selected = event as VariationSelected
                // An index outside displayVariations gives null instead of throwing.
                val displayVariation = displayVariations.elementAtOrNull(selected.index)

                val dimensions = displayVariation?.dimensions
                // Detail rows are recomputed only when the variation has dimensions and the view
                // model has a garviNia.
                val detail = if (dimensions != null) viewModel.garviNia else null
                val detailRows =
                    if (dimensions != null && detail != null) {
                        getReportDetailRows(
                            detail,
                            viewModel.presets,
                            viewModel.models,
                            dimensions,
                            viewModel.styles,
                            viewModel.formatter,
                        ).toSet()
                    } else {
                        null
                    }

                val resolution = displayVariation?.resolution

                if (displayVariation != null) {
                    val isOwner = state.isOwner
                    val isUpscalable = displayVariation.type.isUpscalable()
                    val motionVersion = viewModel.garviNia?.motionVersion
                    // A null resolution counts as the default, the same as "720p".
                    val isDefaultResolution = resolution?.equals("720p") ?: true
                    // The checks run in order. Not owning the item takes precedence over every
                    // other reason.
                    if (!isOwner) {
                        upscaleDisabledTooltipState = UpscaleDisabledCommunityOwned
                    } else if (!isUpscalable) {
                        upscaleDisabledTooltipState = UpscaleDisabledVariant(motionVersion != null)
                    } else if (motionVersion == MotionVersionV1) {
                        upscaleDisabledTooltipState = UpscaleDisabledMotion1
                    } else if (motionVersion == MotionVersion2Fast) {
                        // With MotionVersion2Fast, only the default resolution disables upscaling.
                        // For example, a null resolution gives UpscaleDisabledAtHighestQuality,
                        // while "1080p" keeps UpscaleDisabledNoOptions.
                        if (isDefaultResolution) {
                            upscaleDisabledTooltipState = UpscaleDisabledAtHighestQuality
                        }
                    } else if (motionVersion != Wan21Version && motionVersion !is FutureMotionVersion && motionVersion != null) {
                        // Wan21Version, any FutureMotionVersion and a null motion version fall
                        // through with the default state. Any other version throws.
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    // When the index has no variation, the previous tooltip state is kept.
                    upscaleDisabledTooltipState = state.upscaleDisabledTooltipState
                }

                // When detailRows is null, the existing rows are kept. The index is stored even
                // when it matched no variation.
                return state.copy(
                    detailRows = detailRows ?: state.detailRows,
                    currentVariationIndex = selected.index,
                    upscaleDisabledTooltipState = upscaleDisabledTooltipState,
                )
            }
            17 -> {
                val node = this.first as CoroutineNode

                val element = this.second as CoroutineElement

                p as ObserverEvent

                // The handle is disposed before the job is completed.
                val handle = node.handle
                if (handle != null) {
                    handle.dispose()
                }
                // Both fields are cleared, so a second call finds nulls and does nothing.
                node.handle = null

                val job = element.job
                if (job != null) {
                    job.complete(Unit)
                }
                element.job = null
                return Unit
            }
            18 -> {
                val holder = this.first as StateHolder

                val key = this.second

                p as EffectScope

                // The captured key is added to activeKeys when the effect starts.
                holder.activeKeys.add(key)
                // The returned DisposeAction is built with the same holder and key.
                return DisposeAction(17, holder, key)
            }
            19 -> {
                val registryOwner = this.first as RegistryOwner

                val registryEntry = this.second as RegistryEntry

                val restoredValues = p as Map<*, *>

                // The restored values come in as the argument, and the owner and entry are the
                // captured values.
                return StateHolder(registryOwner, restoredValues, registryEntry)
            }
            else -> {
                // Reached for any kind not listed above, and draws drawContent into drawingTarget
                // within the given scope.
                val drawContent = this.first as ContentParams

                val drawingTarget = this.second as DrawingTarget

                val drawScope = p as DrawingScope

                drawContent.invoke(drawScope, drawingTarget)

                return Unit
            }
        }
    }
}
