/*
 * Navigation event that returns a picked guidance media item to the previous screen and then goes
 * back. It finds the result key in the current route and falls back to a fixed key.
 */
package app.collect

import androidx.navigation.NavController

import app.domain.models.SelectedGuidanceMedia

import app.navigation4.ElmeNia

import androidx.navigation.toRoute

data class CloseWithResult(
    val image: SelectedGuidanceMedia
) : ElmeNiaEvent() {

    override fun accept(nav: NavController) {
        // The last back-stack entry is read as an ElmeNia route so the caller's chosen resultKey
        // can be used.
        val backStackEntry = nav.backStack.lastOrNull()
        val destination = backStackEntry?.toRoute<ElmeNia>()
        // If there is no entry or no resultKey, the default key is used, so the receiving screen
        // must read that same key.
        val key = destination?.resultKey ?: "picked_image_result_key"

        // Hands the picked image back to the previous screen before leaving.
        nav.previousBackStackEntry?.savedStateHandle?.set(key, image)
        // back() must come after the write, because previousBackStackEntry stops pointing at the
        // caller once this entry is popped.
        nav.back()
    }
}
