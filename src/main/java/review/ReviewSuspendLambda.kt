/*
 * Runs one of several suspend bodies chosen by kind, and each constructor fixes the kind and the
 * objects that body reads. Kind 0 shows the Play review flow when the input is true. Kinds 1 and 2
 * load through a PagedLoader. Kind 3 fills the media picker, kind 4 streams a gallery page into a
 * collector, and any other kind starts the home loaders or resets the home state. Targets and
 * inputs arrive untyped and are cast inside each branch, so a constructor paired with the wrong
 * kind fails with ClassCastException.
 */
package review

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import androidx.lifecycle.r_2
import base.BaseViewModel
import com.google.android.play.core.ktx.requestReview
import common.ErrorLambda
import common.ItemComparator
import core.BuildInfo
import environment.DevEnvironment
import environment.EnvironmentType
import filters.MediaFilter
import gallery.GalleryCollector
import gallery.GalleryViewModel
import home.HomeErrorLambda
import home.HomeLoadLambda
import home.HomeState
import home.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.tasks.await
import loading.LoadFailure
import loading.LoadResult
import loading.LoadSnapshot
import loading.PagedLoader
import media.MediaAsset
import media.VideoAsset
import picker.MediaPickerViewModel
import picker.PickerItem
import plans.FreePlan
import store.StoreLambda
import sync.BackgroundLambda
import thumbnails.ThumbnailLambda
import timber.log.Timber
import uploads.UploadsLambda
import viewmodel.launchCatching
import viewmodel.launchUpdate
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Suspend block shared by several callers; [kind] selects which body runs.
 */
class ReviewSuspendLambda private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val target: Any?,
    private val amount: Int,
    private val append: Boolean,
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind 0, whose input must be a Boolean saying whether to show the review.
     */
    constructor(controller: ReviewController) : this(0, null, controller, 0, false)

    /**
     * Used with kind 1 or 2, which read target as a PagedLoader; amount is the total reported when
     * the input is false.
     */
    constructor(loader: PagedLoader, amount: Int, kind: Int) : this(kind, null, loader, amount, false)

    /**
     * Serves the picker (kind 3, target an Int? offset) and the gallery (kind 4, target a String
     * passed to fetchPage); amount goes to the repository call and append is read by both.
     */
    constructor(viewModel: BaseViewModel, target: Any?, amount: Int, append: Boolean, kind: Int) :
        this(kind, viewModel, target, amount, append)

    /**
     * Fixes kind 5, which lands in the else branch.
     */
    constructor(viewModel: HomeViewModel, buildInfo: BuildInfo) : this(5, viewModel, buildInfo, 0, false)

    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            // Shows the Play In-App Review when requested
            0 -> {
                val controller = target as ReviewController
                val manager = controller.reviewManager
                val shouldShow = input as Boolean
                // A false input returns at once without contacting the review manager.
                if (!shouldShow) return Unit

                // The review info is requested before the activity is checked. If the activity is
                // gone, the request is made but no flow is launched; a failed request shows nothing.
                val reviewInfo = try {
                    manager.requestReview()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; any other failure
                    // ends the body silently.
                    throw e
                } catch (e: Exception) {
                    return Unit
                }
                val activityRef = controller.activityRef ?: return Unit
                val activity = activityRef.get() ?: return Unit

                // await suspends until the Play task completes, so the StoreLambda call and the
                // log run only after the flow finishes.
                manager.launchReviewFlow(activity, reviewInfo).await()
                coroutineScope(StoreLambda(controller.appState, null, 15))
                Timber.a.a("Play In-App Review to be shown")
                Unit
            }

            // Loads a result, turning a failure into an error result
            1 -> {
                val loader = target as PagedLoader
                val refresh = input as Boolean
                val result: LoadResult = try {
                    loader.load(refresh)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // With refresh false and amount 20, a failure yields LoadFailure(20, e); with
                    // refresh true the total is read from the loader's count source instead.
                    val total = if (!refresh) amount else loader.countSource().count()
                    LoadFailure(total, e)
                }
                // The refresh flag travels with the result so the receiver knows which mode
                // produced it.
                Pair(result, refresh)
            }

            // Loads data together with its hash and the current count
            2 -> {
                val loader = target as PagedLoader
                val refresh = input as Boolean
                // Unlike kind 1, a failure here is not caught and reaches the caller.
                val data = loader.loadData()
                val total = if (!refresh) amount else loader.countSource().count()
                // Null data gives hash 0, the same as any data whose hashCode is 0.
                LoadSnapshot(data, data?.hashCode() ?: 0, total)
            }

            // Loads a page of uploaded images or videos into the picker
            3 -> {
                val viewModel = owner as MediaPickerViewModel
                val offset = target as Int?
                val mode = viewModel.mode
                val tracker = viewModel.loadTracker
                (tracker.loading as AtomicBoolean).set(true)

                // The finally block clears the loading flag even when the uploads call throws or
                // is cancelled.
                val items = try { when (mode) {
                    ElmeNiaMode.Video -> {
                        val videos = coroutineScope(
                            UploadsLambda(viewModel.videoRepository, amount, offset ?: 0, null, 1)
                        ) as Iterable<VideoAsset>
                        // Videos keep id, url, creation time, thumbnail and duration; images only
                        // need the asset.
                        videos.map { video ->
                            PickerItem(
                                asset = MediaAsset(video.id, video.url, video.createdAt),
                                thumbnail = video.thumbnail,
                                duration = video.duration,
                            )
                        }
                    }
                    ElmeNiaMode.Image -> {
                        val images = coroutineScope(
                            UploadsLambda(viewModel.imageRepository, amount, offset ?: 0, null, 0)
                        ) as Iterable<MediaAsset>
                        images.map { image -> PickerItem(image) }
                    }
                }
                } finally {
                    (tracker.loading as AtomicBoolean).set(false)
                }
                viewModel.launchUpdate(r_2(items, viewModel, null, 28))

                // Without a current state, the items are not tracked, merged or given thumbnails.
                val state = viewModel.currentState()
                if (state != null) {
                    tracker.track(items.map { it.asset.id })

                    val selection: Set<PickerItem>
                    if (append) {
                        val existing = state.items
                        // Appending copies the existing items, or starts from an empty
                        // LinkedHashSet, so equal items appear once; existing {a, b} plus loaded
                        // {b, c} gives {a, b, c}.
                        val merged = existing?.toMutableSet() ?: LinkedHashSet()
                        merged.addAll(items)
                        selection = merged
                    } else {
                        selection = items.toSet()
                    }
                    // Sorting after merging places appended items by the comparator rather than at
                    // the end; toSet keeps the sorted order.
                    val sorted = selection.sortedWith(ItemComparator(14)).toSet()
                    viewModel.state.value = state.copy(
                        items = sorted,
                        isLoading = false,
                        isEmpty = sorted.isEmpty(),
                    )

                    // Videos without a thumbnail get one fetched separately
                    if (mode == ElmeNiaMode.Video) {
                        // Only this page's items are checked, and each one missing a thumbnail
                        // gets its own launchCatching job.
                        for (item in items.filter { it.thumbnail == null }) {
                            val url = item.asset.url
                            viewModel.launchCatching(
                                ThumbnailLambda(viewModel, url, item, null, 13),
                                ErrorLambda(2, null, 3),
                            )
                        }
                    }
                }
                Unit
            }

            // Fetches a page for the gallery and collects it
            4 -> {
                val viewModel = owner as GalleryViewModel
                (viewModel.loadTracker.loading as AtomicBoolean).set(true)
                val flow = viewModel.repository.fetchPage(
                    viewModel.account.id,
                    target as String,
                    amount,
                    MediaFilter.ALL,
                )
                // collect suspends until the page flow completes, handing each emission to
                // GalleryCollector together with append.
                flow.collect(GalleryCollector(viewModel, append, 0))
                Unit
            }

            // Starts the home screen loaders when enabled for this account and build
            else -> {
                val viewModel = owner as HomeViewModel
                val buildInfo = target as BuildInfo

                // Only the first emitted account is used; an empty flow gives null, and so no
                // plan.
                val account = viewModel.accountRepository.account().firstOrNull()
                val plan = account?.plan
                val isDevBuild = buildInfo.environment == DevEnvironment.config
                // A null plan is not FreePlan, so a missing account does not count as free on
                // production.
                val isFreeOnProduction =
                    plan == FreePlan && buildInfo.environment.type == EnvironmentType.PRODUCTION

                val enabled = viewModel.settingsStore.observeEnabled().firstOrNull()
                // Loading needs enabled to be true (null counts as off), a build other than the
                // dev config and an account that is not free on production; enabled true with a
                // free plan on production resets the state instead.
                if ((enabled ?: false) && !isDevBuild && !isFreeOnProduction) {
                    // Each loader is paired with its own HomeErrorLambda and runs as a separate
                    // job, all launched before loadContent.
                    viewModel.launchCatching(HomeLoadLambda(viewModel, null, 3), HomeErrorLambda(viewModel, null, 4))
                    viewModel.launchCatching(HomeLoadLambda(viewModel, null, 2), HomeErrorLambda(viewModel, null, 3))
                    viewModel.launchCatching(HomeLoadLambda(viewModel, null, 0), HomeErrorLambda(viewModel, null, 1))
                    viewModel.launchCatching(HomeLoadLambda(viewModel, null, 1), HomeErrorLambda(viewModel, null, 2))
                    viewModel.loadContent()
                    viewModel.launchCatching(BackgroundLambda(viewModel, null, 11), HomeErrorLambda(viewModel, null, 6))
                } else {
                    // Otherwise the state becomes HomeState(null) and nothing is loaded.
                    viewModel.state.value = HomeState(null)
                }
                Unit
            }
        }
    }
}
