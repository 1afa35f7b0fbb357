/*
 * The app's navigation graph: every screen, dialog and nested graph that the navigation host
 * registers, with their route argument types and transitions.
 */
package app.navigation.events

import app.account2.AccountDeletionPendingComposables
import app.banned.BannedAccountComposables
import app.blueprint.ui.BlueprintFlowComposables
import androidx.navigation.NavGraphBuilder
import app.compose2.BlueprintOverviewComposables
import androidx.compose.ui.window.DialogProperties
import app.editelement.EditElementComposables
import app.quasalor.QuasaLorComposables
import app.elements.ElementsComposables
import app.elements.ScreenTransitionLambda
import app.generation.GenerationComposables
import app.generation3.ElmeNiaComposables
import app.generation5.EditElementDialog
import app.generation5.EditElementScreen
import app.generation5.QuasaLorDialog
import app.generation5.QuasaLorScreen
import app.generation5.FailoverComposables
import app.generation5.DaldaZa
import app.generation5.ImagePicker
import app.getstarted.GetStartedComposables
import app.media3.NestedGraphRoutes as GraphLambda
import app.media3.TopUpGraphRoutes
import app.navigation3.BlueprintsGraphScreens
import app.guidance.DaldaZaComposables
import app.home.HomeGraphLambda
import app.imagepicker.ImagePickerComposables
import app.model.base.UpgradeAppComposables
import app.domain.models.ElementDomain
import app.domain.models.GuidanceFlowArgs
import app.moderation.codes.UploadComposables
import app.navigation3.MoreGraphScreens
import app.navigation2.AccountDeletionPending
import app.navigation2.AuthGraph
import app.navigation2.AuthRoute
import app.navigation2.BannedAccount
import app.navigation2.BlueprintFlow
import app.navigation2.BlueprintOverview
import app.navigation2.Blueprints
import app.navigation2.BlueprintsGraph
import app.navigation2.Elements
import app.navigation2.Failover
import app.navigation2.GenerateEntry
import app.navigation2.ElmeNiaRoute
import app.navigation2.GetStarted
import app.navigation2.Home
import app.navigation2.HomeGraph
import app.navigation2.ImageGen
import app.navigation2.More
import app.navigation2.NorvevelSheet
import app.generator.NorvevelSheet as NorvevelSheetContent
import app.navigation2.MoreGraph
import app.navigation2.GarviNiaRoute as Notice
import app.navigation2.ParcelableNavType
import app.navigation2.Profile
import app.navigation2.IxdaVikPicker
import app.navigation2.SubscriptionGraph
import app.navigation2.SubscriptionRoute
import app.navigation2.TopUp
import app.navigation2.TopUpGraph
import app.navigation2.UpgradeApp
import app.navigation2.Upload
import app.navigation2.CaldaZa
import app.navigation2.VideoUpload
import app.navigation5.ProfileComposables
import app.notice.NoticeComposables
import app.picker.IxdaVikPickerComposables
import app.subscription.SubscriptionGraphLambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Builds the navigation host's graph on a NavGraphBuilder (formerly the graph-building branch,
 * id 29, of NavGraphConfigurator).
 */
object AppNavGraph {

    /** Registers every route of the app on [input], which must be the host's NavGraphBuilder. */
    fun build(input: Any?): Any? {
        return run {
                // Builds the app's NavHost graph.
                val builder = input as NavGraphBuilder
                // Each navigation call nests a graph keyed by its graph class, using the given
                // route instance as its start route.
                NavGraphs.navigation(builder, AuthGraph::class, AuthRoute(), GraphLambda(26))
                // Shared by every destination whose route has no argument of a custom type.
                val noTypes = emptyMap<KType, ParcelableNavType>()
                // The four nulls leave the transition slots unset, so the host's default
                // transitions apply to this screen.
                NavHostBuilders.composable(builder, GetStarted::class, noTypes, null, null, null, null, GetStartedComposables.content)
                NavHostBuilders.composable(builder, BannedAccount::class, noTypes, null, null, null, null, BannedAccountComposables.content)
                NavHostBuilders.composable(builder, AccountDeletionPending::class, noTypes, null, null, null, null, AccountDeletionPendingComposables.content)
                NavGraphs.navigation(builder, HomeGraph::class, Home(null, null), HomeGraphLambda(16))
                NavGraphs.navigation(builder, BlueprintsGraph::class, Blueprints.INSTANCE, BlueprintsGraphScreens())
                NavHostBuilders.composable(builder, BlueprintOverview::class, noTypes, null, null, null, null, BlueprintOverviewComposables.content)
                NavHostBuilders.composable(builder, BlueprintFlow::class, noTypes, null, null, null, null, BlueprintFlowComposables.content)
                NavHostBuilders.composable(builder, GenerateEntry::class, noTypes, null, null, null, null, GenerationComposables.generateEntry)
                val imageGenEnter = ScreenTransitionLambda(21)
                val imageGenExit = ScreenTransitionLambda(22)
                // Each lambda is passed twice, so the second pair of transition slots animates the
                // same way as the first.
                NavHostBuilders.composable(builder, ImageGen::class, noTypes, imageGenEnter, imageGenExit, imageGenEnter, imageGenExit, GenerationComposables.imageGen)
                val caldaZaEnter = ScreenTransitionLambda(23)
                val caldaZaExit = ScreenTransitionLambda(24)
                NavHostBuilders.composable(builder, CaldaZa::class, noTypes, caldaZaEnter, caldaZaExit, caldaZaEnter, caldaZaExit, GenerationComposables.caldaZa)
                NavHostBuilders.composable(builder, Profile::class, noTypes, null, null, null, null, ProfileComposables.content)
                // The More graph's screens (More, delete account, licences) are MoreGraphScreens'.
                NavGraphs.navigation(builder, MoreGraph::class, More.INSTANCE, MoreGraphScreens())
                NavHostBuilders.composable(builder, Failover::class, noTypes, null, null, null, null, FailoverComposables.content)
                NavHostBuilders.composable(builder, UpgradeApp::class, noTypes, null, null, null, null, UpgradeAppComposables.content)
                NavHostBuilders.composable(builder, Notice::class, noTypes, null, null, null, null, NoticeComposables.content)
                NavGraphs.navigation(builder, SubscriptionGraph::class, SubscriptionRoute(null), SubscriptionGraphLambda(24))

                val guidanceArgs = GuidanceFlowArgs.Companion
                // Type-safe routes need a NavType for each argument of a custom type. This entry
                // lets GuidanceFlowArgs travel through the route via its serializer; without it,
                // registering or navigating to ImagePicker would fail.
                val imagePickerTypes = mapOf(
                    typeOf<GuidanceFlowArgs>() to ParcelableNavType(GuidanceFlowArgs::class.java, guidanceArgs.serializer())
                )
                NavHostBuilders.composable(builder, ImagePicker::class, imagePickerTypes, null, null, null, null, ImagePickerComposables.content)
                NavHostBuilders.composable(builder, ElmeNiaRoute::class, noTypes, null, null, null, null, ElmeNiaComposables.content)
                // Each destination gets its own map, each built with the same GuidanceFlowArgs
                // mapping.
                val daldaZaTypes = mapOf(
                    typeOf<GuidanceFlowArgs>() to ParcelableNavType(GuidanceFlowArgs::class.java, guidanceArgs.serializer())
                )
                NavHostBuilders.composable(builder, DaldaZa::class, daldaZaTypes, null, null, null, null, DaldaZaComposables.content)
                val quasaLorTypes = mapOf(
                    typeOf<GuidanceFlowArgs>() to ParcelableNavType(GuidanceFlowArgs::class.java, guidanceArgs.serializer())
                )
                NavHostBuilders.composable(builder, QuasaLorScreen::class, quasaLorTypes, null, null, null, null, QuasaLorComposables.screen)
                val quasaLorDialogTypes = mapOf(
                    typeOf<GuidanceFlowArgs>() to ParcelableNavType(GuidanceFlowArgs::class.java, guidanceArgs.serializer())
                )
                // Dialog destination that uses the same argument mapping as the QuasaLorScreen
                // route.
                NavHostBuilders.dialog(builder, QuasaLorDialog::class, quasaLorDialogTypes, DialogProperties(), QuasaLorComposables.dialog)
                NavHostBuilders.composable(builder, IxdaVikPicker::class, noTypes, null, null, null, null, IxdaVikPickerComposables.content)
                // Upload and VideoUpload are registered with identical dialog configurations.
                NavHostBuilders.dialog(builder, Upload::class, noTypes, DialogProperties(false, false, usePlatformDefaultWidth = false, decorFitsSystemWindows = false), UploadComposables.upload)
                NavHostBuilders.dialog(builder, VideoUpload::class, noTypes, DialogProperties(false, false, usePlatformDefaultWidth = false, decorFitsSystemWindows = false), UploadComposables.videoUpload)
                NavHostBuilders.composable(builder, Elements::class, noTypes, null, null, null, null, ElementsComposables.content)
                // The upscale sheet draws its own modal sheet over the screen that opened it.
                NavHostBuilders.dialog(builder, NorvevelSheet::class, noTypes, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) { NorvevelSheetContent() }

                val elementDomain = ElementDomain.Companion
                // ElementDomain needs its own NavType, built the same way as the GuidanceFlowArgs
                // mappings.
                val editElementTypes = mapOf(
                    typeOf<ElementDomain>() to ParcelableNavType(ElementDomain::class.java, elementDomain.serializer())
                )
                NavHostBuilders.composable(builder, EditElementScreen::class, editElementTypes, null, null, null, null, EditElementComposables.screen)
                val editElementDialogTypes = mapOf(
                    typeOf<ElementDomain>() to ParcelableNavType(ElementDomain::class.java, elementDomain.serializer())
                )
                NavHostBuilders.dialog(builder, EditElementDialog::class, editElementDialogTypes, DialogProperties(), EditElementComposables.dialog)
                // Last nested graph; its start route is TopUp with a null argument.
                NavGraphs.navigation(builder, TopUpGraph::class, TopUp(null), TopUpGraphRoutes())
                // Returns Unit, like the effect-only branches.
                Unit
        }
    }
}
