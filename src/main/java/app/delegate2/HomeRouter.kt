/*
 * The home screen's router: it reads the blueprints chosen on home and asks for the search screen
 * or the blueprints tab, over the app-wide navigation requests the permission checker carries.
 */
package app.delegate2

import kotlinx.coroutines.flow.SharedFlow
import permissions.PermissionChecker

/**
 * The home screen's router over the app-wide navigation requests of [checker]. Formerly kind 32 of
 * [TaggedDelegate].
 */
class HomeRouter(private val checker: PermissionChecker) {

    /** Each blueprint chosen on home, as its id and whether it opens inline. */
    val blueprintSelections: SharedFlow<Pair<String, Boolean>>
        get() = checker.blueprintSelections

    /** Asks to open search with [query]. */
    fun openSearch(query: String?) = checker.openSearch(query)

    /** Asks to open the blueprints tab. */
    fun openBlueprints() = checker.openBlueprints()
}
