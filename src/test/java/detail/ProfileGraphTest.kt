/*
 * Checks the profile's view model as the DI graph builds it for the profile route (view-model
 * switch 34), against a local GraphQL server: another user's profile asks for that user's
 * generations and shows their images in its grid; the signed-in user's own profile shows their
 * name, plan and tokens and asks for their own generations; sharing a profile shares its link;
 * generations the server won't give show the API error, and Retry then shows them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.navigation5.ProfileUiEvent
import app.navigation5.ProfileUiState
import app.profile2.OnShareProfileClicked
import app.profile2.ProfileViewModel
import app.profile2.ShareLinkAction
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import ai.leonardo.leonardo.R
import androidx.lifecycle.viewModelScope
import app.ui3.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The profile route's view model, built by the graph over the app's GraphQL client. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProfileGraphTest {

    /**
     * Created anew in start for each test and closed in stop. A change one test makes to the
     * answers (such as the failed-load test removing the generations reply) therefore never
     * reaches another test. The server also sets the app.graphql.url system property while it is
     * open and clears it on close.
     */
    private lateinit var server: LocalGraphQl
    /**
     * Built in start, before any test builds its graph, so the Auth category already holds the
     * fixed-session plugin when the graph's client first asks for a session. Closed in stop, which
     * gives the category back as it was found.
     */
    private lateinit var signedIn: SignedInAuth
    /**
     * Holds the view models a test registers, so that stop can clear them. Clearing cancels their
     * viewModelScope work before the Auth category and the server are taken away.
     */
    private val viewModels = ViewModelStore()

    /**
     * By default the server answers only the generations query, with PAGE. A test that needs
     * another reply, or no reply, edits server.answers after this runs.
     */
    @Before
    fun start() {
        server = LocalGraphQl(mutableMapOf(GENERATIONS to PAGE))
        signedIn = SignedInAuth()
    }

    @After
    fun stop() {
        // Tear-down runs in reverse order of use. View models are cleared first so their
        // coroutines stop. Then the Auth category is restored. Last, the server stops and the URL
        // property is cleared. Closing the server earlier could let a still-running request fail
        // against a closed port.
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    @Test
    fun anotherUsersProfileShowsTheirGenerations() {
        // Each test builds its own graph after start has set the URL property, so graph objects
        // are not shared between tests.
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        // The route's userIdToQuery names whose profile is shown. The test later checks that this
        // same id, u-2, is in the generations request body.
        val route = SavedStateHandle(mapOf("userIdToQuery" to "u-2", "username" to "mia"))
        // The cast fails at once if this switch index builds anything other than ProfileViewModel.
        val viewModel = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 34)
            .get() as ProfileViewModel

        // awaitMain idles the main looper and polls until this gives a value. "as?" yields null
        // while the state is not a ProfileUiState, and takeIf yields null while no generations
        // have arrived. If neither changes within 20 s, awaitMain throws AssertionError.
        val shown = awaitMain { (viewModel.rootGraph.value() as? ProfileUiState)?.takeIf { it.fetchedGenerations != null } }

        assertTrue(shown.isOtherUsersProfile)
        // PAGE holds exactly one generation with one image, so the mapped list has a single
        // id-to-url pair.
        assertEquals(listOf("image-1" to "https://images.example/image-1.jpg"), shown.fetchedGenerations!!.map { it.id to it.url })
        // single() also checks that exactly one generations request was sent for this profile.
        assertTrue(server.sent(GENERATIONS).single().contains("\"userId\":\"u-2\""))
    }

    @Test
    fun ownProfileShowsTheSignedInUserTheirPlanAndGenerations() {
        // The reply is added before the graph is built, so that the user-details reload in
        // loadSession gets it. Without it, the server answers that query with its error body.
        server.answers["android_CurrentUserDetailsQuery"] = SignedInAuth.USER_DETAILS
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        // An empty SavedStateHandle carries no userIdToQuery. The assertions below expect the view
        // model to show the signed-in user's own profile.
        val viewModel = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 34)
            .get() as ProfileViewModel
        // Runs on the view model's scope, so the auth refresh and the user-details reload share
        // the view model's lifetime. This call returns only once the user repository holds the
        // details.
        signedIn.loadSession(graph, viewModel.viewModelScope)

        // Waits for both the name and the generations, since the state can hold one without the
        // other while loading.
        val shown = awaitMain { (viewModel.rootGraph.value() as? ProfileUiState)?.takeIf { it.username != null && it.fetchedGenerations != null } }

        // Both values come from USER_DETAILS: its users entry has id u-1 and the username checked
        // here.
        assertEquals("leo" to "u-1", shown.username to shown.userId)
        // USER_DETAILS sets plan to FREE, which the test expects as the free-plan string resource
        // with no format arguments.
        assertEquals(Resource(R.string.general_plan_free, listOf()), shown.planName)
        // Matches subscriptionTokens of 150 in USER_DETAILS, where paidTokens and rolloverTokens
        // are both 0.
        assertEquals(150, shown.tokenInfoState?.fastTokens)
        assertEquals(listOf("image-1"), shown.fetchedGenerations!!.map { it.id })
        // Uses last() rather than single(): only the newest generations request is required to
        // name u-1, and any earlier ones are not checked.
        assertTrue(server.sent(GENERATIONS).last().contains("\"userId\":\"u-1\""))
    }

    @Test
    fun sharingAProfileSharesItsLinkUnderTheTitleGiven() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val route = SavedStateHandle(mapOf("userIdToQuery" to "u-2", "username" to "mia"))
        val viewModel = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 34)
            .get() as ProfileViewModel

        // The argument is the title that the share action must carry unchanged.
        viewModel.onEvent(OnShareProfileClicked("Share link"))

        // tryReceive does not suspend, so the action must already be in the channel when onEvent
        // returns. If the channel is empty, getOrNull gives null and the equality fails. The
        // link's last part is the username taken from the route.
        assertEquals(ShareLinkAction("Share link", "https://web.example/profile/mia"), viewModel.navigationChannel.tryReceive().getOrNull())
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryShowsTheGenerations() {
        // With no reply for the generations operation, the server answers with its errors body, so
        // the client's load fails.
        server.answers.remove(GENERATIONS)
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val route = SavedStateHandle(mapOf("userIdToQuery" to "u-2", "username" to "mia"))
        val viewModel = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 34)
            .get() as ProfileViewModel
        // Registered so that stop clears it and cancels its scope, since retry work may still be
        // running when the test ends.
        viewModels.put("profile", viewModel)

        // Waits for the error flag; the snackbar that reports the error is checked next.
        val failed = awaitMain { (viewModel.rootGraph.value() as? ProfileUiState)?.takeIf { it.hasApiError } }
        assertNotNull(failed.snackbarState)
        // The reply is restored before Retry, so the retried request succeeds.
        server.answers[GENERATIONS] = PAGE
        viewModel.onEvent(ProfileUiEvent.OperationRetryTapped)

        val shown = awaitMain { (viewModel.rootGraph.value() as? ProfileUiState)?.takeIf { it.fetchedGenerations != null } }
        assertEquals(listOf("image-1"), shown.fetchedGenerations!!.map { it.id })
        // A successful retry must also clear the error flag, not only fill the grid.
        assertFalse(shown.hasApiError)
    }

    internal companion object {
        /**
         * LocalGraphQl matches this against the operationName field of each request body, both to
         * choose a reply and in sent().
         */
        const val GENERATIONS = "android_UserGenerationsQuery"

        /** One finished generation of user u-2 with one public image. */
        const val PAGE = """{"data":{"generations":[{"__typename":"generations","images":[{"__typename":"generated_images",
            "finalWidth":512,"finalHeight":512,"upscales":[],"id":"image-1","url":"https://images.example/image-1.jpg",
            "createdAt":"2026-12-01T10:00:00.000","nsfw":false,"user":{"id":"u-2","username":"mia"},"motionMP4URL":null,
            "public":true,"generated_image_moderation":null}],
            "alchemy":false,"contrastRatio":null,"coreModel":"SD","createdAt":"2026-12-01T10:00:00.000",
            "guidanceScale":7,"highContrast":false,"highResolution":false,"expandedDomain":false,"id":"gen-1",
            "imageHeight":512,"imageWidth":512,"initStrength":null,"imageToVideo":false,"negativePrompt":"",
            "nsfw":false,"presetStyle":null,"prompt":"A lighthouse at dusk","promptMagic":false,
            "promptMagicStrength":null,"quantity":1,"scheduler":null,"sdVersion":null,"seed":1,"source":null,
            "status":"COMPLETE","steps":null,"tiling":false,"transparency":"disabled","ultra":false,
            "promptMagicVersion":null,"public":true,"photoReal":false,"photoRealStrength":null,
            "photoRealVersion":null,"imageToImage":false,"imagePromptStrength":null,"motionModel":null,
            "elements":[],"custom_model":null,"generation_controlnets":[],"outputType":null,
            "motionDurationSeconds":null,"motionHasAudio":null,"motionGenerationResolution":null,
            "motionStrength":null,"prompt_moderations":[],"notes":[],"cursor":"2026-12-01T10:00:00.000"}]}}"""
    }
}
