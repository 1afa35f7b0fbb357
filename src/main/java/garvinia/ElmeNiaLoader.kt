/*
 * Runs one of four loading jobs chosen by caseId, and each job casts the untyped constructor
 * fields to what it needs. Cases 0 and 2 and the default set a loading flag, then start a request
 * with extraArg as runId and offset as limit, and collect the results with isEnabled passed to the
 * collector. Case 1 fetches media and returns a MediaResult. A field of the wrong type throws
 * ClassCastException.
 */
package garvinia

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.filter.Detail
import app.elmenia.ElmeNiaViewModel
import app.elmenia.GenerationsCollector
import app.media.MediaProvider
import app.media.MediaResult
import app.media.limits.LimitDimensions
import app.media.limits.MediaMode
import app.media.limits.NoLimits
import app.request.ApiResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import app.wrapper.launchRequest

internal class ElmeNiaLoader(
    private val caseId: Int,
    private val scratch: Any?,
    private val payload: Any?,
    private val extraArg: Any?,
    private val offset: Int,
    private val isEnabled: Boolean,
) {
    /**
     * Returns Unit for the collecting cases and a MediaResult for case 1; any caseId other than 0,
     * 1 or 2 runs the reference loader.
     */
    suspend fun invoke(argument: Any?): Any? =
        when (caseId) {
            0 -> loadGenerations()
            1 -> loadMedia(argument as Boolean)
            2 -> loadPickerGenerations(argument as CoroutineScope)
            else -> ReferenceGenerationsLoader(scratch, payload, extraArg, offset, isEnabled).loadReferenceGenerations()
        }

    private suspend fun loadGenerations() {
        val vm = scratch as GenerationDetailsViewModel
        (vm.downloadNotifier.isLoading as AtomicBoolean).set(true)
        vm.fetchGenerationUseCase(
            argsList = payload as ApiResult,
            runId = extraArg as String,
            limit = offset,
        ).collect(ImageListCollector(vm, isEnabled, 0))
    }

    private suspend fun loadMedia(enabled: Boolean): MediaResult {
        val provider = payload as MediaProvider
        val args = provider.fetchMedia()
        // The version is the hash of the fetched args, or 0 when there are none.
        val version = args?.hashCode() ?: 0
        // Here extraArg is a suspend function that turns the enabled flag into the count.
        val count = (extraArg as suspend (Boolean) -> Int).invoke(enabled)
        return MediaResult(args, version, count)
    }

    private suspend fun loadPickerGenerations(scope: CoroutineScope) {
        val p = payload as ElmeNiaViewModel
        (p.pickerState.isLoading as AtomicBoolean).set(true)
        val type =
            when (p.mode) {
                ElmeNiaMode.Video -> MediaMode.MOTION_ONLY
                ElmeNiaMode.Image -> MediaMode.IMAGE_ONLY
            }
        // A dimension limit applies only in video mode with supportsHd; every other case sends
        // NoLimits.
        val dimensions =
            if (p.mode == ElmeNiaMode.Video &&
                p.args.supportsHd
            ) {
                LimitDimensions(720, 2160)
            } else {
                NoLimits
            }
        p.repository
            .launchRequest(
                runId = extraArg as String,
                limit = offset,
                mediaType = type,
                dimension = dimensions,
            ).collect(GenerationsCollector(p, scope, isEnabled, 0))
    }
}
