/*
 * Saves the model picked in an image or video generation click into a generate repository and
 * marks that feature as used. It then routes signed-in users to the generate tab, and everyone
 * else to auth with the generate tab as the next destination.
 */
package app.home2

import app.navigation2.GenerateEntry

class HandleGenerationResultSuspend(
    private val viewModel: HomeViewModel,
    private val action: UiAction,
    private val state: FeedState,
) {
    suspend fun handleImage() {
        val generateRepository = viewModel.adsRepository.generateRepository
        // The cast throws unless the action passed in is OnImageGenerationClicked.
        generateRepository.pendingImageModel.set((action as OnImageGenerationClicked).modelId)
        viewModel.featureFlags.markUsed("image_generation")
        // isSignedIn is nullable, and null counts as signed out.
        viewModel.handle(
            if (state.isSignedIn == true) OpenGenerateTab else OpenAuth(GenerateEntry),
        )
    }

    suspend fun handleVideo() {
        val modelId = (action as OnVideoGenerationClicked).modelId
        val generateRepository = viewModel.paywallState.generateRepository
        generateRepository.pendingVideoModel.set(modelId)
        // Resets the pending video input to null along with setting the new model.
        generateRepository.pendingVideoInput.set(null)
        viewModel.featureFlags.markUsed("video_gen")
        viewModel.handle(
            if (state.isSignedIn == true) OpenGenerateTab else OpenAuth(GenerateEntry),
        )
    }
}
