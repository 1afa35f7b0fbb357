/*
 * The work the generate entry's view model starts when it is built: it opens the generation
 * screen the user chose last, or image generation when none is stored.
 */
package app.generate

import app.generation6.GenerateTypeStore
import app.model3.Shape2
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored generation type from [generateTypeStore] and has [viewModel] navigate to that
 * tool's screen; with no stored type it opens image generation. Formerly kind 26 of the merged
 * suspend lambda app.generation.BlueprintTaskContinuation; [completion] and [kind] are what the
 * compiled lambda was built with.
 */
class GenerateEntryStart(
    private val generateTypeStore: GenerateTypeStore,
    private val viewModel: GenerateEntryViewModel,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigate(generateTypeStore.getGenerateType() ?: Shape2)
    }
}
