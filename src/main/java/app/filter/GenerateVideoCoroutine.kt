/*
 * One callable object runs one of sixteen unrelated suspend bodies, chosen by kind, and feeds it
 * the four untyped fields as inputs. Each secondary constructor fixes a kind and puts its
 * arguments into the field slots that the matching body casts back. The primary constructor serves
 * the remaining kinds. invoke takes an optional argument that some bodies cast to a CoroutineScope
 * or a state holder. The largest body loads the form and the model matrix, builds an analytics
 * snapshot, trims the request parameters to the active ones, submits the generation and then
 * refreshes the state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
package app.filter

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.toModelMatrixInputs
import android.net.Uri
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import app.accounts.AccountStore
import app.analytics.InitMediaTypes
import app.analytics.SdVersions
import app.analytics.VideoSnapshot
import app.availability.AvailabilityChecker
import app.blocks.ClassifierLoader
import app.blocks.StateCollector
import app.concurrency.runInBackground
import app.content.ContentItem
import app.data.ApiClient
import app.editor.EditorAnimator
import app.editor.EditorController
import app.editor.EditorValue
import app.editor.IdleWaitBlock
import app.events.GenerateVideoEvent
import app.frames.FrameBlock
import app.gestures.GestureConfig
import app.gestures.GestureHandler
import app.graphql.GenerationResult
import app.graphql.MediaKind
import app.graphql.ModelMatrixInput
import app.images.ImagePreloader
import app.images.ResultTarget
import app.loaders.MatrixLoadBlock
import app.matrix.Guidances
import app.matrix.ModelMatrix
import app.media.MediaRepository
import app.processing.Processor
import app.processing.ProcessorTask
import app.queue.WorkQueue
import app.ranges.SyncRange
import app.schema.JsonValues
import app.schema.MatrixRequest
import app.schema.RequestBody
import app.scoped.ScopedBlock
import app.settings.SchemaResolver
import app.snapshots.SnapshotBlock
import app.store.MediaStore
import app.store.SaveBlock
import app.studio.StudioState
import app.studio.StudioViewModel
import app.sync.SyncSession
import app.syncing.SyncRunner
import app.tasks.RunningTask
import app.work.QueueTaskBlock
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import ea.*
import androidx.compose.runtime.MutableState

/**
 * The fields have no fixed type and every body casts them, so if the kind does not match what the
 * fields hold, the call fails with a ClassCastException when invoked.
 */
class GenerateVideoCoroutine(
	val spillFirst: Any?,
	val firstArg: Any?,
	val spillSecond: Any?,
	val secondArg: Any?,
	val kind: Int,
) : suspend (Any?) -> Any? {

	/**
	 * The first two slots stay null, so this suits kinds whose body reads only spillSecond and
	 * secondArg.
	 */
	constructor(spillSecond: Any?, secondArg: Any?, kind: Int) : this(null, null, spillSecond, secondArg, kind)

	constructor(secondArg: Any?, kind: Int) : this(null, null, null, secondArg, kind)

	/**
	 * Kind 5: animateFrames passes the state in firstArg and the animator in secondArg to every
	 * FrameBlock.
	 */
	constructor(state: MutableState<*>, animator: EditorAnimator) : this(null, state, null, animator, 5)

	/**
	 * Kind 4: target is the value to apply, valueState supplies the EditorValue and callbackState
	 * holds an optional callback.
	 */
	constructor(
		target: Any?,
		controller: EditorController,
		valueState: MutableState<*>,
		callbackState: MutableState<*>,
	) : this(target, valueState, callbackState, controller, 4)

	/**
	 * Kind 6: runLatest builds a value from the scope with factory, records the task in slot and
	 * hands the value to block.
	 */
	constructor(
		factory: Function1<*, *>,
		slot: AtomicReference<*>,
		block: Function2<*, *, *>,
	) : this(null, factory, slot, block, 6)

	constructor(
		onEvent: Function1<*, *>,
		config: GestureConfig,
		handler: GestureHandler,
	) : this(null, onEvent, config, handler, 10)

	/**
	 * Kind 13: classifyText takes the classifier holder from behaviors and calls block with the
	 * classifier.
	 */
	constructor(behaviors: x9.t_2, block: Function2<*, *, *>) : this(null, null, behaviors, block, 13)

	/**
	 * Any kind outside 0 to 14 falls through to processQueue, so kind 15 and any higher value
	 * behave the same.
	 */
	override suspend fun invoke(scope: Any?): Any? = when (kind) {
		0 -> collectEvents()
		1 -> saveMedia()
		2 -> drainQueue(scope)
		3 -> loadImage()
		4 -> syncValue()
		5 -> animateFrames(scope)
		6 -> runLatest(scope)
		7 -> runRecomposer()
		8 -> checkAvailability(scope)
		9 -> generateVideo()
		10 -> handleInput(scope)
		11 -> sendRequest()
		12 -> runSync()
		13 -> classifyText()
		14 -> applySuggestedSelection()
		else -> processQueue(scope)
	}

	/**
	 * Collects every event until the flow completes and forwards each one to a StateCollector
	 * built from the other three fields.
	 */
	private suspend fun collectEvents(): Any {
		(spillFirst as EventSource).events.collect(StateCollector(firstArg, spillSecond, secondArg, 9))
		return Unit
	}

	private suspend fun saveMedia(): Any? {
		val store = (spillFirst as MediaRepository).store as MediaStore
		// The result comes from the SaveBlock run by runInBackground, with the two ArrayLists and
		// the list passed in field order.
		return runInBackground(
			SaveBlock(firstArg as ArrayList<*>, spillSecond as ArrayList<*>, store, secondArg as List<*>, null)
		)
	}

	private suspend fun drainQueue(scope: Any?): Any {
		val coroutineScope = scope as CoroutineScope
		val queue = secondArg as WorkQueue
		// Items run one at a time; the running job is published so it can be found and cancelled.
		for (item in queue.channel) {
			// The lazy start keeps the job from running until join. By then it is already
			// published as currentJob under the lock, so a reader of currentJob sees the job
			// before it executes.
			val job = coroutineScope.launch(start = CoroutineStart.LAZY, block = QueueTaskBlock(queue, item, null, 17))
			synchronized(queue.lock) {
				queue.currentJob = job
			}
			try {
				job.join()
			} finally {
				synchronized(queue.lock) {
					// The identity check keeps a job stored by another path from being cleared.
					// The loop ends only when the channel is closed and drained.
					if (queue.currentJob === job) {
						queue.currentJob = null
					}
				}
			}
		}
		return Unit
	}

	private suspend fun loadImage(): Any? {
		val url = secondArg as String
		val preloader = spillSecond as ImagePreloader
		// result starts as null and gets filled only by the ResultTarget. The body returns
		// whatever the target has stored by the time the enqueue call returns.
		val result = Ref.ObjectRef<Any?>()
		val target = ResultTarget(result)
		val builder = coil3.request.ImageRequest.Builder(preloader.context)
		// The raw string is used as data when it cannot be converted.
		builder.c = runCatching { mk.c0_2.E(Uri.parse(url)) }.getOrDefault(url)
		builder.q = gn.e_2(gn.h_2.c)
		builder.l = fn.b_2.DISABLED
		builder.h = target
		val request = builder.build()
		(rm.v_2.a(preloader.context) as rm.s_2).b(request)
		return result.element
	}

	private suspend fun syncValue(): Any {
		val controller = secondArg as EditorController
		// An unchanged value returns early, so neither update nor the callback runs.
		if (spillFirst == controller.current.value) {
			return Unit
		}
		val value = (firstArg as MutableState<*>).value as EditorValue
		controller.update(spillFirst, value)
		val callback = (spillSecond as MutableState<*>).value as Function1<Any?, Any?>?
		callback?.invoke(controller.snapshot())
		return Unit
	}

	/**
	 * The loop never exits normally; it ends only through an exception such as cancellation.
	 * progress starts at 1.0, and each pass schedules a new FrameBlock with the frame clock taken
	 * from the coroutine context.
	 */
	private suspend fun animateFrames(scope: Any?): Nothing {
		val coroutineScope = scope as CoroutineScope
		val progress = Ref.FloatRef()
		progress.element = 1.0f
		while (true) {
			val onFrame = FrameBlock(firstArg, secondArg, progress, coroutineScope, 11)
			if (coroutineContext.get(ub.t1_2.a) != null) {
				throw ClassCastException()
			}
			coroutineContext.monotonicFrameClock.a(onFrame)
			// At zero the loop waits until the observed snapshot state allows it to go on.
			if (progress.element == 0.0f) {
				snapshotFlow(SnapshotBlock(13, coroutineScope)).first(IdleWaitBlock(2, null))
			}
		}
	}

	private suspend fun runLatest(scope: Any?): Any? {
		val coroutineScope = scope as CoroutineScope
		val slot = spillSecond as AtomicReference<RunningTask?>
		val task = RunningTask(
			coroutineScope.coroutineContext.job,
			(firstArg as Function1<Any?, Any?>).invoke(coroutineScope),
		)
		// The newest task takes the slot. The task it replaces is cancelled and awaited before
		// this block starts.
		val previous = slot.getAndSet(task)
		if (previous != null) {
			previous.job.cancelAndJoin()
		}
		try {
			return (secondArg as suspend (Any?) -> Any?).invoke(task.value)
		} finally {
			// Only this task's own entry is cleared.
			while (!slot.compareAndSet(task, null) && slot.get() === task) {
			}
		}
	}

	private suspend fun runRecomposer(): Any {
		val observer = secondArg as androidx.lifecycle.h1_2
		val owner = spillSecond as androidx.lifecycle.x_2
		val recomposer = firstArg as ea.d2
		val holder = (spillFirst as Ref.ObjectRef<*>).element as ub.b2?
		if (holder != null) {
			holder.b = oy.f0_2.b(recomposer.x)
		}
		try {
			val block = ea.c2_2(recomposer, null)
			val clock = coroutineContext.monotonicFrameClock
			// The finally removes the observer from the owner's lifecycle whether the recomposer
			// block completes, fails or is cancelled.
			withContext(recomposer.a, ScopedBlock(recomposer, block, clock, null, 1))
		} finally {
			owner.lifecycle.b(observer)
		}
		return Unit
	}

	private suspend fun checkAvailability(scope: Any?): Any {
		val state = scope as ea.u1_2<Any?>
		val checker = spillSecond as AvailabilityChecker?
		if (checker == null) {
			state.value = false
			return Unit
		}
		state.value = checker.check(secondArg as ContentItem)
		return Unit
	}

	private suspend fun generateVideo(): Any {
		val viewModel = spillSecond as StudioViewModel
		val request = (secondArg as StudioState).request
		val stateStore = viewModel.stateStore
		val formSource = viewModel.formSource
		val busy = viewModel.busy
		// busy is set before any loading, and the error is cleared so that a failure from an
		// earlier run is not shown for this one.
		busy.set(true)
		try {
		viewModel.clearError()
		// Without loaded details the form is fetched and published first.
		if (request.details == null) {
			// Only the first emission of the form flow is used.
			val form = formSource.load(false).first()
			stateStore.set(viewModel.buildState(form))
		}
		val settings = viewModel.settingsState.current
		val matrix = runInBackground(MatrixLoadBlock(viewModel.modelMatrixRepository, null, 5)) as ModelMatrix?
		val preset = settings.preset
		val references = settings.references
		val initImages = settings.initImages
		val modelConst = preset?.modelConst ?: ""
		// Generation stops with an exception naming the model constant if the matrix did not load
		// or its schema lacks that model.
		if (matrix == null || matrix.schema.findModel(modelConst) == null) {
			throw IllegalStateException("Model $modelConst is not available in the Model Matrix schema")
		}
		val schema = matrix.schema
		val presetConst = preset?.modelConst
		val resolved = if (presetConst != null) SchemaResolver.instance.resolve(settings) else null
		val modelMeta = if (presetConst != null && resolved != null) resolved.schema.modelMeta(presetConst) else null
		// True only when image input is enabled and either init images exist or allowWithoutImages
		// is set. For example, enabled input with no images and allowWithoutImages off gives
		// false.
		val usesImageInput = !(!settings.imageInputEnabled || initImages.isEmpty() && !settings.allowWithoutImages)
		val presetLabel = preset?.label
		val initImageCount = initImages.size
		val referenceCount = references.size
		val parameters = settings.parameters
		val dimensions = parameters.dimensions
		val dimensionsText = "${dimensions.width}x${dimensions.height}"
		val width = parameters.dimensions.width
		val height = parameters.dimensions.height
		// The resolution bucket follows the shorter side.
		var resolution = "RESOLUTION_480"
		if (width != null && height != null && width > 0 && height > 0) {
			val shortSide = Math.min(width, height)
			if (shortSide > 480) {
				resolution = if (shortSide <= 720) "RESOLUTION_720"
				else if (shortSide <= 768) "RESOLUTION_768"
				else if (shortSide <= 1080) "RESOLUTION_1080"
				else if (shortSide <= 1440) "RESOLUTION_1440" else "RESOLUTION_2160"
			}
		}
		val mediaType: InitMediaType? = initImages.firstOrNull()?.mediaType
		val mediaKind = if (mediaType == null) -1 else InitMediaTypes.kindByOrdinal[mediaType.ordinal]
		// Kind 1 maps to "init_image" and kind 2 to "init_generation". Anything else, including -1
		// for no init image, leaves the source null.
		val initSource = if (mediaKind != 1) (if (mediaKind != 2) null else "init_generation") else "init_image"
		// A style that is missing, or whose control is hidden, is reported as "none"; motion
		// follows the same rule.
		val styleName = settings.style?.value?.let { if (parameters.styleControl.hidden) null else it } ?: "none"
		val motionName = settings.motion?.value?.let { if (parameters.motionControl.hidden) null else it } ?: "none"
		val enhance = parameters.enhance
		val enhanceOn = !enhance.hidden && enhance.state == "ON"
		// sdVersion is looked up in order: the map entry for the model constant (only when a
		// preset exists), then the model meta's own sdVersion, then "unknown" after the message
		// call.
		var sdVersion: String? =
			if (preset == null) null else (SdVersions.byModel as Map<String?, String>)[modelMeta?.modelConst]
		if (sdVersion == null) {
			sdVersion = modelMeta?.sdVersion
			if (sdVersion == null) {
				io.sentry.config.a_2.s(
					"MM-driven analytics snapshot has no sdVersion: preset=" + preset?.modelConst +
						", mmModelMeta.modelConst=" + modelMeta?.modelConst
				)
				sdVersion = "unknown"
			}
		}
		val audio = parameters.audio
		val audioOn = !audio.hidden && audio.enabled == true
		val negativePrompt = parameters.negativePrompt
		val negativeText = negativePrompt.text
		// A visible prompt that holds only spaces counts as no negative prompt.
		val hasNegativePrompt = !negativePrompt.hidden && negativeText != null && !negativeText.isBlank()
		val promptLength = settings.prompt.length
		val quantity = settings.quantity
		val modelName = modelMeta?.modelConst
		// Hidden duration, loop or seed controls give null analytics fields, and a duration value
		// that is not numeric also becomes null.
		val duration = parameters.duration.let { if (it.hidden) null else it }
		val durationSeconds = duration?.value?.toIntOrNull()
		val loop = parameters.loop.let { if (it.hidden) null else it }
		val looping = loop?.checked
		val seed = parameters.seed.let { if (it.hidden) null else it }
		val seedValue = seed?.number?.toInt()
		val snapshot = VideoSnapshot(
			styleName, motionName, enhanceOn, usesImageInput, initSource, sdVersion, audioOn,
			hasNegativePrompt, promptLength, quantity, dimensionsText, resolution, presetLabel, modelName,
			durationSeconds, looping, seedValue, initImageCount, referenceCount,
		)
		val generationRepository = viewModel.generationRepository
		// Images and references that are still uploading are left out of the request.
		val readyImages = initImages.filter { it.pendingUploads.isEmpty() }
		val readyReferences = references.filter { it.pendingUploads.isEmpty() }
		val readySettings = settings.copy(initImages = readyImages, references = readyReferences)
		val matrixRequest = matrix.buildRequest(readySettings)
		val body = matrixRequest.body
		// A spec stays active when its control exists and is not disabled. When there is no
		// control, it stays active if the schema evaluation of its path for this request is not
		// disabled.
		val activeSpecs = matrix.parameterList(readySettings).filter { spec ->
			val control = readySettings.parameters.controlFor(spec)
			if (control != null) !control.isDisabled() else !schema.evaluate(spec.path, matrixRequest, spec.context).disabled
		}
		val activeNames = activeSpecs.map { it.name }.toSet()
		var requestParameters: Map<String, Any?> = body.parameters.filter { activeNames.contains(it.key) }
		val guidances = requestParameters["guidances"] as? Map<*, *>
		if (guidances != null) {
			// The guidances map keeps only keys whose parameter belongs to an active spec. For
			// example, {a, b} with only a's parameter active becomes {a}; if no key remains, the
			// guidances entry is removed entirely.
			val guidanceKeys = Guidances.all.filter { activeSpecs.contains(it.parameter) }.map { it.key }.toSet()
			val keptGuidances = guidances.entries.mapNotNull { entry ->
				val key = entry.key as? String
				if (key == null || !guidanceKeys.contains(key)) null else Pair(key, entry.value)
			}.toMap()
			requestParameters = if (keptGuidances.isEmpty()) {
				requestParameters - "guidances"
			} else {
				requestParameters + Pair("guidances", keptGuidances)
			}
		}
		// Width and height follow the values the schema resolves for the request.
		if (requestParameters.containsKey("width") || requestParameters.containsKey("height")) {
			try {
				val schemaWidth = JsonValues.toLong(schema.evaluate("/request/parameters/width", matrixRequest, null).value)
				var withWidth = requestParameters
				if (schemaWidth != null) {
					val resolvedWidth = schemaWidth.toInt()
					val currentWidth = requestParameters["width"] as? Int
					if (currentWidth == null || resolvedWidth != currentWidth) {
						withWidth = requestParameters + Pair("width", resolvedWidth)
					}
				}
				val schemaHeight = JsonValues.toLong(schema.evaluate("/request/parameters/height", matrixRequest, null).value)
				var withHeight = withWidth
				if (schemaHeight != null) {
					val resolvedHeight = schemaHeight.toInt()
					val currentHeight = requestParameters["height"] as? Int
					if (currentHeight == null || resolvedHeight != currentHeight) {
						withHeight = withWidth + Pair("height", resolvedHeight)
					}
				}
				// requestParameters is assigned only here, so a failing height evaluation also
				// discards a width already resolved above.
				requestParameters = withHeight
			} catch (e: Exception) {
				// A value the schema cannot resolve leaves the parameters as they are.
			}
		}
		// The request is public when image input is disabled. It is private when active images
		// exist, and otherwise it takes the body's own flag.
		val isPublic = if (!readySettings.imageInputEnabled) true
		else if (!readySettings.activeImages().isEmpty()) false else body.isPublic
		val inputs = MatrixRequest(RequestBody(body.model, body.teamId, isPublic, requestParameters, null)).toModelMatrixInputs()
		val input = ModelMatrixInput(inputs.model, inputs.teamId, inputs.collectionIds, inputs.public, inputs.parameters)
		val result = runInBackground(ub.m0_2(generationRepository, input, null, 16)) as GenerationResult
		// The generation id returned by the repository is tracked as IMAGE_OR_VIDEO.
		viewModel.uploadTracker.track(result.id, MediaKind.IMAGE_OR_VIDEO)
		val refreshedForm = formSource.load(false).first()
		// The form is reloaded and the state rebuilt with the original request's overrides. Its
		// request is then marked submitted before it is stored.
		val refreshed = viewModel.buildState(refreshedForm, request.overrides, 0)
		stateStore.set(refreshed.copy(request = refreshed.request.copy(submitted = true)))
		val analytics = viewModel.analytics
		val event = GenerateVideoEvent(snapshot)
		val builder = StringBuilder("devuser: GenerateVideoEvent\n  event       = generate_video\n  properties:\n")
		val properties = event.properties
		// Keys are padded to the longest key, so with "style" and "resolution" the key "style" is
		// padded to ten characters and the equals signs line up.
		val keyWidth = properties.keys.maxOf { it.length }
		for ((key, value) in properties) {
			builder.append("    " + key.padEnd(keyWidth, ' ') + " = " + value)
			builder.append('\n')
		}
		Timber.a.a(builder.toString().trimEnd())
		analytics.log(event)
		} finally {
			busy.set(false)
		}
		return Unit
	}

	private suspend fun handleInput(scope: Any?): Nothing {
		oy.f0_2.k(ScopedBlock(scope as ub.n0_2, firstArg, spillSecond, secondArg, null, 18))
		throw KotlinNothingValueException()
	}

	private suspend fun sendRequest(): Any? =
		(spillFirst as ApiClient).api.send(firstArg as Map<*, *>, spillSecond as Map<*, *>, secondArg as String)

	private suspend fun runSync(): Any? =
		SyncRunner.synchronize(
			(spillFirst as SyncSession).client,
			(firstArg as AccountStore).currentAccount(),
			spillSecond as SyncRange,
			secondArg as Date,
		)

	private suspend fun classifyText(): Any? {
		val behaviors = spillSecond as x9.t_2
		// A destroyed or missing classifier is replaced while the lock is held.
		val classifier = behaviors.e.withLock {
			val existing = behaviors.f
			if (existing != null && !existing.isDestroyed) {
				existing
			} else {
				oy.f0_2.N(300L, ClassifierLoader(behaviors, null, 20)) as TextClassifier?
			}
		}
		// The classifier, which may be null, goes to the caller's function together with
		// secondArg.
		return oy.f0_2.N(200L, ub.m0_2(classifier, secondArg as Function2<*, *, *>, null))
	}

	private suspend fun applySuggestedSelection(): Any {
		val rangeRef = spillSecond as Ref.ObjectRef<*>
		val textRef = firstArg as Ref.ObjectRef<*>
		val selectableId = secondArg as Ref.LongRef
		val manager = spillFirst as MutableState
		val registrar = manager.a
		val suggested: ec.w0_2?
		val behaviors = manager.w
		if (behaviors == null) {
			suggested = null
		} else {
			val text = textRef.element as CharSequence
			val current = (rangeRef.element as ec.w0_2).a
			// Nothing is suggested for empty text or a collapsed range.
			suggested = if (text.length == 0 || ec.w0_2.c(current)) {
				null
			} else {
				// The two-argument constructor creates kind 13, so classifyText runs on
				// behaviors.a's context with x9.s_2 as the function that receives the classifier.
				withContext(
					behaviors.a,
					GenerateVideoCoroutine(behaviors, x9.s_2(text, current, behaviors, null)),
				) as ec.w0_2?
			}
		}
		if (suggested != null) {
			val packed = suggested.a
			// A suggestion equal to the current range changes nothing.
			if (!ec.w0_2.a(packed, rangeRef.element)) {
				val selectable = registrar.c.e(selectableId.element) as x9.p_2?
				if (selectable != null && selectable.d() == textRef.element) {
					val layout = selectable.c.invoke() as ec.t0_2?
					if (layout != null) {
						// The range packs the start in the high and the end in the low 32 bits.
						val start = (packed shr 32).toInt()
						val end = (packed and 0xffffffffL).toInt()
						val selection = x9.y_2(
							x9.x_2(x9.z0_2.u(layout, start), start, selectableId.element),
							x9.x_2(x9.z0_2.u(layout, end), end, selectableId.element),
							false,
						)
						val id = selectableId.element
						val selections = r8.b0_2()
						selections.h(id, selection)
						// The new map holds only this selectable's selection and replaces any
						// earlier selections. Listeners are notified, and manager.t is then
						// cleared.
						registrar.k.value = selections
						manager.d.invoke(selection)
						manager.t = null
					}
				}
			}
		}
		return Unit
	}

	private suspend fun processQueue(scope: Any?): Any {
		val coroutineScope = scope as CoroutineScope
		val processor = secondArg as Processor
		try {
			while (coroutineScope.coroutineContext.isActive) {
				// config is read before receive suspends, so a config change made while waiting
				// applies only to the task after the one received.
				val config = processor.config
				val task = processor.queue.receive() as ProcessorTask
				processor.process(config, task)
			}
		} finally {
			// activeJob is cleared on every exit, including cancellation while receive is
			// suspended.
			processor.activeJob = null
		}
		return Unit
	}
}
