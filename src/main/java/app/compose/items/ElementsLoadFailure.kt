/*
 * What the elements screen shows when loading its elements, or confirming the selection, fails:
 * the error view with its retry button.
 */
package app.compose.items

import app.error2.AppException

/**
 * The failure handler of [ElementsViewModel]'s load and confirm work (the compiled code names it as
 * kind 9 of an R8-merged QuasaLorLambda, which the tree lacks): the state becomes [Loading] around
 * the current content with its initialisation error set, which the screen shows as its error view;
 * a retry loads again.
 */
class ElementsLoadFailure(private val viewModel: ElementsViewModel) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        val holder = viewModel.uiStateHolder
        val current = holder.value
        val content = current as? Content ?: (current as? Loading)?.content ?: Content()
        holder.update(Loading(content.copy(hasInitialisationApiError = true)))
    }
}
