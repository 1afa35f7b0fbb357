/*
 * A start-up task MainViewModel launches: it loads, one after the other, the image-model
 * configuration, the video-model configuration, the omni-model configuration and the model display
 * names of the active model release, so the generation screens and the upscale sheet find them
 * cached. Formerly kind 6 of ServiceCoroutine (MainViewModelTask); the order of the others is that
 * of SessionCollector.loadConfigs, the same task in the view model's other version.
 */
package app.di

import app.runtime.OmniConfigLoader
import app.util.CommonUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Loads [composable]'s image-model, video-model and omni-model configurations (each on the
 * default dispatcher), then its model names; each load finishes before the next starts, and a
 * failure ends the task and goes to the error task the view model pairs it with. Formerly kind 6
 * of [ServiceCoroutine]; [completion] is what the compiled lambda was built with.
 */
class ModelConfigPreloadTask(
    @JvmField val composable: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = composable
        val imageConfig = model.getImageModelConfigurationUseCase
        CommonUtils.runOnDefault { imageConfig() }
        val videoConfig = model.getVideoModelConfigurationUseCase
        CommonUtils.runOnDefault { videoConfig() }
        val omniConfig = model.getOmniModelConfigurationUseCase
        CommonUtils.runOnDefault { OmniConfigLoader.f(omniConfig, OmniConfigLoader.g(omniConfig)) }
        model.getModelMatrixModelNamesUseCase()
    }
}
