/*
 * Runs one of ten suspend operations chosen by the fixed `$surface` number, using the source,
 * position and payload values captured when the object is built. invoke is the only entry point:
 * it casts those captured values, and for two branches the invoke argument, to the types the
 * chosen private method needs, then returns that method's result. Branches range from page loading
 * and store reads to starting generation jobs, checking HTTP responses and fetching one generated
 * image. Each branch reads its own inputs, so at most one method runs per call.
 */
package app.data.remote

import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import auth.LoggedIn
import errors.ErrorHandler
import featureui.FeatureModel
import features.FeatureValue
import generation.GenerationJob
import generation.GenerationModel
import graphql.QueryFlows
import history.HistoryModel
import images.AuthenticatedResultFlow
import app.generation.remote.GeneratedImageRepository
import images.UnauthenticatedResultFlow
import jobs.JobUpdate
import listing.ListingModel
import modes.CustomMode
import paging.PageLoader
import policies.FetchOption
import results.ResultItem
import results.ResultPage
import session.LoadTask
import settings.FeatureRepositoryImpl
import settings.SettingsUpdater
import store.UpdateTask
import tasks.TaskRunner

/**
 * The constructor does not check that source, position and payload match `$surface`; a mismatch
 * shows up only later, as a ClassCastException inside invoke.
 */
class GeneratedImageFetcher(
    private val `$surface`: Int,
    private var source: Any?,
    private var position: Int,
    private var payload: Any?,
) {

    /**
     * Only surfaces 1 and 6 read arg. Any number outside 0 to 8, such as 9 or -1, falls through to
     * updateFeature.
     */
    suspend operator fun invoke(arg: Any?): Any? {
        return when (`$surface`) {
            0 -> loadPage(source as PageLoader, position, payload as PageRequest)
            1 -> scrollToItem(arg as h8.h1_2, payload as n8.v_2, position)
            2 -> loadListingItems(payload as ListingModel)
            3 -> applyUpdate(source as SettingsUpdater, position, payload as String)
            4 -> startGeneration(source as GenerationJob, payload as GenerationModel)
            5 -> loadStoredItems(payload as GenerationModel)
            6 -> validateResponse(arg as nu.h_2)
            7 -> fetchGeneratedImage(source as GeneratedImageRepository, payload as String)
            8 -> resolveItems(source as HistoryModel, position, payload as String)
            else -> updateFeature(source as FeatureModel, position, payload as FeatureValue)
        }
    }

    /**
     * Returns Unit: the page number and the request's filter are handed to the loader unchanged.
     */
    private suspend fun loadPage(loader: PageLoader, page: Int, request: PageRequest) {
        loader.load(page, request.filter)
    }

    private suspend fun scrollToItem(scope: h8.h1_2, state: n8.v_2, index: Int) {
        val scrollScope = n8.s_2(scope, state, 0)
        // state.f must currently hold an n8.o_2. Its i value goes to the call below together with
        // the index and the constant 100.
        val layoutInfo = state.f.value as n8.o_2
        p8.u0_2.a(scrollScope, index, 100, layoutInfo.i)
    }

    // Any failure while loading yields an empty list.
    private suspend fun loadListingItems(listing: ListingModel): Any? {
        return runCatching {
            // The cast of listing.store sits inside runCatching, so a store of any other type also
            // ends in the empty list instead of an exception.
            val flow = TaskRunner.run(LoadTask(listing.store as store.ItemStore, true, null, 5))
            fx.n_2.s(flow)
        }.getOrDefault(emptyList<Any?>())
    }

    private suspend fun applyUpdate(updater: SettingsUpdater, value: Int, key: String): Any? {
        return cj.b_2.k(updater.context, UpdateTask(value, key, null))
    }

    private suspend fun startGeneration(job: GenerationJob, model: GenerationModel) {
        val mode = job.mode
        val cost = job.cost
        // A job whose mode is not CustomMode, or that has no cost, skips the cost check entirely.
        // It is only observed through primaryChecker, and the method then returns.
        if (mode !is CustomMode || cost == null) {
            val checks = model.primaryChecker.observe(job.id, mode.isEnabled())
            fx.n_2.j(checks, JobUpdate(model, job, null, 17))
            return
        }

        // A CustomMode job with a cost starts only when costChecker accepts that cost; on
        // rejection nothing happens.
        if (model.costChecker.check(cost)) {
            model.start(job)
        }
    }

    // Any failure while loading yields an empty list.
    private suspend fun loadStoredItems(model: GenerationModel): Any? {
        return runCatching {
            val store = model.store
            // Unlike loadListingItems, the store is used without a cast.
            val flow = TaskRunner.run(LoadTask(store, true, null, 5))
            fx.n_2.s(flow)
        }.getOrDefault(emptyList<Any?>())
    }

    private suspend fun validateResponse(response: nu.h_2) {
        val expectSuccess = response.b().getAttributes().c(su.s_2.c)

        // A call whose attributes lack the su.s_2.c flag is only logged and never throws.
        if (!expectSuccess) {
            su.e_2.b.q("Skipping default response validation for " + response.b().c().getUrl())
            return
        }

        val statusCode = response.f().a
        val originCall = response.b()

        // Statuses below 300 pass, for example 204. A call that already carries the su.e_2.a
        // attribute also passes; that is the marker set just below, so the same call cannot raise
        // a second exception.
        if (statusCode < 300 || originCall.getAttributes().b(su.e_2.a)) {
            return
        }

        val exceptionCall = cj.h_2.z(originCall)

        exceptionCall.getAttributes().f(su.e_2.a, Unit)

        val exceptionResponse = exceptionCall.d()

        // If the body cannot be decoded, placeholder text is used so that the status-based
        // exception is still built and thrown.
        val exceptionResponseText = try {
            ql.g_2.b(exceptionResponse, rw.a_2.a)
        } catch (a: pv.a_2) {
            "<body failed decoding>"
        }

        // For example, 404 gives su.d_2 with 0, 302 gives 1, 503 gives 2, and 600 gives a plain
        // cv.e0_2.
        val exception: cv.e0_2 =
            when (statusCode) {
                in 300..399 -> su.d_2(exceptionResponse, exceptionResponseText, 1)

                in 400..499 -> su.d_2(exceptionResponse, exceptionResponseText, 0)

                in 500..599 -> su.d_2(exceptionResponse, exceptionResponseText, 2)

                else -> cv.e0_2(exceptionResponse, exceptionResponseText)
            }

        su.e_2.b.q("Default response validation for " + response.b().c().getUrl() + " failed with " + exception)

        throw exception
    }

    private suspend fun fetchGeneratedImage(repository: GeneratedImageRepository, id: String): Any? {
        val authState = fx.n_2.s(repository.authStore.authState())
        // Only a state equal to LoggedIn takes the authenticated path; every other state uses the
        // unauthenticated query.
        val loggedIn = authState == LoggedIn

        val results = if (!loggedIn) {
            val resp = QueryFlows.flow(
                repository.client.query(
                    Android_GeneratedImageQuery_UnauthenticatedQuery(id, false),
                ),
                Android_GeneratedImageQuery_UnauthenticatedQuery.Data::class,
                null,
                FetchOption(2),
            )

            fx.s_2(
                UnauthenticatedResultFlow(resp, resp, repository, 1),
                ErrorHandler(3, null, 15),
            )
        } else {
            // A session is requested only for signed-in users, and its token goes into the query.
            val session = fx.n_2.q(repository.sessions.session(true))
            val leonardoResp = QueryFlows.flow(
                repository.client.query(
                    Android_GeneratedImageQuery(id, session.token, true),
                ),
                Android_GeneratedImageQuery.Data::class,
                null,
                FetchOption(3),
            )

            fx.s_2(
                AuthenticatedResultFlow(leonardoResp, leonardoResp, repository, session, 1),
                ErrorHandler(3, null, 14),
            )
        }

        return fx.u0_2(results, repository, 7)
    }

    private suspend fun resolveItems(model: HistoryModel, page: Int, cursor: String): Any? {
        val res = model.repository.page(page, cursor)
        // Each item is copied with its resolved() value; the other fields pass through as the
        // repository returned them.
        val chosen = res.items.map { x -> ResultItem.copyWith(x, null, x.resolved(), 1791) }

        return ResultPage(chosen, res.hasMore, res.cursor, res.total)
    }

    private suspend fun updateFeature(model: FeatureModel, id: Int, value: FeatureValue) {
        (model.repository as FeatureRepositoryImpl).set(id, value)
    }
}
