/*
 * Packs twenty-two separate suspend bodies into one callable object. Each constructor stores its
 * arguments in five untyped capture slots plus a kind number, and invoke dispatches on that kind
 * to a private method that casts the slots back to the types it expects. Only the per-call input
 * (often a CoroutineScope, flow or channel) arrives through invoke; everything else must already
 * sit in the slot the chosen body reads, so each constructor and its body have to agree on slot
 * positions. Most bodies return Unit, openPendingHome returns a Boolean, and a few return whatever
 * their delegate returns.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.blueprint.store

import ai.leonardo.blueprints.InputItem.InputType
import ai.leonardo.blueprints.OutputItem.OutputType
import ai.leonardo.leonardo.R
import android.app.Activity
import android.text.TextUtils
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import billing.BillingFlowTask
import app.billing3.BillingManager
import billing.ProductQueryTask
import billing.model.AutoTopUpThreshold
import billing.model.TokenPackage
import app.blueprint4.BlueprintCategory
import app.blueprint4.BlueprintFull
import app.blueprint4.SubscriptionFilter
import app.navigation2.BlueprintOverview
import app.navigation2.BlueprintOverviewViewModel
import blueprint.overview.Content
import app.navigation2.Discounted
import app.navigation2.Error
import blueprint.overview.OverviewTasks
import app.navigation2.PriceOption
import app.navigation2.Regular
import app.blueprint2.BlueprintsStoreAction
import app.blueprint2.BlueprintsStoreState
import blueprint.ui.ImageItem
import app.blueprint2.Images
import blueprint.ui.InputDefinition
import app.blueprint2.InputItem
import app.blueprint2.OrderingComparator
import app.blueprint2.OutputItem
import app.blueprint2.PresetOptions
import app.blueprint2.TextItem
import app.blueprint2.UIMetadata
import app.blueprint2.VideoItem
import app.flow.CollectorBridge
import elements.ui.ElementItem
import elements.ElementsContent
import elements.ui.ElementsViewModel
import elements.ui.Loading
import elements.convert.UserElementMapper
import elements.data.ElementsLoadTask
import app.domain.models.ElementDomain
import elements.domain.WeightedItem
import elements.mapper.ElementMapper
import explore.BlueprintExploreContentState
import explore.ExploreTasks
import app.blueprint.ExploreViewModel
import app.ui.components.SuccessResult
import generation.ElementsChange
import app.home2.HomeContent
import app.home2.HomeViewModel
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import mvi.StateHolder
import app.generation4.GenerationStateReducer
import app.config.domain.RemoteValuesDomain
import screen.WrappedState
import app.designsystem.state.SnackbarState
import text.ResourceText
import app.callbacks.HashUtils
import timber.log.Timber
import user.UserElement
import actions.BlueprintViewModel
import actions.Marker
import viewer.SaveMedia
import viewer.ValueLookup
import viewer.ViewState
import ea.*
import androidx.compose.runtime.MutableState

// Several coroutine bodies share this class; kind selects the one that runs.
@Suppress("UNCHECKED_CAST")
class BlueprintFlowTask private constructor(
    private val kind: Int,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val capture5: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 0 puts the store in capture3 and the id in capture5, the two slots applySelection
     * reads.
     */
    constructor(store: GuardedStore, id: String) : this(0, null, null, store, null, id)

    /**
     * Kind 1 puts the view model in capture3, categoryId in capture4 and state in capture5,
     * matching the casts in loadCategory.
     */
    constructor(viewModel: ExploreViewModel, state: BlueprintExploreContentState, categoryId: String) :
        this(1, null, null, viewModel, categoryId, state)

    /**
     * Fills all five slots in argument order. Kind comes last, so the number of arguments, not
     * their types, picks among the generic overloads.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, first, second, third, fourth, fifth)

    /**
     * Fills capture2 through capture5 and leaves capture1 null. For example, writeFlow reads its
     * converter from capture2 and its charset from capture5.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, first, second, third, fourth)

    /**
     * Fills capture3 through capture5. With kind 3 these become the transition state, the target
     * and the transition that runSeekAnimation casts.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, null, null, first, second, third)

    /**
     * Fills only capture4 and capture5, for example the view model and marker that saveMedia
     * reads.
     */
    constructor(first: Any?, second: Any?, kind: Int) :
        this(kind, null, null, null, first, second)

    /**
     * Kind 15 stores akUUID in capture4 and the view model in capture5, the slots loadOverview
     * reads.
     */
    constructor(viewModel: BlueprintOverviewViewModel, akUUID: String) :
        this(15, null, null, null, akUUID, viewModel)

    /**
     * Kind 12 fills capture2 through capture5 in the same order that runInScope casts them back.
     */
    constructor(
        source: ra.v_2,
        block: Function3<Any?, Any?, Any?, Any?>,
        callback: Function1<Any?, Any?>,
        listener: h8.e1_2
    ) : this(12, null, source, block, callback, listener)

    /**
     * The arguments are reordered into slots: billing in capture1, elmeLin in capture2, activity
     * in capture3, packageId in capture4 and userId in capture5.
     */
    constructor(
        billing: BillingManager,
        packageId: String,
        elmeLin: AutoTopUpThreshold?,
        userId: String,
        activity: Activity
    ) : this(18, billing, elmeLin, activity, packageId, userId)

    /**
     * Kind 19 sets only capture5, which refreshElements casts to the view model.
     */
    constructor(viewModel: ElementsViewModel) : this(19, null, null, null, null, viewModel)

    /**
     * The input is cast according to kind, so passing the wrong type for a kind fails with
     * ClassCastException here or inside the body. Any kind not listed, including negative values,
     * runs scrollToCursor.
     */
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> applySelection()
        1 -> loadCategory(input as CoroutineScope)
        2 -> loadCategories(input as CoroutineScope)
        3 -> runSeekAnimation()
        4 -> loadAndDeliver()
        5 -> saveMedia()
        6 -> runTextInputSession(input as CoroutineScope)
        7 -> foldItems(input)
        8 -> runListRequest()
        9 -> resolveStops(input as List<*>)
        10 -> openPendingHome()
        11 -> runRequest(input as h8.x1)
        12 -> runInScope(input as CoroutineScope)
        13 -> writeFlow(input as io.ktor.utils.io.e0_2)
        14 -> animateBack(input as Flow<Any?>)
        15 -> loadOverview(input as CoroutineScope)
        16 -> runRecomposer(input as CoroutineScope)
        17 -> collectWhileActive(input as n9.p1_2)
        18 -> purchaseTokenPackage()
        19 -> refreshElements()
        20 -> trackSelection()
        else -> scrollToCursor()
    }

    private suspend fun applySelection(): Any {
        val store = capture3 as GuardedStore
        val id = capture5 as String
        // Holding the store's mutex makes concurrent selections on the same store apply their
        // updates one at a time.
        store.mutex.withLock {
            store.update(id)
        }
        return Unit
    }

    /**
     * Loads content for one category with the view model's current sort, passing null as the last
     * argument, and emits the result as the new state.
     */
    private suspend fun loadCategory(scope: CoroutineScope): Any {
        val viewModel = capture3 as ExploreViewModel
        val stateHolder = viewModel.stateHolder
        val state = capture5 as BlueprintExploreContentState
        val categoryId = capture4 as String
        stateHolder.emit(viewModel.loadContent(scope, state, viewModel.filters.sort, categoryId, null))
        return Unit
    }

    private suspend fun loadCategories(scope: CoroutineScope): Any {
        val viewModel = capture4 as ExploreViewModel
        // The category request runs as a child of scope and is awaited before any content loads,
        // so both results go out in a single emit.
        val categories = scope.async(block = ExploreTasks(viewModel, null, 2) as suspend CoroutineScope.() -> Any?)
            .await() as List<BlueprintCategory>
        // Prepends an "All" entry with an empty id so it always comes first. For example, [Art,
        // Photo] becomes [All, Art, Photo].
        val allCategories = listOf(BlueprintCategory("All", "", null)) + categories
        val stateHolder = viewModel.stateHolder
        val state = capture5 as BlueprintExploreContentState
        // Content is loaded for the categoryId already held in state, not for an entry of the
        // fetched list.
        val loaded = viewModel.loadContent(scope, state, viewModel.filters.sort, state.categoryId, null)
        stateHolder.emit(loaded.copy(categories = allCategories))
        return Unit
    }

    private suspend fun runSeekAnimation(): Any {
        val transitionState = capture3 as d8.b1_2
        val target = capture4
        val transition = capture5 as d8.v1
        val current = transitionState.b.value
        // The reset calls and the write to b run only when target differs from the value in b. A
        // repeated call with the same target skips them.
        if (target != current) {
            d8.b1_2.y(transitionState)
            transitionState.H(0.0f)
            transition.p(target)
            transition.n(0L)
            transitionState.t(current)
            transitionState.b.value = target
        }
        // Reads d under the lock j. If d still differs from target, the code either goes through
        // the coroutine's monotonicFrameClock (when l is Long.MIN_VALUE) or calls C, and then
        // calls B in both cases.
        val settled = transitionState.j.withLock { transitionState.d }
        if (target != settled) {
            if (transitionState.l == Long.MIN_VALUE) {
                coroutineContext.monotonicFrameClock.Q(transitionState.o)
            } else {
                transitionState.C()
            }
            d8.b1_2.B(transitionState)
        }
        // Returns at once when c already holds target, so nothing below runs.
        if (transitionState.c.value == target) {
            return Unit
        }
        val fraction = transitionState.h
        // The seeking object is rebuilt only while the fraction is below 1, and only when n is
        // absent or its b is set.
        if (fraction.o() < 1.0f) {
            var seeking = transitionState.n
            if (seeking == null || seeking.b != null) {
                var spec = d8.b1_2.r
                val animationSpec = seeking?.b
                if (seeking != null && animationSpec != null) {
                    spec = animationSpec.m(seeking.a, seeking.e, d8.b1_2.s, seeking.f ?: d8.b1_2.r) as d8.m_2
                } else if (seeking != null && seeking.a != 0L) {
                    val lastDuration = seeking.g
                    // Divides by 1E9, with f used instead of g when g is Long.MIN_VALUE. For
                    // example, 300000000 gives 0.3, so m_2 receives about 3.33. A result of zero
                    // or less keeps the default r.
                    val seconds = (if (lastDuration == Long.MIN_VALUE) transitionState.f else lastDuration) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        spec = d8.m_2(1.0f / seconds)
                    }
                }
                if (seeking == null) {
                    seeking = d8.u0_2()
                }
                val start = seeking.e
                seeking.b = null
                seeking.c = false
                seeking.d = fraction.o()
                start.e(0, fraction.o())
                seeking.g = transitionState.f
                seeking.a = 0L
                seeking.f = spec
                // Derived from the remaining fraction. For example, fraction 0.25 with g of 400
                // gives h = round(0.75 × 400) = 300.
                seeking.h = ((1.0 - fraction.o()) * seeking.g).roundToLong()
                transitionState.n = seeking
            }
        }
        d8.b1_2.z(transitionState)
        transitionState.t(target)
        d8.b1_2.A(transitionState)
        transitionState.H(0.0f)
        return Unit
    }

    /**
     * Runs b on the request and hands the result to the suspend function in capture5, returning
     * whatever that function returns.
     */
    private suspend fun loadAndDeliver(): Any? {
        val loader = capture3 as dk.y_2
        val request = capture4 as dk.a0_2
        val result = loader.b(request)
        return (capture5 as suspend (Any?) -> Any?).invoke(result)
    }

    private suspend fun saveMedia(): Any {
        val viewModel = capture4 as BlueprintViewModel
        // When the current state has no content, nothing is emitted and nothing is saved.
        val content = (viewModel.state.current() as ViewState).content() ?: return Unit
        val request = capture5 as Marker
        // The snackbar is cleared before saving. If save throws, the cleared state stays and no
        // success message follows.
        viewModel.state.emit(content.copy(snackbar = null))
        // Only a SaveMedia marker works here; any other Marker fails this cast.
        val save = request as SaveMedia
        viewModel.mediaRepository.save(save.url, save.isVideo)
        val message = if (save.isVideo) R.string.saved_video_success else R.string.saved_image_success
        viewModel.state.emit(content.copy(snackbar = SnackbarState(SuccessResult, ResourceText(message, listOf()))))
        return Unit
    }

    /**
     * The Nothing return type means this body ends only by throwing, including cancellation.
     */
    private suspend fun runTextInputSession(scope: CoroutineScope): Nothing {
        val session = capture4 as e9.c_2
        val host = capture2 as ya.p0_2
        val tracker = e9.k_2(host.a)
        val node = e9.p_2(host.a, e9.b_2(capture5 as e9.l_2), tracker)
        // The extra child coroutine is launched in scope only when d9.b_2.a is true, so it shares
        // scope's lifetime.
        if (d9.b_2.a) {
            scope.launch(block = a2.h_2(session, tracker, null, 29) as suspend CoroutineScope.() -> Unit)
        }
        (capture3 as ((Any?) -> Any?)?)?.invoke(node)
        session.c = node
        // session.c holds node only while host.a runs. The finally block clears it even on
        // cancellation, so a later read never sees this node.
        try {
            host.a(node)
        } finally {
            session.c = null
        }
    }

    /**
     * An empty list returns initial unchanged; a non-empty list never returns normally.
     */
    private fun foldItems(initial: Any?): Any? {
        val iterator = (capture4 as List<*>).iterator()
        if (!iterator.hasNext()) {
            return initial
        }
        // The element type has no instances, so only null can be in the list.
        if (iterator.next() != null) {
            throw ClassCastException()
        }
        throw NullPointerException()
    }

    private suspend fun runListRequest(): Any? {
        val owner = capture1 as ul.g_2
        val items = (capture2 as gl.t_2).d.a
        val handler = capture3 as vl.h_2
        val config = capture4 as gl.g_2
        // Only whether capture5 is null is passed on, not its contents.
        val hasExtra = (capture5 as gl.k_2?) != null
        // owner is passed twice and the start index is 0; the result is whatever a() returns.
        return ml.i_2(owner, items, 0, owner, handler, config, hasExtra).a()
    }

    private suspend fun resolveStops(values: List<*>): Any? {
        // associateBy keeps the last item for each weight. For example, two items with weight 3
        // leave only the later one in the map.
        val byWeight = (values as List<WeightedItem>).associateBy { it.weight }
        val entries = (capture4 as g7.j1_2).e
        val flow = (capture5 as h4.x_2).e.b(true) as Flow<Any?>
        // Suspends until the flow from b(true) emits its first value.
        val first = flow.first() as f.u_2
        return com.launchdarkly.sdk.android.q0_2.I(entries, first.u.a, ValueLookup(1, byWeight), gj.q_2(6))
    }

    private suspend fun openPendingHome(): Any {
        val mutex = capture2 as Mutex
        // The whole check runs under the mutex, so concurrent calls see the state one at a time.
        // The result is true only when HomeContent was found, directly or inside a WrappedState,
        // and handed on. Otherwise it is false.
        return mutex.withLock {
            val state = (capture3 as StateHolder).current()
            val pending = when (state) {
                is HomeContent -> Pair(state, false)
                is WrappedState -> (state.inner() as? HomeContent)?.let { Pair(it, true) }
                else -> null
            }
            val content = pending?.first
            if (content != null) {
                val scope = capture4 as CoroutineScope
                val viewModel = capture5 as HomeViewModel
                // The content and view model are passed with scope to i1.b_2.b while the mutex is
                // still held.
                i1.b_2.b(scope, null, androidx.lifecycle.r_2(content, viewModel, null, 25))
                true
            } else {
                false
            }
        }
    }

    private suspend fun runRequest(input: h8.x1): Any {
        val request = capture4 as h8.d_2
        val client = capture3 as h8.i_2
        val runner = capture2 as h8.p2_2
        // runner.e is assigned from S0 before runner.a runs. capture5 must hold a Job, or the cast
        // fails.
        runner.e = h8.i_2.S0(client, request)
        runner.a(a9.s_2(client, runner, capture5 as Job, input), `as`.f_2(client, runner, request, 6))
        return Unit
    }

    private suspend fun runInScope(scope: CoroutineScope): Any {
        val source = capture2 as ra.v_2
        val block = capture3 as Function3<Any?, Any?, Any?, Any?>
        val callback = capture4 as Function1<Any?, Any?>
        val listener = capture5 as h8.e1_2
        // The three slots plus scope are wrapped in h8.z_2 and passed with source to h8.m2_2.e.
        h8.m2_2.e(source, h8.z_2(scope, block, callback, listener, null))
        return Unit
    }

    private suspend fun writeFlow(channel: io.ktor.utils.io.e0_2): Any {
        val converter = capture2 as iv.h_2
        val flow = capture3 as Flow<*>
        val serializer = capture4 as KSerializer<Any?>
        val charset = capture5 as Charset
        // The channel comes from invoke and the other four values from slots; this call suspends
        // until iv.h_2.a returns.
        iv.h_2.a(converter, flow, serializer, charset, channel)
        return Unit
    }

    private suspend fun animateBack(events: Flow<Any?>): Any {
        val progress = capture4 as n9.d1_2
        val isAnimating = capture5 as MutableState
        val navigator = capture2 as kg.i_2
        val backStack = capture3 as MutableState
        // With fewer than two entries, the events are still collected with kg.t_2.a and nothing
        // else happens. The code below needs both a last and a second-to-last entry.
        if ((backStack.value as List<*>).size < 2) {
            events.collect(kg.t_2.a)
            return Unit
        }
        progress.r(0.0f)
        val current = (backStack.value as List<*>).last() as ig.l_2
        navigator.b().g(current)
        // For a back stack [A, B, C], current is C and previous is B, and both are passed to g.
        val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as ig.l_2
        navigator.b().g(previous)
        // navigator.i runs only when the event flow completes normally. The finally block resets
        // isAnimating even on cancellation or error.
        try {
            events.collect(CollectorBridge(11, isAnimating, progress))
            navigator.i(current, false)
        } finally {
            isAnimating.value = false
        }
        return Unit
    }

    private suspend fun loadOverview(scope: CoroutineScope): Any {
        val viewModel = capture5 as BlueprintOverviewViewModel
        val uiState = viewModel.uiState
        // Both requests run concurrently as children of scope. The await order does not change the
        // result, and a failure in either surfaces at its await.
        val remoteValuesJob = scope.async(block = OverviewTasks(viewModel, null, 1) as suspend CoroutineScope.() -> Any?)
        val akUUID = capture4 as String
        val blueprintJob = scope.async(block = h8.h2_2(viewModel, akUUID, null, 17) as suspend CoroutineScope.() -> Any?)
        val blueprintFull = blueprintJob.await() as BlueprintFull
        val remoteValues = remoteValuesJob.await() as RemoteValuesDomain
        val versionId = blueprintFull.versionId
        val blueprint = blueprintFull.blueprint
        val name = blueprint.name
        // A null description becomes an empty string.
        val description = blueprint.description ?: ""
        val blueprintCost = blueprintFull.cost
        val uiMetadata = blueprintFull.uiMetadata
        // The JSON instance is created on first use inside the try, so a failure there is also
        // caught and leads to Error.
        val json = lazy(tm.t_2(29) as () -> tx.d_2)
        // Any exception while decoding or mapping the metadata yields a null storeState, which the
        // check below turns into an Error emit.
        val storeState: BlueprintsStoreState? = try {
            val metadata = json.value.a(uiMetadata, UIMetadata.serializer()) as UIMetadata
            val inputs = (metadata.inputs as Iterable<InputDefinition>).map { definition ->
                val defaults = definition.defaultValue
                when (definition.type) {
                    InputType.Text -> TextItem(
                        definition.key,
                        definition.label,
                        definition.placeholder,
                        definition.required,
                        definition.validation,
                        definition.hint,
                        definition.settingName,
                        io.sentry.config.a_2.C(defaults).firstOrNull() as String?,
                        null
                    )
                    InputType.Image -> ImageItem(
                        definition.settingName,
                        definition.key,
                        definition.label,
                        definition.group,
                        null,
                        io.sentry.config.a_2.C(defaults),
                        definition.required
                    )
                    InputType.PresetOptions -> PresetOptions(
                        definition.settingName,
                        definition.key,
                        definition.label,
                        definition.hint,
                        null,
                        definition.options ?: emptyList(),
                        definition.required
                    )
                    InputType.Video -> VideoItem(
                        definition.key,
                        definition.label,
                        definition.placeholder,
                        io.sentry.config.a_2.B(defaults),
                        definition.required,
                        definition.settingName,
                        definition.group,
                        null
                    )
                }
            }
            // Only images with a group are collected, and each group is sorted with
            // OrderingComparator(0).
            val groupedImages = inputs.filterIsInstance<ImageItem>()
                .filter { it.group != null }
                .groupBy { it.group }
                .mapValues { it.value.sortedWith(OrderingComparator(0)) }
            // Image inputs sharing a group are shown as one entry when the group has more than one image.
            val items = ArrayList<InputItem>()
            // seenGroups makes each group appear once, at the position of its first member. For
            // example, inputs [img A1, text, img A2, img B1] become [Images(A), text, img B1],
            // because group B has only one member and stays a plain image.
            val seenGroups = LinkedHashSet<String?>()
            for (input in inputs) {
                if (input is ImageItem && input.group != null) {
                    if (!seenGroups.contains(input.group)) {
                        seenGroups.add(input.group)
                        val members = groupedImages[input.group] ?: emptyList()
                        if (members.size > 1) {
                            // The merged entry is required when any of its images is required.
                            items.add(Images(input.group, members, members.any { it.required }))
                        } else {
                            items.add(input)
                        }
                    }
                } else {
                    items.add(input)
                }
            }
            val outputs = metadata.outputs
            // Media is required when any image or video input is required, including images merged
            // into Images.
            val requiresMedia = inputs.any {
                when (it) {
                    is ImageItem -> it.required
                    is VideoItem -> it.required
                    else -> false
                }
            }
            BlueprintsStoreState(versionId, name, description, blueprintCost, items, outputs, requiresMedia)
        } catch (e: Exception) {
            println("Error parsing BlueprintsResponse: ${e.message}")
            null
        }
        if (storeState == null) {
            Timber.i("Failed to map blueprintFull to storeState for akUUID=${blueprint.akUUID}")
            uiState.emit(Error)
            return Unit
        }
        val baseState = viewModel.sharedStore.currentState()
        // The reducer receives the token balance, plan and subscription flag from the shared
        // store. Only the first element of its result is used.
        val reduced = viewModel.reducer.reduce(
            storeState,
            BlueprintsStoreAction(baseState.tokenBalance, baseState.plan, baseState.isSubscribed)
        ).first as BlueprintsStoreState
        // The reduced state is stored on the view model before the emit.
        viewModel.storeState = reduced
        // Use is denied only when access is Paid and the reduced state is not subscribed.
        val canUse = !(blueprint.access == SubscriptionFilter.Paid && !reduced.isSubscribed)
        val cost = reduced.cost
        val outputs: List<OutputItem> = reduced.outputs
        val discount = remoteValues.discount
        val hasFreeTrial = remoteValues.hasFreeTrial
        // A discount applies only when its percent is strictly between 0 and 100, which also
        // avoids dividing by zero. For example, cost 80 at 20% shows 80/0.8 = 100. Cost 90 at 30%
        // gives 128.57, which toInt truncates to 128.
        val price: PriceOption = if (discount != null && discount.percent > 0 && discount.percent < 100) {
            val label = HashUtils.text(discount.text, "text", discount.text)
            Discounted((cost / (1.0 - discount.percent / 100.0)).toInt(), cost, label)
        } else {
            Regular(cost)
        }
        val overview = BlueprintOverview(
            blueprint.akUUID,
            reduced.name,
            reduced.description,
            blueprint.imageUrl,
            outputs.count { it.type == OutputType.Image },
            outputs.count { it.type == OutputType.Video },
            price,
            canUse
        )
        // The primary action depends only on canUse and hasFreeTrial.
        val action = viewModel.primaryAction(canUse, hasFreeTrial)
        uiState.emit(Content(overview, action, hasFreeTrial))
        return Unit
    }

    private suspend fun runRecomposer(scope: CoroutineScope): Any {
        // The caller's job becomes the recomposer's owner in c, and the finally block later
        // compares against it.
        val callingJob = scope.coroutineContext.job
        val recomposer = capture3 as n9.w1
        // Under lock b the code throws the stored cause d if there is one, throws if the state is
        // ShuttingDown or earlier, and throws if c already holds a job. Only then does it record
        // the caller's job and call w.
        synchronized(recomposer.b) {
            val closeCause = recomposer.d
            if (closeCause != null) {
                throw closeCause
            }
            if ((recomposer.t.value as n9.t1_2) <= n9.t1_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.c != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.c = callingJob
            recomposer.w()
        }
        val observer = j4.i_2(16, recomposer)
        x9.k_2.f(x9.k_2.a)
        synchronized(x9.k_2.c) {
            // The observer is appended to the shared list h while holding x9.k_2.c.
            x9.k_2.h = x9.k_2.h + observer
        }
        val handle = io.sentry.cache.a_2(21, observer)
        val info = recomposer.x
        // Adds the recomposer info to the shared ordered set, retrying until the update is stored.
        while (true) {
            val current = n9.w1.y.value as q9.b_2
            var updated = current as t9.b_2
            val links = updated.c
            if (!links.containsKey(info)) {
                // When the shared value is empty, info fills both of the first two slots.
                // Otherwise the entry for the previous b is rewritten to point to info, and info
                // gets an entry pointing back to it.
                updated = if (updated.isEmpty()) {
                    t9.b_2(info, info, links.f(info, t9.a_2(u9.b_2.a, u9.b_2.a)))
                } else {
                    val last = updated.b
                    val lastLinks = links[last]!! as t9.a_2
                    t9.b_2(
                        updated.a,
                        info,
                        links.f(last, t9.a_2(lastLinks.a, info)).f(info, t9.a_2(last, u9.b_2.a))
                    )
                }
            }
            // The loop stops when info was already present (nothing changed) or when the
            // compare-and-set succeeds. If another writer replaced y in between, the loop rereads
            // and rebuilds.
            if (current === updated || n9.w1.y.compareAndSet(current, updated)) {
                break
            }
        }
        try {
            // The list is copied under the lock, but t is called on each entry outside it.
            val known = synchronized(recomposer.b) { recomposer.z() }
            for (index in 0 until known.size) {
                (known[index] as n9.y_2).t()
            }
            // coroutineScope suspends until the gx.f_2 block and all of its children finish.
            coroutineScope(
                gx.f_2(capture4 as n9.v1, capture5 as n9.w0_2, null, 28) as suspend CoroutineScope.() -> Any?
            )
        } finally {
            // In the finally block, c is cleared only if it still holds this caller's job, so a
            // run that took over is left alone. w is then called again and the info removed
            // through n9.v0_2.b.
            handle.f()
            synchronized(recomposer.b) {
                if (recomposer.c === callingJob) {
                    recomposer.c = null
                }
                recomposer.w()
            }
            n9.v0_2.b(recomposer.x)
        }
        return Unit
    }

    private suspend fun collectWhileActive(producer: n9.p1_2): Any {
        val lifecycle = capture2 as androidx.lifecycle.q_2
        val minState = capture3 as androidx.lifecycle.p_2
        val context = capture4 as CoroutineContext
        val flow = capture5 as Flow<*>
        // The lifecycle and minimum state go to w0_2.h together with a block built from the
        // context, the flow and the producer.
        androidx.lifecycle.w0_2.h(lifecycle, minState, o.m_2(context, flow, producer, null, 20))
        return Unit
    }

    private suspend fun purchaseTokenPackage(): Any {
        val userId = capture5 as String
        val packageId = capture4 as String
        val billing = capture1 as BillingManager
        // The package must exist in the cached tokenPackages list, or IllegalStateException is
        // thrown before any billing call.
        val tokenPackage = (billing.tokenPackages.value as Iterable<*>)
            .firstOrNull { (it as TokenPackage).productId() == packageId } as TokenPackage?
            ?: throw IllegalStateException("Token package with ID $packageId not found")
        // Builds a query for a single product, the found package's id with type "inapp".
        val product = bj.e_2()
        product.a = tokenPackage.productId()
        product.b = "inapp"
        val queryBuilder = no.i_2(19, false)
        queryBuilder.i(listOf(product.a()))
        val query = queryBuilder.d()
        // A null result and an empty detail list both end in the same IllegalStateException.
        val result = BillingManager.runConnected(billing, ProductQueryTask(query, null, 0)) as dm.l_2?
        val details = result?.b?.firstOrNull() as dm.k_2?
            ?: throw IllegalStateException("Token package with ID $packageId not found")
        val productParams = tu.c_2(10, false)
        productParams.c = details
        // A token from a() is set first; the offer selection below may overwrite it.
        if (details.a() != null) {
            val offerToken = details.a()!!.b
            if (offerToken != null) {
                productParams.d = offerToken
            }
        }
        val offers = details.j ?: emptyList<Any?>()
        val elmeLin = capture2 as AutoTopUpThreshold?
        if (elmeLin != null) {
            // With a threshold, the first offer whose e is set is required. A missing offer throws
            // IllegalStateException and an empty token throws IllegalArgumentException. Its token
            // and the threshold's token count go into the params.
            val offer = offers.firstOrNull { (it as dm.h_2).e != null } as dm.h_2?
            val offerToken = offer?.b
                ?: throw IllegalStateException(
                    "ATU threshold set but the fresh ProductDetails for $packageId has no Auto Top-Up offer (cached catalog and Play disagree)"
                )
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            productParams.d = offerToken
            productParams.b = elmeLin.getTokens()
        } else {
            // Without a threshold, the first offer whose e is null is used, and only when its
            // token is non-null. Having no such offer is allowed.
            val offer = offers.firstOrNull { (it as dm.h_2).e == null } as dm.h_2?
            if (offer != null) {
                val offerToken = offer.b
                if (offerToken != null) {
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    productParams.d = offerToken
                }
            }
        }
        // c was assigned from details above, so this check passes on this path.
        if ((productParams.c as dm.k_2?) == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        val productList = listOf(dm.c_2(productParams))
        val flowParams = gj.o_2(12, false)
        val updateParams = dm.d_2()
        updateParams.a = 0
        updateParams.b = true
        flowParams.d = updateParams
        flowParams.c = ArrayList(productList)
        // A blank user id is not attached; a warning is logged and the purchase still launches.
        if (userId.isNotEmpty() && userId.isNotBlank()) {
            flowParams.b = userId
        } else {
            Timber.w("User id is empty")
        }
        // The flag is raised before launch and lowered here only when the result is null or its a
        // is non-zero. Otherwise it stays true after this returns.
        billing.purchaseInProgress.update { true }
        val launchResult = ro.n_2(2).J(
            BillingFlowTask(billing, capture3 as Activity, flowParams, null, 1),
            GenerationStateReducer(27)
        ) as dm.g_2?
        Timber.d("purchaseTokenPackageFlow, result=$launchResult")
        if (launchResult == null || launchResult.a != 0) {
            billing.purchaseInProgress.update { false }
        }
        return Unit
    }

    private suspend fun refreshElements(): Any {
        val viewModel = capture5 as ElementsViewModel
        val repository = viewModel.repository
        val settingsProvider = viewModel.settingsProvider
        val uiState = viewModel.uiState
        // Falls back from the current content, to the content kept by Loading, to a fresh
        // ElementsContent.
        val content = uiState.current() as? ElementsContent
            ?: (uiState.current() as? Loading)?.previous
            ?: ElementsContent()
        val userElements = settingsProvider.settings.userElements as List<UserElement>
        val elementIds = userElements.map { it.id }
        // The repository fetch is skipped when there are no user elements.
        val fetched = if (userElements.isEmpty()) {
            emptyList()
        } else {
            xo.a_2.N(h8.h2_2(repository, elementIds, null, 27)) as List<ElementDomain>
        }
        val recent = viewModel.history.recent()
        val loaded = xo.a_2.N(ElementsLoadTask(repository, recent, elementIds)) as List<ElementDomain>
        // The ids of the loaded elements are remembered in the cache before settings change.
        viewModel.cache.remember(loaded.map { it.id })
        val settings = settingsProvider.settings
        // Both fetched and loaded elements are mapped into one settings change.
        viewModel.applyChange(settings, ElementsChange((fetched + loaded).map { ElementMapper.toSetting(it) }))
        val userDomains = userElements.map { UserElementMapper.toDomain(it) }
        // User elements come first, then loaded ones, each flagged by id membership. An id found
        // in both lists yields two items, both flagged.
        val items = (userDomains + loaded).map { element ->
            val isUserElement = userDomains.map { it.id }.contains(element.id)
            ElementItem(element, isUserElement)
        }
        // The error is cleared together with the new items.
        uiState.emit(content.copy(items = items.toList(), error = null))
        return Unit
    }

    private suspend fun trackSelection(): Any {
        val state = capture1 as v8.u0_2
        try {
            val source = capture2 as MutableState
            // Collection runs until the snapshot flow ends or the coroutine is cancelled. The
            // finally block calls q on state in both cases.
            snapshotFlow(v8.y_2(0, source)).collect(
                f8.a0_2(state, capture3 as nb.y_2, capture4 as g9.v1, capture5 as nb.j_2, 5)
            )
        } finally {
            v8.q0_2.q(state)
        }
        return Unit
    }

    private suspend fun scrollToCursor(): Any {
        val requester = capture1 as s8.b_2
        val selection = capture2 as androidx.compose.ui.text.input.TextFieldValue
        val field = (capture3 as v8.u0_2).a
        val layout = (capture4 as v8.r1_2).a
        val mapping = capture5 as nb.q_2
        // The offset is computed by mapping through w the value that ib.v0_2.e returns for
        // selection.b.
        val offset = mapping.w(ib.v0_2.e(selection.b))
        // Three cases are possible. An offset below the length uses its own rect; for example,
        // offset 2 in length 5 uses 2. An offset at or past the length uses the previous position,
        // so offset 5 uses 4.
        val rect = if (offset < layout.a.a.b.length) {
            layout.b(offset)
        } else if (offset != 0) {
            layout.b(offset - 1)
        } else {
            // Offset 0 with nothing to measure gets a 1-wide rect at the origin. Its height is the
            // low 32 bits of the returned Long, read as an Int and converted to Float.
            val height = (v8.d1_2.b(field.b, field.g, field.h) and 0xffffffffL).toInt().toFloat()
            ea.c_2(0.0f, 0.0f, 1.0f, height)
        }
        requester.a(rect)
        return Unit
    }
}
