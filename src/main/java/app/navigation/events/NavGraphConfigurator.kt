/*
 * Bundles many small one-argument callbacks into a single function class, where the integer id
 * chosen at construction decides which branch invoke runs. Most branches either return a fixed
 * value, cast the input to a GraphQL result type and hand it back, or build a slide transition
 * from a TransitionScope. A few others format a map entry, change a builder or set a semantics
 * role. Any id without its own branch passes the input to AppNavGraph.build. Each instance keeps
 * only its id, so the same input always takes the same branch.
 */
package app.navigation.events

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import ai.leonardo.core.data.graphql.Android_DeleteInitImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteUploadedMediaMutation
import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageSourceQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.Android_UploadImageMutation
import app.anim.TransitionScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.compose.ui.window.DialogProperties
import app.elements.ScreenTransitionLambda
import app.entries.Entry
import app.entries.EntryFormats
import app.generation5.EditElementScreen
import app.generation5.QuasaLorDialog
import app.generation5.QuasaLorScreen
import app.generation5.DaldaZa
import app.generation5.ImagePicker
import app.grid.ItemSpan
import app.grid.ItemSpanScope
import app.json.JsonBuilder
import app.model.QueryData
import app.navigation.events.NavGraphs
import app.navigation.events.NavHostBuilders
import app.navhost.SpanPacking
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
import app.semantics.SemanticsProperties
import app.semantics.SemanticsReceiver
import app.slide.SlideDirections
import app.util.Conversions
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Function object shared by several one-argument lambdas; [id] selects which one runs.
 */
class NavGraphConfigurator(val id: Int) : (Any?) -> Any? {

    /**
     * The directions argument is not stored; only id affects which branch runs.
     */
    constructor(directions: SlideDirections, id: Int) : this(id)

    /**
     * Neither flag nor navController is kept, and id is always 29, so invoke always reaches the
     * else branch and delegates to AppNavGraph.build.
     */
    constructor(flag: Boolean, navController: NavController) : this(29)

    /**
     * The input is cast to whatever the selected branch expects, so passing null or a value of
     * another type to a casting branch throws at runtime.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> Unit
            1 -> Unit
            // Packs ItemSpanScope.maxLineSpan with SpanPacking and wraps the packed value in an
            // ItemSpan; the input is ignored.
            2 -> {
                val span = SpanPacking.pack(ItemSpanScope.maxLineSpan)
                ItemSpan(span)
            }
            // Only entry.value is used; the result is whatever Conversions.convert returns for it.
            3 -> {
                val entry = input as Entry
                val format = EntryFormats.defaultFormat
                Conversions.convert(entry.value)
            }
            4 -> true
            // Branches 5 to 9, 12 to 21 and 23 do no work beyond the cast: they return the same
            // object, typed as the listed GraphQL data class or QueryData.
            5 -> input as Android_DeleteGenerationMutation.Data
            6 -> input as Android_GenerateMutation.Data
            7 -> input as Android_GetCustomModelsQuery.Data
            8 -> input as Android_GetElementsQuery.Data
            9 -> input as Android_ModerationReviewMutation.Data
            // Renders the entry as key, an equals sign, then value, with no spaces; for example
            // key "size" and value 3 give "size=3", and a null key gives "null=3".
            10 -> {
                val entry = input as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                "$key=$value"
            }
            // Changes the builder in place and returns Unit rather than the builder.
            11 -> {
                val builder = input as JsonBuilder
                builder.c = true
                Unit
            }
            12 -> input as Android_UploadImageMutation.Data
            13 -> input as Android_GetInitImageSourceQuery.Data
            14 -> input as Android_CheckUploadForGenerationsMutation.Data
            15 -> input as Android_CreateCheckImageMutation.Data
            16 -> input as Android_DeleteInitImageMutation.Data
            17 -> input as Android_DeleteUploadedMediaMutation.Data
            18 -> input as Android_GetUserUploadsQuery.Data
            19 -> input as Android_GetUploadedVideosQuery.Data
            20 -> input as Android_GetInitImageModerationQuery.Data
            21 -> input as Android_GetUploadedMediaSourceQuery.Data
            22 -> Unit
            23 -> input as QueryData
            24 -> {
                val receiver = input as SemanticsReceiver
                // Sets the role on the given receiver with the fixed argument 0 and returns Unit.
                SemanticsProperties.setRole(receiver, 0)
                Unit
            }
            // Branches 25 and 26 build enter transitions and branches 27 and 28 build exit
            // transitions. Within each pair, the only difference is the argument passed to
            // SlideDirections.towards.
            25 -> {
                val scope = input as TransitionScope
                TransitionScope.slideIn(scope, SlideDirections.towards(scope, 1))
            }
            26 -> {
                val scope = input as TransitionScope
                TransitionScope.slideIn(scope, SlideDirections.towards(scope, 0))
            }
            27 -> {
                val scope = input as TransitionScope
                TransitionScope.slideOut(scope, SlideDirections.towards(scope, 1))
            }
            28 -> {
                val scope = input as TransitionScope
                TransitionScope.slideOut(scope, SlideDirections.towards(scope, 0))
            }
            else -> {
                // The graph itself is AppNavGraph's (formerly this branch).
                AppNavGraph.build(input)
            }
        }
    }
}
