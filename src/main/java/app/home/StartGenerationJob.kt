/*
 * Each function stores the event's modelId and saves a generate-type string. It then navigates to
 * BlueprintDetail when signed in, or else to auth with GenerateEntry as the next destination.
 */
package app.home

import app.navigation2.GenerateEntry

internal suspend fun HomeViewModel.startImageGeneration(event: UiEvent, currentState: HomeContent) {
    // Callers must pass a ContentParams, because any other UiEvent makes this cast throw.
    val ev = event as ContentParams
    val modelId = ev.modelId

    newSource.generateRepository.selectedModelIdRef.set(modelId)

    featuredSource.saveGenerateType("image_generation")

    // The check isSignedIn == true treats null as signed out, so a null flag routes to OpenAuth.
    navigate(
        if (currentState.isSignedIn == true) BlueprintDetail else OpenAuth(nextDestination = GenerateEntry),
    )
}

internal suspend fun HomeViewModel.startVideoGeneration(event: UiEvent, currentState: HomeContent) {
    val ev = event as ImageItem
    val modelId = ev.modelId

    topSource.generationParams.apply {
        styleIdRef.set(modelId)
        presetIdRef.set(null)
    }

    featuredSource.saveGenerateType("video_gen")

    navigate(
        if (currentState.isSignedIn == true) BlueprintDetail else OpenAuth(nextDestination = GenerateEntry),
    )
}
