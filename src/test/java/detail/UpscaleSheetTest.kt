/*
 * The upscale sheet from the generation detail screen: the screen's Upscale button (over the
 * graph's detail view model, switch 20) opens the app graph's sheet route for the image shown; the
 * sheet's view model, built by the graph (switch 43) from that route's saved state, takes the image
 * as the store's source, offers the release's upscaler mode, and the sheet's upscale button sends
 * the model-matrix generation request for that image, with the chosen scale and reduce-noise
 * setting, to the GraphQL server; the upscale then shows on the detail and the user's balance is
 * loaded again; a balance short of its cost shows the out-of-tokens dialog and sends nothing; an
 * upscale the server refuses shows its error in the sheet, which stays open and can be submitted
 * again. The release's model configuration the store resolves its modes from is the one the main
 * view model's start loads.
 */
package detail

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing.pages.PurchaseScreen
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.MainViewModel
import app.di.MessagingSession
import app.di.SwitchingProvider
import app.errors.AuthErrorReporter
import app.generator.NorvevelSheet as NorvevelSheetScreen
import app.generator.NorvevelSheetUiEvent
import app.generator.NorvevelViewModel
import app.generator.ReduceNoiseChanged
import app.generator.ScaleSelected
import app.model.ProPlan
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.NorvevelSheet
import app.schemas.NetworkClient
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import design.DesignLocals
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import garvinia.DetailViewModel
import garvinia.GenerationDetailsScreen
import java.time.Duration
import locals.NavigationLocals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Upscale on the detail screen opens the sheet, whose upscale is sent for the image shown. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UpscaleSheetTest {

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to GENERATE_REPLY))
    private val signedIn = SignedInAuth()
    private val viewModels = ViewModelStore()
    private val app = RuntimeEnvironment.getApplication()
    private val graph = SingletonComponentImpl(app)
    private lateinit var nav: NavHostController
    private lateinit var activity: ComponentActivity
    private lateinit var detail: DetailViewModel

    @After
    fun stop() {
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    /**
     * Taps Upscale on the detail screen of gen-1 (under the app's navigation graph, for a Pro user
     * once the main view model's start loaded the release) and gives the sheet's view model, built
     * by the graph from the sheet route it opened.
     */
    private fun openSheet(tokens: Int = 100): NorvevelViewModel {
        server.answers["android_GetGenerationUpscaleVariations"] = """{"data":{"generations_by_pk":{"generated_images":[{"id":"image-1","variations":[]}]}}}"""
        server.answers["android_GeneratedImageQuery_Unauthenticated"] = GenerationDetailGraphTest.IMAGE
        (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
            "id-1", "ann", "user-1", null, tokens, 0, 0, 0, emptyList(), ProPlan, null, false, null, null,
            GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
        )
        (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
        val detailComponent = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(mapOf("generationId" to "gen-1")))
        detail = SwitchingProvider<Any?>(graph.module, detailComponent, 20).get() as DetailViewModel
        viewModels.put("detail", detail)
        // The main view model's start loads the release's model configuration (the store's modes).
        val main = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 28)
        viewModels.put("main", main.get() as MainViewModel)
        awaitMain { (graph.module.networkClient.get() as NetworkClient).cachedModelConfig }

        // The detail screen under the app's navigation graph; its Upscale button is tapped.
        nav = NavHostController(app)
        nav.setLifecycleOwner(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        })
        nav.setViewModelStore(ViewModelStore())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) { GenerationDetailsScreen(detail) }
        }
        awaitMain { detail.generation.value }
        val text = app.getString(R.string.norvevel_upscale)
        val button = awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
                ?.let { label -> generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config } }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        val entry = awaitMain { nav.currentBackStackEntry?.takeIf { it.destination.route?.contains("NorvevelSheet") == true } }
        val route = entry.toRoute<NorvevelSheet>()
        assertEquals("image-1", route.sourceId)
        assertEquals(NorvevelEntryPoint.Viewer, route.entryPoint)

        // The sheet's view model, which Hilt finds under its key, from the route's saved state.
        assertEquals(NorvevelViewModel::class.java.name, MessagingSession.VIEW_MODEL_KEYS[43])
        val sheetComponent = ComponentProvider(graph.module, graph.retainedComponent, entry.savedStateHandle)
        val sheet = SwitchingProvider<Any?>(graph.module, sheetComponent, 43).get() as NorvevelViewModel
        viewModels.put("sheet", sheet)
        awaitMain { sheet.stateHolder.state.takeIf { it.source?.id == "image-1" && it.availableModes.isNotEmpty() } }
        return sheet
    }

    @Test
    fun upscaleOnTheDetailScreenSendsTheUpscaleOfTheImageShown() {
        val sheet = openSheet()
        // The sheet's scale chip and reduce-noise switch send their events.
        sheet.onEvent(ScaleSelected(4))
        sheet.onEvent(ReduceNoiseChanged(false))
        // The sheet as the route's dialog draws it (in its own window); its upscale button is tapped.
        activity.setContent {
            CompositionLocalProvider(
                NavigationLocals.LocalNavController provides nav,
                DesignLocals.LocalExceptionLogger provides graph.module.exceptionLogger.get() as AuthErrorReporter,
            ) { NorvevelSheetScreen(sheet) }
        }
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val upscale = awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            windows.mapNotNull { composeRoot(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .lastOrNull { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button }
        }
        upscale.config[SemanticsActions.OnClick].action!!.invoke()

        val sent = awaitMain { server.sent(GENERATE).firstOrNull() }
        assertTrue(sent, "\"model\":\"UNIVERSAL_UPSCALER_PRECISE\"" in sent)
        assertTrue(sent, "\"id\":\"image-1\"" in sent)
        assertTrue(sent, "\"upscale_factor\":4" in sent && "\"reduce_noise\":false" in sent)
        awaitMain { sheet.upscaleJobNotifier.jobs.firstOrNull() }
    }

    @Test
    fun anUpscaleShowsOnTheDetailAndTheBalanceUpdates() {
        val sheet = openSheet()
        // Once asked for the upscale, the server holds it on the image and the user's balance after
        // its cost (150 - 5 = 145).
        val page = server.reply
        server.reply = { operation, body ->
            if (operation == "android_GetGenerationUpscaleVariations" && server.sent(GENERATE).isNotEmpty()) UPSCALED else page(operation, body)
        }
        server.answers["android_CurrentUserDetailsQuery"] = SignedInAuth.USER_DETAILS.replace("\"subscriptionTokens\":150", "\"subscriptionTokens\":145")

        sheet.onEvent(NorvevelSheetUiEvent.SubmitClicked)

        assertEquals("up-1", awaitMain { detail.generation.value?.upscales?.singleOrNull() }.id)
        val users = (graph.module.authSession.get() as UserRepository).userState
        awaitMain { users.value?.takeIf { it.subscriptionTokens == 145 } }
    }

    @Test
    fun tooFewTokensShowTheTokensDialogAndSendNothing() {
        // A Pro user with 4 tokens, short of the upscale's 5.
        val sheet = openSheet(tokens = 4)
        awaitMain { sheet.stateHolder.state.takeIf { it.tokens.subscriptionTokens == 4 && it.tokenCost == 5 } }

        sheet.onEvent(NorvevelSheetUiEvent.SubmitClicked)

        val dialog = awaitMain { sheet.sheetState.stateFlow.value.dialog }
        assertEquals(PurchaseScreen.TopUpPage, dialog.destination)
        assertFalse(sheet.sheetState.stateFlow.value.isSubmitting)
        assertTrue(server.sent(GENERATE).isEmpty())
        assertNull(sheet.sheetState.stateFlow.value.error)
    }

    @Test
    fun anUpscaleTheServerRefusesShowsItsErrorAndKeepsTheSheetOpen() {
        server.answers[GENERATE] = """{"errors":[{"message":"Upscale unavailable"}]}"""
        val sheet = openSheet()

        sheet.onEvent(NorvevelSheetUiEvent.SubmitClicked)

        val shown = awaitMain { sheet.sheetState.stateFlow.value.takeIf { it.error != null } }
        assertFalse(shown.isSubmitting)
        assertTrue(sheet.upscaleJobNotifier.jobs.isEmpty())
        assertNull(sheet.navigationChannel.tryReceive().getOrNull())
    }

    private companion object {
        const val RELEASE = "android_GetRelease"
        const val GENERATE = "android_RequestModelMatrixImageGenerationMutation"

        /** The release's meta schema: the precise upscaler (listed for the sheet), its factor and image. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","properties":{
            "model":{"oneOf":[{"const":"UNIVERSAL_UPSCALER_PRECISE","leo:model_config":{"id":"up-1","type":"image",
            "capabilities":{"omni":true}},"leo:cost_config":{"tokens":{"type":"fixed","amount":5}}}]},
            "parameters":{"type":"object","properties":{"upscale_factor":{"type":"integer","enum":[2,4]},
            "image":{"type":"object"}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")

        const val GENERATE_REPLY = """{"data":{"generate":{"generationId":"up-gen-1","apiCreditCost":5}}}"""

        /** The generation's image with its upscale, up-1. */
        const val UPSCALED = """{"data":{"generations_by_pk":{"generated_images":[{"id":"image-1","variations":[
            {"__typename":"generated_image_variation_generic","id":"up-1","generatedImageId":"image-1","status":"COMPLETE",
            "url":"https://images.example/up-1.jpg","transformType":"UPSCALE","upscale_details":[]}]}]}}}"""
    }
}
