package app.generation3

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import android.os.Parcelable
import app.adapters.ResumableBlock
import app.detail.DetailRequest
import app.generation5.GarviNiaViewModel
import app.navigation.NavigationViewModel
import app.navigation5.GenerationsCollector
import app.filter.Detail as FenveLiaConfig
import app.fenvelia.FenveLiaViewModel
import app.store.DowngradeInfo
import vd.StoreValue
import app.util.CommonUtils
import filter.IntRangeFilter
import filter.MediaFilter
import filter.NoRangeFilter
import kotlinx.coroutines.CoroutineScope

/**
 * type selects the job: 0 loads a generation picker page, 1 a reference picker page, 2 a downgrade
 * lookup, and anything else a detail page.
 */
class PickerCoroutine private constructor(
    private val type: Int,
    private val receiver: Any?,
    private val subject: Any?,
    private val input: Any?,
    private val step: Int,
    private val flag: Boolean,
) {

    constructor(owner: NavigationViewModel, subject: Parcelable, input: String?, step: Int, flag: Boolean, type: Int) :
        this(type, owner, subject, input, step, flag)

    /**
     * receiver stays null here. invoke supplies the CoroutineScope that runVideo casts it to.
     */
    constructor(viewModel: ElmeNiaViewModel, input: String?, step: Int, flag: Boolean) :
        this(0, null, viewModel, input, step, flag)

    /**
     * The block is stored as input, and its Boolean argument comes from invoke.
     */
    constructor(info: DowngradeInfo, block: suspend (Boolean) -> Any?) :
        this(2, null, info, block, 0, false)

    // Each call runs on a fresh instance bound to the given argument
    suspend fun invoke(value: Any?): Any? {
        val coroutine = when (type) {
            0 -> PickerCoroutine(0, value, subject, input, step, flag)
            1 -> PickerCoroutine(1, receiver, subject, input, step, flag)
            // For type 2 the invoke argument must be a Boolean, and it becomes the flag.
            2 -> PickerCoroutine(2, receiver, subject, input, step, value as Boolean)
            else -> PickerCoroutine(3, receiver, subject, input, step, flag)
        }
        return coroutine.invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        return when (type) {
            0 -> runVideo()
            1 -> runImage()
            2 -> runDowngrade()
            else -> runDetail()
        }
    }

    private suspend fun runVideo() {
        val container = subject as ElmeNiaViewModel
        val pickerMode = container.pickerMode
        val remaining = receiver as CoroutineScope
        // Stays paused until SelectionCollector receives a page.
        container.loading.paused.set(true)
        val mediaFilter = when (pickerMode) {
            ElmeNiaMode.Video -> MediaFilter.MOTION_ONLY
            ElmeNiaMode.Image -> MediaFilter.IMAGE_ONLY
        }
        val limitToVideo = pickerMode == ElmeNiaMode.Video
        // Dimensions are limited to 720..2160 only in video mode with the saved route flag set.
        val dimensionsFilter = if (limitToVideo && container.savedState.limitToVideoUploadDimensions) {
            IntRangeFilter(720, 2160)
        } else {
            NoRangeFilter
        }
        // input is the page cursor, and step the page size. flag reaches SelectionCollector as
        // merge.
        val flow = container.repository.sendRequest(cursor = input as String?, limit = step, mediaFilter = mediaFilter, dimensions = dimensionsFilter)
        flow.collect(SelectionCollector(container, remaining, flag, 0))
    }

    private suspend fun runImage() {
        val vm = receiver as FenveLiaViewModel
        val config = subject as FenveLiaConfig
        vm.loading.paused.set(true)
        val dimensionsFilter = if (config.isVideo && config.limitVideoGenerationsToUploadDimensions) {
            IntRangeFilter(720, 2160)
        } else {
            NoRangeFilter
        }
        val repository = vm.navigator.repository
        val mediaFilter = if (config.isVideo) MediaFilter.MOTION_ONLY else MediaFilter.IMAGE_ONLY
        val flow = repository.sendRequest(cursor = input as String?, limit = step, mediaFilter = mediaFilter, dimensions = dimensionsFilter)
        flow.collect(SelectionCollector(vm, config, flag, 1))
    }

    private suspend fun runDowngrade(): Any? {
        val info = subject as DowngradeInfo
        val res = info.resolveVersion()
        // The hash is 0 when no version resolves.
        val hash = res?.hashCode() ?: 0
        val block = input as suspend (Boolean) -> Any?
        val result = (block.invoke(flag) as Number).toInt()
        return StoreValue(res, hash, result)
    }

    private suspend fun runDetail() {
        val vm = receiver as GarviNiaViewModel
        vm.featureFlags.paused.set(true)
        val holder = vm.configStore
        val flow = CommonUtils.runOnDefault(ResumableBlock(holder, subject as DetailRequest, input as String?, step, null, 4))
        flow.collect(GenerationsCollector(vm, flag, 1))
    }
}
