/*
 * Runs suspending work for the HTTP client and for several view models. One step checks a response
 * status and raises a typed failure; the others drive the review prompt, home-widget loading,
 * picker paging and search paging. Each step reads and writes only the object it is given, so the
 * steps share no state with one another and need no call order between them. The page loaders
 * raise the loader's AtomicBoolean flag before fetching, and the picker loader also merges its
 * results into the current picker state.
 */
package app.httpclient

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import android.content.Intent
import app.text.M
import collectors.ItemOrder
import collectors.SearchPageCollector
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import config.AppConfig
import environment.Environment
import environment.EnvironmentHolder
import environment.EnvironmentPresets
import errors.IgnoreFailure
import filters.MediaFilter
import app.media.support.E
import app.media.support.G
import history.FetchHistoryBlock
import home.HomeLoadFailure
import home.HomeLoadTask
import home.HomeUiState
import home.HomeViewModel
import homewidgets.WidgetSyncTask
import java.util.concurrent.atomic.AtomicBoolean
import app.util2.d
import launcher.launchCatching
import launcher.launchTask
import app.serial2.i0
import media.MediaItem
import media.VideoEntry
import picker.GenerationPickerViewModel
import app.leonardo.ixdavik.PickerItem
import picker.PickerState
import pickerupdates.PickerListUpdate
import plan.InternalTier
import previews.PreviewFetchTask
import review.ReviewPrompter
import reviewtasks.PromptStoreBlock
import app.velvevio.s
import search.SearchViewModel
import timber.log.Timber

/**
 * Validates [response]: when its request expects success and the status is 300 or above,
 * throws the [f1_2] that matches the status range, carrying the response body as text.
 */
internal suspend fun validateDefault(response: kw.a_2) {
    // Only calls whose attributes contain u_2.c are checked; any other response returns at once,
    // after a message naming the request URL.
    if (!response.D().attributes.c(u_2.c)) {
        f_2.b.o("Skipping default response validation for ${response.D().c().url}")
        return
    }

    // Worked case: 204 is below 300 and returns here, while 404 goes on unless the call already
    // carries f_2.a, and the when below then picks d_2.
    val responseCode = response.e().a
    val originCall = response.D()

    // skip successful responses and calls that were already validated
    if (responseCode < 300 || originCall.attributes.b(f_2.a)) {
        return
    }
    // mark the saved call so it is not validated again
    val exceptionCall = M(originCall)
    exceptionCall.attributes.f(f_2.a, Unit)

    val exceptionResponse = exceptionCall.d()

    // Only an ax.a_2 is replaced by the fixed placeholder, so the exception is still built and
    // thrown; any other exception from d leaves this function unchanged.
    val exceptionResponseText = try {
        d(exceptionResponse, dy.a_2.a)
    } catch (e: ax.a_2) {
        // the body could not be decoded
        "<body failed decoding>"
    }

    // Since responseCode is at least 300 here, the else branch takes any code of 600 or more,
    // which gets the plain f1_2 whose message embeds the response and the text.
    val exception = when (responseCode) {
        in 300..399 -> e1_2(exceptionResponse, exceptionResponseText)
        in 400..499 -> d_2(exceptionResponse, exceptionResponseText)
        in 500..599 -> j1_2(exceptionResponse, exceptionResponseText)
        else -> f1_2(exceptionResponse, exceptionResponseText)
    }

    // The message is sent before the throw, so the failing URL and the exception text are recorded
    // even if the caller swallows the exception.
    f_2.b.o("Default response validation for ${response.D().c().url} failed with $exception")
    throw exception
}

/**
 * When [enabled], requests review info and, if an activity is still attached,
 * launches the Play In-App Review flow and then updates the prompt store.
 */
internal suspend fun notifyReviewFlow(context: ReviewPrompter, enabled: Boolean) {
    if (!enabled) {
        return
    }
    val reviewManager = context.reviewManager
    val reviewInfo = E(reviewManager)
    // When no activity is attached, the function returns after E has already run, so no dialog is
    // started and the prompt store is left unchanged.
    val activity = context.activityRef?.get() ?: return

    // a no-op review info completes at once, otherwise the review dialog is started
    val reviewTask: er.j_2
    // The cast assumes E returned an nr.c_2; any other type raises ClassCastException here.
    val info = reviewInfo as nr.c_2
    if (info.b) {
        reviewTask = er.j_2()
        reviewTask.h(null)
    } else {
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        // The intent carries info.a, the activity window's system UI flags and a receiver built
        // from reviewManager.b and taskSource, whose task a becomes reviewTask.
        intent.putExtra("confirmation_intent", info.a)
        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
        val taskSource = er.f_2()
        intent.putExtra("result_receiver", nr.d_2(reviewManager.b, taskSource))
        activity.startActivity(intent)
        reviewTask = taskSource.a
    }
    // Both branches assign reviewTask, so G runs in either case before the prompt store is
    // updated.
    G(reviewTask)

    i0(PromptStoreBlock(context.promptStore, null, 10))
    Timber.a.a("Play In-App Review to be shown")
}

/**
 * Starts loading the home widgets when they are enabled, the environment is not the initial one
 * and the account is not an internal one on production; otherwise resets the home state.
 */
internal suspend fun enableHomeWidgets(context: AppConfig, state: HomeViewModel) {
    val accountState = s(state.sessionRepository.observeSession())
    val tier = accountState?.tier
    val environment = EnvironmentHolder.current
    val isInitialEnvironment = environment == EnvironmentPresets.initial
    // Both conditions must hold: an InternalTier account off production, or any other tier on
    // production, leaves this false; a null accountState gives a null tier, which never equals
    // InternalTier.
    val isProductionInternal =
        tier == InternalTier && environment.value as Environment == Environment.PRODUCTION

    val enableWidgetTask = s(state.widgetFlags.B())
    // A null flag counts as disabled. For example, an enabled flag with an InternalTier account on
    // PRODUCTION still takes the reset branch.
    if ((enableWidgetTask ?: false) && !isInitialEnvironment && !isProductionInternal) {
        // The order is the four loads, then refresh(), then WidgetSyncTask; each launch is paired
        // with its own HomeLoadFailure.
        launchCatching(state, HomeLoadTask(state, null, 3), HomeLoadFailure(state, null, 4))
        launchCatching(state, HomeLoadTask(state, null, 2), HomeLoadFailure(state, null, 3))
        launchCatching(state, HomeLoadTask(state, null, 0), HomeLoadFailure(state, null, 1))
        launchCatching(state, HomeLoadTask(state, null, 1), HomeLoadFailure(state, null, 2))
        state.refresh()

        launchCatching(state, WidgetSyncTask(state, null, 27), HomeLoadFailure(state, null, 6))
    } else {
        // The reset publishes a HomeUiState with null fields and false, replacing what the home
        // screen showed before.
        state.uiState.e(HomeUiState(null, null, null, false, 2046))
    }
}

/**
 * Loads a page of generations for the picker's mode, publishes the items and merges them
 * into the picker state; video items without a preview get one fetched.
 */
internal suspend fun loadPickerPage(
    context: GenerationPickerViewModel,
    params: Int?,
    page: Int,
    append: Boolean
) {
    val mode = context.mode
    val pageLoader = context.pageLoader
    (pageLoader.loading as AtomicBoolean).set(true)
    // The when covers both modes, so items is always assigned; a null params is passed as 0 to
    // either fetch.
    val items: List<PickerItem> = when (mode) {
        ElmeNiaMode.Video -> {
            val videos: Iterable<VideoEntry> =
                i0(FetchHistoryBlock(context.videoRepository, page, params ?: 0, null, 1))
            // Video items keep their preview and details, while images get null for both, so only
            // video items are checked for a missing preview below.
            videos.map { PickerItem(MediaItem(it.id, it.url, it.metadata), it.preview, it.details, 4) }
        }
        ElmeNiaMode.Image -> {
            val images: Iterable<MediaItem> =
                i0(FetchHistoryBlock(context.imageRepository, page, params ?: 0, null, 0))
            images.map { PickerItem(it, null, null, 14) }
        }
    }
    (pageLoader.loading as AtomicBoolean).set(false)
    launchTask(context, PickerListUpdate(items, context, null, 14))

    // When currentState() returns null, the page is still published above, but nothing is tracked,
    // merged or previewed.
    val pickerState = context.currentState()
    if (pickerState != null) {
        pageLoader.track(items.map { it.media.id })
        val merged: Set<PickerItem> = if (append) {
            // Appending keeps the existing items and adds the new ones; because this is a set, an
            // item equal to one already present is not added twice. Without append, the old items
            // are dropped.
            val selected: MutableSet<PickerItem> = pickerState.items?.toMutableSet() ?: LinkedHashSet()
            selected.addAll(items)
            selected
        } else {
            items.toSet()
        }
        // The list sorted by ItemOrder is turned back into a Set with toSet, which keeps the
        // sorted order.
        val sorted = merged.sortedWith(ItemOrder(28)).toSet()
        // The empty flag is sorted.isEmpty(), so a first page with zero items stores an empty set
        // with that flag true.
        context.state.e(PickerState.copyWith(pickerState, sorted, false, sorted.isEmpty(), null, null, null, 113))
        if (mode == ElmeNiaMode.Video) {
            // Only this page's items are scanned, not previously merged ones, so each new video
            // without a preview gets one PreviewFetchTask.
            for (item in items.filter { it.preview == null }) {
                val url = item.media.url
                launchCatching(context, PreviewFetchTask(context, url, item, null, 27), IgnoreFailure(2, null, 6))
            }
        }
    }
}

/** Loads a page of gallery media matching [query] and hands the results to the search screen. */
internal suspend fun loadSearchPage(context: SearchViewModel, query: String, page: Int, append: Boolean) {
    (context.pageLoader.loading as AtomicBoolean).set(true)
    // The fetch is scoped to context.account.id with MediaFilter.ALL, and its results go to
    // SearchPageCollector together with append.
    val results = context.galleryRepository.fetchMedia(context.account.id, query, page, MediaFilter.ALL)
    results.collect(SearchPageCollector(context, append, 1))
}
