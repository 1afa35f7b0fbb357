/*
 * The merged generation reader that the DI graph builds four ways: over the event channel holder
 * (the activity component's createGenerationReader), over the pending-generations repository (the
 * singleton module's generation view model), over the generations store (the profile screen), and
 * with the kind 15 over the detail screen's media saver. It holds what it was built with; built
 * over the generations repository and the signed-in user's details, it fetches the profile's
 * pages of a user's generations.
 */
package reader

import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import app.billing2.AppConfig
import generations.GenerationsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A reader of generations over [source], what the DI graph built it with; [kind] is the merged
 * class's selector, given only by the detail screen's graph branch (15) and left at
 * [NO_KIND] by the one-argument forms. [fetchPage] needs the form built over the generations
 * repository and the user's details.
 */
class GenerationReader(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
) {
    /** The one-argument forms the graph builds over a single binding. */
    constructor(source: Any?) : this(NO_KIND, source)

    /**
     * The profile's form: pages come from [repository], and the signed-in user whose own
     * generations a page shows from [user].
     */
    constructor(repository: GenerationsRepository, user: AppConfig) : this(NO_KIND, repository) {
        this.user = user
    }

    /** The signed-in user's details, for the profile's form. */
    private var user: AppConfig? = null

    private val pageFlow = MutableStateFlow<List<Android_UserGenerationsQuery.Generation>>(emptyList())

    /** The last page [fetchPage] loaded, newest generation first (empty until one is loaded). */
    val pages: StateFlow<List<Android_UserGenerationsQuery.Generation>> = pageFlow.asStateFlow()

    /**
     * Loads [pageSize] generations of the user [userId] (null: the signed-in user's own), the
     * first ones or those created before [createdBefore] (a page's cursor), keeps them in [pages]
     * and returns them. Throws IllegalStateException when this reader was not built over the
     * generations repository and the user's details, and the server's errors as the repository
     * does.
     */
    suspend fun fetchPage(pageSize: Int, userId: String? = null, createdBefore: String? = null): List<Android_UserGenerationsQuery.Generation> {
        val repository = source as? GenerationsRepository
            ?: throw IllegalStateException("A page needs the reader built over the generations repository, not $source")
        val owner = userId
            ?: user?.getUserDetails()?.userId
            ?: throw IllegalStateException("A page of the user's own generations needs the user's details")
        val page = repository.userGenerationsPage(owner, pageSize, createdBefore, isUserAuthenticated = userId == null)
        pageFlow.value = page
        return page
    }

    companion object {
        /** The kind of a reader built without one. */
        const val NO_KIND: Int = -1
    }
}
