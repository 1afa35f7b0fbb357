/*
 * Holds five coroutine bodies behind one continuation class, picked by switchId: default HTTP
 * response validation, showing an in-app review, deciding whether top-up data is refreshed,
 * loading a page of generations into the ElmeNia picker, and collecting an uploads flow. Each body
 * is a state machine driven by a resume point. Before any suspending call, invokeSuspend stores
 * that point and the locals it will need in label, savedInt, flag, argument and receiver. When the
 * call returns COROUTINE_SUSPENDED it stops, and on resume it reads them back. invoke gets a fresh
 * instance from create and starts it with a unit result, so every call has its own state.
 */
package app.response.validation

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import android.app.Activity
import android.content.Intent
import android.os.Handler
import buildinfo.AppEnvironment
import callsaving.CallSaver
import charsets.DecodingFailure
import clientcall.ClientCall
import collectionutils.CollectionSizes
import collectionutils.IterableOps
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import concurrency.WorkScope
import core.NoBranchMatchedError
import app.lazy.UnitValue
import coroutines.SuspendLambdaBase
import environment.ControlEnvironment
import environment.CurrentEnvironment
import environment.EnvironmentType
import errorblocks.IgnoreErrorBlock
import extensions.BodyCharsets
import extensions.SuspendExtensions
import filters.UploadFilter
import flows.FlowOps
import flows.ValueFlow
import functions.TwoArgFunction
import elmenia.ElmeNiaViewModel
import elmenia.PickerItem
import elmenia.PickerState
import generations.GenerationRef
import generations.VideoGenerationItem
import generationsources.GenerationPageBlock
import coroutines.CoroutineState
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import pickerblocks.ApplyItemsBlock
import playreview.ReviewTicketImpl
import receivers.ReviewResultReceiver
import remoteconfig.RemoteConfigSnapshot
import response.ClientResponse
import review.InAppReviewHelper
import scopes.ScopeRunner
import storeblocks.StoreSuspendBlock
import support.ResultSupport
import support.ScopeLaunchers
import tasks.CompletionSource
import tasks.PendingTask
import thumbnails.ThumbnailFetchBlock
import timber.log.Timber
import topup.TopUpErrorBlock
import topup.TopUpLoadBlock
import topup.TopUpUiState
import app.topup.TopUpViewModel
import uploadpicker.UploadPickerViewModel
import uploadpicker.UploadsCollector
import uploads.UploadsRepository
import variants.TreatmentVariant
import viewmodels.BaseViewModel
import vmblocks.ViewModelBlock

// Several suspend lambdas share this class; switchId selects the body that runs,
// the other fields keep the resume point and the values held across suspensions.
class MultiStepSuspendLambda : SuspendLambdaBase, TwoArgFunction<Any?, Any?, Any?> {
    /**
     * Set once per instance; 0, 1, 2 and 3 pick their bodies in create and invokeSuspend, and any
     * other value runs the uploads body.
     */
    @JvmField
    val switchId: Int
    /**
     * Resume point for bodies 0 to 2; bodies 3 and 4 use it as the page size and keep their resume
     * point in savedInt.
     */
    @JvmField
    var label = 0
    /**
     * Input of the body: the response for body 0, the review helper for 1, the environment for 2,
     * the page number for 3 and the search query for 4.
     */
    @JvmField
    var argument: Any? = null
    /**
     * Boolean kept across suspensions: the expectSuccess value in body 0, whether a review is
     * wanted in 1, whether the environment is the control one in 2, and the extra flag given to
     * bodies 3 and 4.
     */
    @JvmField
    var flag = false
    /**
     * The owning view model for bodies 2 to 4; body 0 keeps the saved response here while reading
     * its body, and body 1 keeps the review helper.
     */
    @JvmField
    var receiver: Any? = null
    /**
     * Integer kept across suspensions: the HTTP status in body 0, the treatment value in body 2,
     * and the resume point in bodies 3 and 4.
     */
    @JvmField
    var savedInt = 0

    /**
     * Used by create for body 0, which puts the response into argument right after construction.
     */
    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion) {
        switchId = 0
    }

    /**
     * General constructor for bodies 3 and 4: label takes the page size and flag the extra
     * boolean, so the copy made by create keeps both.
     */
    constructor(receiver: BaseViewModel?, arg1: Any?, label: Int, val1: Boolean, completion: Continuation<*>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.receiver = receiver
        argument = arg1
        this.label = label
        flag = val1
    }

    /**
     * Body 1; the boolean deciding whether to show the review is set into flag by create.
     */
    constructor(arg: InAppReviewHelper?, completion: Continuation<*>?) : super(2, completion) {
        switchId = 1
        argument = arg
    }

    constructor(receiver: TopUpViewModel?, arg: AppEnvironment?, completion: Continuation<*>?) : super(2, completion) {
        switchId = 2
        this.receiver = receiver
        argument = arg
    }

    /**
     * Builds a new instance with the captured values and the new completion, leaving this
     * instance's state untouched. Only bodies 0 and 1 keep value, as the response and the review
     * flag; bodies 2 to 4 drop it.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = when (switchId) {
        0 -> MultiStepSuspendLambda(2, completion).also {
            it.argument = value
        }
        1 -> MultiStepSuspendLambda(argument as InAppReviewHelper?, completion).also {
            it.flag = value as Boolean
        }
        2 -> MultiStepSuspendLambda(receiver as TopUpViewModel?, argument as AppEnvironment?, completion)
        3 -> MultiStepSuspendLambda(receiver as ElmeNiaViewModel?, argument as Int?, label, flag, completion, 3)
        else -> MultiStepSuspendLambda(receiver as UploadPickerViewModel?, argument as String?, label, flag, completion, 4)
    }

    /**
     * Casts p1 to what each body takes: a ClientResponse for 0, a Boolean for 1, and a WorkScope
     * for the rest, which create then ignores.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        0 -> (create(p1 as ClientResponse?, p2 as Continuation<*>?) as MultiStepSuspendLambda).invokeSuspend(UnitValue.instance)
        1 -> (create(p1 as Boolean, p2 as Continuation<*>?) as MultiStepSuspendLambda).invokeSuspend(UnitValue.instance)
        else -> (create(p1 as WorkScope?, p2 as Continuation<*>?) as MultiStepSuspendLambda).invokeSuspend(UnitValue.instance)
    }

    /**
     * On the first run result is a unit. On resume it carries the outcome of the last suspending
     * call, and each body passes it through throwOnFailure so that a failed step rethrows here.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (switchId) {
            0 -> {
                val res = argument as ClientResponse
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val unit = UnitValue.instance
                val status: Int
                val savedResponse: ClientResponse
                val text: String

                // Resumed after the body text was read: status and response come back from the
                // fields, and a DecodingFailure becomes a fixed placeholder text instead of an
                // error.
                if (state == 2) {
                    status = savedInt
                    savedResponse = receiver as ClientResponse
                    text = try {
                        ResultSupport.throwOnFailure(result)
                        result as String
                    } catch (cause: DecodingFailure) {
                        "<body failed decoding>"
                    }
                } else {
                    val shouldValidate: Boolean
                    val savedCall: Any?
                    if (state == 0) {
                        ResultSupport.throwOnFailure(result)
                        // Validation happens only when the call's expectSuccess attribute is true;
                        // otherwise the skip is traced and the body ends without error.
                        shouldValidate = res.clientCall().attributes.getValue(ValidationAttributes.expectSuccess) as Boolean
                        if (!shouldValidate) {
                            logger.trace("Skipping default response validation for ${res.clientCall().request().url}")
                            return unit
                        }
                        status = res.status().code
                        val response = res.clientCall()
                        // Statuses below 300 pass, as do calls already marked with
                        // skipDefaultValidation; e.g. a 204 returns here with no exception.
                        if (status < 300 || response.attributes.contains(skipDefaultValidation)) {
                            return unit
                        }
                        // Response, flag and status are stored before CallSaver.save so that
                        // resume point 1 can restore them.
                        argument = res
                        flag = shouldValidate
                        savedInt = status
                        label = 1
                        savedCall = CallSaver.save(response, this)
                        if (savedCall === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        // Resumed after the call was saved; result is the saved ClientCall.
                        status = savedInt
                        shouldValidate = flag
                        ResultSupport.throwOnFailure(result)
                        savedCall = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }

                    // The saved call is marked so that its own response is not validated again
                    val call = savedCall as ClientCall
                    call.attributes.put(skipDefaultValidation, unit)
                    // From here on the saved call's response is used for the body and the
                    // exception.
                    savedResponse = call.response()
                    text = try {
                        // Everything state 2 needs is stored before readBodyText, since that call
                        // may suspend.
                        argument = res
                        receiver = savedResponse
                        flag = shouldValidate
                        savedInt = status
                        label = 2
                        val body = SuspendExtensions.readBodyText(savedResponse, BodyCharsets.defaultCharset, this)
                        if (body === suspended) {
                            return suspended
                        }
                        body as String
                    } catch (cause: DecodingFailure) {
                        "<body failed decoding>"
                    }
                }

                // Picks the exception by status range: 302 gives RedirectStatusException, 404
                // ClientStatusException, 503 ServerStatusException, and anything else, e.g. 600,
                // StatusResponseException; each carries the response and the body text.
                val exception = when (status) {
                    in 300..399 -> RedirectStatusException(savedResponse, text)
                    in 400..499 -> ClientStatusException(savedResponse, text)
                    in 500..599 -> ServerStatusException(savedResponse, text)
                    else -> StatusResponseException(savedResponse, text)
                }

                logger.trace("Default response validation for ${res.clientCall().request().url} failed with $exception")
                // Reaching this point always fails the request with the chosen exception.
                throw exception
            }

            // Requests review info and launches the review dialog when flag is true, then runs a
            // store block and logs that the review is to be shown.
            1 -> {
                var action = argument as InAppReviewHelper
                val mgr = action.reviewManager
                val val2 = flag
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val unit = UnitValue.instance
                val kept: Int

                // Resume point 3 follows the store block, so only the log line is left.
                if (state == 3) {
                    ResultSupport.throwOnFailure(result)
                    Timber.a.a("Play In-App Review to be shown")
                    return unit
                }

                // Resume point 2 follows the review flow task; the helper is read back from
                // receiver.
                if (state == 2) {
                    kept = savedInt
                    action = receiver as InAppReviewHelper
                    ResultSupport.throwOnFailure(result)
                } else {
                    val reviewInfo: Any?
                    if (state == 0) {
                        ResultSupport.throwOnFailure(result)
                        // A false flag means no review is wanted, so nothing is requested.
                        if (!val2) {
                            return unit
                        }
                        flag = val2
                        label = 1
                        reviewInfo = SuspendExtensions.requestReviewInfo(mgr, this)
                        if (reviewInfo === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        reviewInfo = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }

                    // Without an activity reference or a live activity the body ends quietly after
                    // getting the review info, skipping the dialog and the store block.
                    val activityReference = action.activityReference ?: return unit
                    val activity = activityReference.get() as Activity? ?: return unit

                    receiver = action
                    flag = val2
                    savedInt = 0
                    label = 2
                    val rm = reviewInfo as ReviewTicketImpl
                    val reviewFlow: PendingTask<Void>
                    // When the ticket completes immediately no dialog is launched, and an already
                    // completed task is awaited instead.
                    if (rm.completesImmediately) {
                        reviewFlow = PendingTask()
                        reviewFlow.complete(null)
                    } else {
                        // Otherwise the wrapper activity gets the confirmation intent, the current
                        // window flags and a result receiver on the manager's handler that is
                        // handed tcs, and the task of tcs is awaited.
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", rm.pendingIntent)
                        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                        val tcs = CompletionSource<Void>()
                        val handler: Handler = mgr.handler
                        intent.putExtra("result_receiver", ReviewResultReceiver(handler, tcs))
                        activity.startActivity(intent)
                        reviewFlow = tcs.task
                    }
                    if (SuspendExtensions.awaitTask(reviewFlow, this) === suspended) {
                        return suspended
                    }
                    kept = 0
                }

                val store = action.reviewStore
                // The helper is no longer needed after this point, so receiver is cleared before
                // the store block may suspend.
                receiver = null
                flag = val2
                savedInt = kept
                label = 3
                if (ScopeRunner.runScoped(StoreSuspendBlock(store, null, 9), this) === suspended) {
                    return suspended
                }

                Timber.a.a("Play In-App Review to be shown")
                unit
            }

            // Reads the remote config variant and the auto-refresh setting, then either starts the
            // top-up loads or resets the UI state.
            2 -> {
                val val1 = receiver as TopUpViewModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val isControl: Boolean
                // Stays 1 only for the treatment variant in a production environment
                var treatmentInProduction = 1
                val autoRefresh: Any?

                if (state == 3) {
                    treatmentInProduction = savedInt
                    isControl = flag
                    ResultSupport.throwOnFailure(result)
                    autoRefresh = result
                } else {
                    val settingsFlow: Any?
                    if (state == 2) {
                        treatmentInProduction = savedInt
                        isControl = flag
                        ResultSupport.throwOnFailure(result)
                        settingsFlow = result
                    } else {
                        val config: Any?
                        if (state == 0) {
                            ResultSupport.throwOnFailure(result)
                            // Only the first config value is taken; a null snapshot counts as no
                            // treatment variant.
                            val configFlow = val1.configSource.observe()
                            label = 1
                            config = FlowOps.firstValueOrNull(configFlow, this)
                            if (config === suspended) {
                                return suspended
                            }
                        } else if (state == 1) {
                            ResultSupport.throwOnFailure(result)
                            config = result
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }

                        val latestConfig = config as RemoteConfigSnapshot?
                        val variant = latestConfig?.variant
                        val environment = CurrentEnvironment.current
                        // isControl is true when the current environment equals
                        // ControlEnvironment.value.
                        isControl = environment == ControlEnvironment.value
                        if (variant == TreatmentVariant) {
                            // E.g. a treatment variant with a non-production environment type sets
                            // 0, and any other variant sets 0 as well.
                            if ((environment.a as EnvironmentType) != EnvironmentType.PRODUCTION) {
                                treatmentInProduction = 0
                            }
                        } else {
                            treatmentInProduction = 0
                        }

                        val settings = val1.autoRefreshSettings
                        flag = isControl
                        savedInt = treatmentInProduction
                        label = 2
                        // autoRefreshEnabled may itself suspend before returning a flow, giving
                        // resume point 2; taking the flow's first value is resume point 3.
                        settingsFlow = settings.autoRefreshEnabled(this)
                        if (settingsFlow === suspended) {
                            return suspended
                        }
                    }

                    flag = isControl
                    savedInt = treatmentInProduction
                    label = 3
                    autoRefresh = FlowOps.firstValueOrNull(settingsFlow as ValueFlow, this)
                    if (autoRefresh === suspended) {
                        return suspended
                    }
                }

                // A null first value counts as auto refresh off.
                val shouldAutoRefreshTopUpData = (autoRefresh as Boolean?) ?: false

                // Loads only when auto refresh is on, the environment is not the control one and
                // treatmentInProduction is 0. E.g. a treatment variant outside production starts
                // four load blocks, the balance refresh and one more view model block, each launch
                // paired with an error block.
                if (shouldAutoRefreshTopUpData && !isControl && treatmentInProduction == 0) {
                    ScopeLaunchers.launchWithFallback(val1, TopUpLoadBlock(val1, null, 3), TopUpErrorBlock(val1, null, 4))
                    ScopeLaunchers.launchWithFallback(val1, TopUpLoadBlock(val1, null, 2), TopUpErrorBlock(val1, null, 3))
                    ScopeLaunchers.launchWithFallback(val1, TopUpLoadBlock(val1, null, 0), TopUpErrorBlock(val1, null, 1))
                    ScopeLaunchers.launchWithFallback(val1, TopUpLoadBlock(val1, null, 1), TopUpErrorBlock(val1, null, 2))
                    val1.startBalanceRefresh()
                    ScopeLaunchers.launchWithFallback(val1, ViewModelBlock(val1, null, 20), TopUpErrorBlock(val1, null, 6))
                } else {
                    // Otherwise uiState gets a new TopUpUiState built with null fields and false.
                    val1.uiState.setValue(TopUpUiState(null, null, null, false, 2046))
                }

                UnitValue.instance
            }

            3 -> {
                // Page size comes from label and the page number from argument, with null treated
                // as page 0; flag decides whether this page extends the current selection.
                val pageSize = label
                val page = argument as Int?
                val elmeNiaMode = receiver as ElmeNiaViewModel
                val mode = elmeNiaMode.mode
                val tracker = elmeNiaMode.loadTracker
                val val1 = flag
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = savedInt
                val loaded: Any?
                val isVideoPage: Boolean

                if (state == 0) {
                    ResultSupport.throwOnFailure(result)
                    (tracker.loading as AtomicBoolean).set(true)
                    // Resume point 1 marks a video page and 2 an image page, so after resuming the
                    // body still knows how to map the result.
                    when (mode) {
                        ElmeNiaMode.Video -> {
                            val source = elmeNiaMode.videoSource
                            val pageNumber = page ?: 0
                            savedInt = 1
                            loaded = ScopeRunner.runScoped(GenerationPageBlock(source, pageSize, pageNumber, null, 1), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            isVideoPage = true
                        }

                        ElmeNiaMode.Image -> {
                            val source = elmeNiaMode.imageSource
                            val pageNumber = page ?: 0
                            savedInt = 2
                            loaded = ScopeRunner.runScoped(GenerationPageBlock(source, pageSize, pageNumber, null, 0), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            isVideoPage = false
                        }

                        else -> throw NoBranchMatchedError()
                    }
                } else if (state == 1) {
                    ResultSupport.throwOnFailure(result)
                    loaded = result
                    isVideoPage = true
                } else if (state == 2) {
                    ResultSupport.throwOnFailure(result)
                    loaded = result
                    isVideoPage = false
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val iterable = loaded as Iterable<*>
                val items = ArrayList<PickerItem>(CollectionSizes.sizeOrDefault(iterable, 10))
                if (isVideoPage) {
                    for (video in iterable as Iterable<VideoGenerationItem>) {
                        // Video items are rebuilt into a GenerationRef from id, media URL and
                        // details, and carry poster and animation; image generations are used as
                        // they are, with null for both.
                        items.add(PickerItem(GenerationRef(video.id, video.mediaUrl, video.details), video.poster, video.animation, 4))
                    }
                } else {
                    for (generation in iterable as Iterable<GenerationRef>) {
                        items.add(PickerItem(generation, null, null, 14))
                    }
                }

                (tracker.loading as AtomicBoolean).set(false)

                // Applying the items is launched separately and not awaited by this body.
                ScopeLaunchers.launchTask(
                    elmeNiaMode,
                    ApplyItemsBlock(items, elmeNiaMode, null, 8)
                )

                // With no current picker state the body ends here, after the items were launched
                // and the loading flag was cleared.
                val preferences = elmeNiaMode.currentState() ?: return UnitValue.instance

                // Ids of the items on this page are handed to the tracker.
                val uploadedIds = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
                for (item in items) {
                    uploadedIds.add(item.generation.id)
                }
                tracker.rememberIds(uploadedIds)

                // Either extends the previous selection with this page or starts from this page only
                val mapped: Set<PickerItem>
                if (val1) {
                    val previous = preferences.selectedItems
                    // A missing previous selection starts from an empty LinkedHashSet before this
                    // page's items are added.
                    val merged: MutableSet<PickerItem> = if (previous != null) {
                        IterableOps.toMutableSetCopy(previous)
                    } else {
                        LinkedHashSet()
                    }
                    merged.addAll(items)
                    mapped = merged
                } else {
                    mapped = IterableOps.toSetCopy(items)
                }

                // The selection is sorted with a comparator and turned into a set; whether it is
                // empty is passed next to it into the new picker state.
                val deleted = IterableOps.toSetCopy(IterableOps.sortedWithComparator(mapped, com.google.gson.internal.j_2(29)))

                elmeNiaMode.pickerState.setValue(
                    PickerState.copyWithDefaults(preferences, deleted, false, deleted.isEmpty(), null, null, null, 113)
                )

                // Only video pages fetch thumbnails: one launch per item whose preview is null,
                // with errors going to IgnoreErrorBlock.
                if (mode == ElmeNiaMode.Video) {
                    val missingPreviews = ArrayList<PickerItem>()
                    for (item in items) {
                        if (item.preview == null) {
                            missingPreviews.add(item)
                        }
                    }
                    for (item in missingPreviews) {
                        val mediaUrl = item.generation.mediaUrl
                        ScopeLaunchers.launchWithFallback(
                            elmeNiaMode,
                            ThumbnailFetchBlock(elmeNiaMode, mediaUrl, item, null, 5),
                            IgnoreErrorBlock(2, null, 3)
                        )
                    }
                }

                UnitValue.instance
            }

            else -> {
                // Builds the uploads flow for the view model's account, the query in argument,
                // page size label and filter ALL, then collects it into an UploadsCollector built
                // with flag.
                val viewModel = receiver as UploadPickerViewModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = savedInt
                val element: Any?

                if (state == 0) {
                    ResultSupport.throwOnFailure(result)
                    (viewModel.loadTracker.loading as AtomicBoolean).set(true)
                    val repository = viewModel.repository
                    val accountId = viewModel.account.id
                    val query = argument as String?
                    val pageSize = label
                    val filter = UploadFilter.ALL
                    // Resume point 1 follows the flow's creation and 2 follows the end of
                    // collection, which just returns.
                    savedInt = 1
                    element = UploadsRepository.uploadsFlowWithDefaults(repository, accountId, query, pageSize, filter, null, this, 48)
                    if (element === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    ResultSupport.throwOnFailure(result)
                    element = result
                } else if (state == 2) {
                    ResultSupport.throwOnFailure(result)
                    return UnitValue.instance
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Collection may suspend for as long as the flow emits; the body ends only when
                // collect returns.
                val collector = UploadsCollector(viewModel, flag, 0)
                savedInt = 2
                if ((element as ValueFlow).collect(collector, this) === suspended) {
                    return suspended
                }
                UnitValue.instance
            }
        }
    }
}
