/*
 * The upscale sheet's scale options by plan, over the sheet's view model the graph builds (switch
 * 43) from the sheet route's saved state, once the main view model's start loaded the release: the
 * schema's factors are offered in ascending order, an output above the free plan's 5 MP needs an
 * upgrade (a chosen factor that isn't available falls back to the first available one), a paid
 * user's is available up to 105 MP, and above that no plan can produce it; a Free user short of
 * tokens is offered the plans, which the dialog's confirm opens; an upscale started from
 * the floating button's upscale picker (whose route carries the upscales the picked image already
 * has) waits for the image's new upscale, not one it had, and opens it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.billing.pages.PurchaseScreen
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.MainViewModel
import app.di.SwitchingProvider
import app.generator.NorvevelSheetUiEvent
import app.generator.NorvevelSheetUiState
import app.generator.NorvevelViewModel
import app.generator.OpenImageNavAction
import app.generator.OpenSubscriptionNavAction
import app.generator.ScaleSelected
import app.imagesource.ImageSourcePickerViewModel
import app.imagesource.OnFabUpscaleImageSelected
import app.imagesource.OpenNorvevel
import app.model.FreePlan
import app.model.ProPlan
import app.model.RetryPolicy
import app.model3.SelectedGuidanceMedia
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.GarviNiaRoute
import app.navigation2.NorvevelSheet
import app.norvevel.Availability.Available
import app.norvevel.Availability.ExceedsLimit
import app.norvevel.Availability.UpgradeRequired
import app.schemas.NetworkClient
import app.user.UserRepository
import billing.FeatureAccess
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The upscale sheet's rules: which scale factors it offers on which plan, and what it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UpscaleSheetRulesTest {

    private val server = LocalGraphQl(mutableMapOf("android_GetRelease" to RELEASE_REPLY))
    private val signedIn = SignedInAuth()
    private val viewModels = ViewModelStore()

    @After
    fun stop() {
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    /**
     * The sheet opened from [entry] for a [size]-pixel square image-1 (whose upscales [known] it
     * had) of a user on [plan] with [tokens], once the user's plan reached it.
     */
    private fun sheet(
        plan: RetryPolicy,
        size: Int,
        entry: NorvevelEntryPoint = NorvevelEntryPoint.Viewer,
        known: List<String> = emptyList(),
        tokens: Int = 100,
    ): Pair<NorvevelViewModel, NorvevelSheetUiState> {
        val app = RuntimeEnvironment.getApplication()
        val graph = SingletonComponentImpl(app)
        (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
            "id-1", "ann", "user-1", null, tokens, 0, 0, 0, emptyList(), plan, null, false, null, null,
            GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
        )
        val main = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 28)
        viewModels.put("main", main.get() as MainViewModel)
        awaitMain { (graph.module.networkClient.get() as NetworkClient).cachedModelConfig }
        val nav = NavHostController(app)
        nav.setLifecycleOwner(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        })
        nav.setViewModelStore(ViewModelStore())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        nav.navigate(NorvevelSheet("image-1", NorvevelSourceKind.Generated, size, size, "u", entry, null, known))
        val route = nav.currentBackStackEntry!!
        val component = ComponentProvider(graph.module, graph.retainedComponent, route.savedStateHandle)
        val sheet = SwitchingProvider<Any?>(graph.module, component, 43).get() as NorvevelViewModel
        viewModels.put("sheet", sheet)
        return sheet to awaitMain { sheet.sheetState.stateFlow.value.takeIf { it.tokenBalanceText != null && it.scaleOptions.isNotEmpty() } }
    }

    @Test
    fun aFreeUsersOutputAboveFiveMegapixelsNeedsAnUpgradeAndTheScaleFallsBack() {
        val (sheet, shown) = sheet(FreePlan, 1024)
        // 2048 square is 4.2 MP; 4096 square 16.8 MP; the schema lists 8, 2, 4.
        assertEquals(listOf(2 to Available, 4 to UpgradeRequired, 8 to UpgradeRequired), shown.scaleOptions.map { it.factor to it.availability })

        sheet.onEvent(ScaleSelected(4))

        assertEquals(2, sheet.sheetState.stateFlow.value.scaleFactor)
    }

    @Test
    fun aProUsersOutputIsAvailableUpTo105MegapixelsAndBeyondThatExceedsTheLimit() {
        val (sheet, shown) = sheet(ProPlan, 2048)
        // 16.8 MP and 67.1 MP are within a paid plan's cap; 268 MP is beyond any plan's.
        assertEquals(listOf(2 to Available, 4 to Available, 8 to ExceedsLimit), shown.scaleOptions.map { it.factor to it.availability })

        sheet.onEvent(ScaleSelected(4))

        assertEquals(4, sheet.sheetState.stateFlow.value.scaleFactor)
    }

    @Test
    fun aFreeUserShortOfTokensIsOfferedThePlansAndConfirmingOpensThem() {
        val (sheet, _) = sheet(FreePlan, 512, tokens = 4)

        sheet.onEvent(NorvevelSheetUiEvent.SubmitClicked)
        assertEquals(PurchaseScreen.SubscriptionPage, awaitMain { sheet.sheetState.stateFlow.value.dialog }.destination)
        sheet.onEvent(NorvevelSheetUiEvent.TokensDialogConfirmed)

        assertTrue(sheet.navigationChannel.tryReceive().getOrNull() is OpenSubscriptionNavAction)
        assertNull(sheet.sheetState.stateFlow.value.dialog)
    }

    @Test
    fun fromTheFloatingButtonTheUpscaleOpensTheImagesNewUpscaleNotOneItHad() {
        server.answers["android_RequestModelMatrixImageGenerationMutation"] = """{"data":{"generate":{"generationId":"up-gen-1","apiCreditCost":5}}}"""
        var polls = 0
        server.reply = { operation, _ ->
            when (operation) {
                // The first poll finds only the upscale the image had; the next one the new one too.
                "android_GetImageUpscaleVariations" -> if (polls++ == 0) variations("old-1") else variations("old-1", "new-1")
                else -> server.answers[operation]
            }
        }
        val (sheet, _) = sheet(FreePlan, 512, NorvevelEntryPoint.Fab, listOf("old-1"))

        sheet.onEvent(NorvevelSheetUiEvent.SubmitClicked)

        assertEquals(OpenImageNavAction(GarviNiaRoute("image-1", "new-1")), awaitMain {
            // The poll's one-second wait runs on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            sheet.navigationChannel.tryReceive().getOrNull()
        })
    }

    @Test
    fun anImagePickedForTheFloatingButtonsUpscaleOpensTheSheetWithTheUpscalesItHas() {
        server.answers["android_GetImageUpscaleVariations"] = variations("old-1")
        val file = File.createTempFile("image-1", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", file)
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val picker = SwitchingProvider<Any?>(graph.module, component, 26).get() as ImageSourcePickerViewModel
        viewModels.put("picker", picker)

        picker.onEvent(OnFabUpscaleImageSelected(SelectedGuidanceMedia(file.toURI().toString(), "image-1", false)))

        val route = (awaitMain { picker.navigationChannel.tryReceive().getOrNull() } as OpenNorvevel).sheet
        assertEquals(listOf("old-1"), route.knownVariationIds)
        assertEquals(NorvevelEntryPoint.Fab, route.entryPoint)
    }

    /** The image-1 upscales [ids], as the image's upscale variations query answers them. */
    private fun variations(vararg ids: String) = ids.joinToString(",", """{"data":{"image":{"id":"image-1","variations":[""", "]}}}") {
        """{"__typename":"generated_image_variation_generic","id":"$it","generatedImageId":"image-1","status":"COMPLETE",
            "url":"https://images.example/$it.jpg","transformType":"UPSCALE","upscale_details":[{"oneClicktype":"UNIVERSAL_UPSCALE"}]}"""
    }

    private companion object {
        /** The release's meta schema: the precise upscaler and its factors 8, 2 and 4. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","properties":{
            "model":{"oneOf":[{"const":"UNIVERSAL_UPSCALER_PRECISE","leo:model_config":{"id":"up-1","type":"image",
            "capabilities":{"omni":true}},"leo:cost_config":{"tokens":{"type":"fixed","amount":5}}}]},
            "parameters":{"type":"object","properties":{"upscale_factor":{"type":"integer","enum":[8,2,4]},
            "image":{"type":"object"}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")
    }
}
