/*
 * Runs one suspendable paging or lookup job chosen by a type code. A caller builds an instance
 * with the owner view model, a request subject, a cursor, a page size and a merge flag, then calls
 * invoke. invoke copies those fields into a new instance, and invokeSuspend dispatches on the
 * type. The page jobs pause the owner's tracker, request a flow and pass each page to a collector
 * along with the flag. The downgrade job returns a StoreValue instead.
 */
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
 * type selects the job: 1 loads a reference picker page, 2 runs a downgrade lookup, and anything
 * else a detail page; the generation picker's page load (formerly type 0) stands in PickerPageLoad.
 */
class PickerCoroutine private constructor(
    private val type: Int,
    private val receiver: Any?,
    private val subject: Any?,
    private val input: Any?,
    private val step: Int,
    private val flag: Boolean,
) {

    /**
     * Page-load form: input is the cursor (null for the first page), step is the page size, and
     * flag says whether the page merges into the items already loaded.
     */
    constructor(owner: NavigationViewModel, subject: Parcelable, input: String?, step: Int, flag: Boolean, type: Int) :
        this(type, owner, subject, input, step, flag)

    /**
     * Downgrade form: the stored flag stays false until invoke supplies the Boolean that is passed
     * to the block.
     */
    constructor(info: DowngradeInfo, block: suspend (Boolean) -> Any?) :
        this(2, null, info, block, 0, false)

    // Each call runs on a fresh instance bound to the given argument
    suspend fun invoke(value: Any?): Any? {
        val coroutine = when (type) {
            1 -> PickerCoroutine(1, receiver, subject, input, step, flag)
            // Only the downgrade job reads the argument, and a value that is not a Boolean throws
            // ClassCastException here.
            2 -> PickerCoroutine(2, receiver, subject, input, step, value as Boolean)
            else -> PickerCoroutine(3, receiver, subject, input, step, flag)
        }
        return coroutine.invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        return when (type) {
            1 -> runImage()
            2 -> runDowngrade()
            else -> runDetail()
        }
    }

    private suspend fun runImage() {
        val vm = receiver as FenveLiaViewModel
        val config = subject as FenveLiaConfig
        vm.loading.paused.set(true)
        // The 720..2160 range filter applies only to video configs that ask for it, and every
        // other request uses no size filter.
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
        // A null version hashes to 0, and the block's result must be a Number or the cast throws.
        val hash = res?.hashCode() ?: 0
        val block = input as suspend (Boolean) -> Any?
        val result = (block.invoke(flag) as Number).toInt()
        return StoreValue(res, hash, result)
    }

    private suspend fun runDetail() {
        val vm = receiver as GarviNiaViewModel
        // The flags tracker is paused before the request runs on the default dispatcher, and flag
        // goes to GenerationsCollector unchanged.
        vm.featureFlags.paused.set(true)
        val holder = vm.configStore
        val flow = CommonUtils.runOnDefault(ResumableBlock(holder, subject as DetailRequest, input as String?, step, null, 4))
        flow.collect(GenerationsCollector(vm, flag, 1))
    }
}
