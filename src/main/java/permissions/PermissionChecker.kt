/*
 * The app-wide singleton that the home screen's router wraps: it carries requests from the home
 * screen (a blueprint chosen, search or the blueprints tab asked for) to whoever navigates.
 */
package permissions

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds the home screen's navigation requests as flows: [blueprintSelections] gives each chosen
 * blueprint's id and whether it opens inline, [searchRequests] each search query (null for an
 * empty search) and [blueprintsRequests] each request for the blueprints tab.
 */
class PermissionChecker {
    private val selections = MutableSharedFlow<Pair<String, Boolean>>(extraBufferCapacity = 16)
    private val searches = MutableSharedFlow<String?>(extraBufferCapacity = 16)
    private val blueprints = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /** Each blueprint chosen, as its id and whether it opens inline. */
    val blueprintSelections: SharedFlow<Pair<String, Boolean>> get() = selections

    /** Each search asked for, with its query. */
    val searchRequests: SharedFlow<String?> get() = searches

    /** Each request to open the blueprints tab. */
    val blueprintsRequests: SharedFlow<Unit> get() = blueprints

    /** Asks to open [id], inline or not. */
    fun selectBlueprint(id: String, inline: Boolean) {
        selections.tryEmit(id to inline)
    }

    /** Asks to open search with [query]. */
    fun openSearch(query: String?) {
        searches.tryEmit(query)
    }

    /** Asks to open the blueprints tab. */
    fun openBlueprints() {
        blueprints.tryEmit(Unit)
    }
}
