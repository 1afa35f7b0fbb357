/*
 * Maps an integer id to one of many unrelated single-argument bodies: navigation option tweaks,
 * range-state edits, registration of the app's navigation destinations, config conversion, text
 * lengths, closing a resource and small wrappers. A caller builds NavigationLambda with an id and
 * invokes it with an argument of the type that id expects; id is the only state kept. Id 9
 * registers the top-level destinations and passes NavigationLambda(27), whose body registers the
 * auth routes, so those two bodies must stay in step with the route classes they name.
 */
package actions

import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.account.delete.AccountDeletionScreens
import app.auth.AuthDefaults
import app.auth.flow.AuthNavDefaults
import app.auth.signup.SignUpComposables
import app.banned.BannedAccountScreens
import app.blueprints.BlueprintsLambdas
import app.config.ConfigValue
import app.coroutine.dispatch.FailoverScreens
import app.element.edit.EditElementScreens
import app.generate.GenerateScreens
import app.generation.model.ElementArgs
import app.generation.model.GuidanceArgs
import app.generation4.EditElementDialog
import app.generation4.EditElementScreen
import app.generation4.QuasaLorDialog
import app.generation4.QuasaLorScreen
import app.generation4.GarviNiaScreens
import app.generation4.DaldaZa
import app.generation4.ImagePicker
import app.elmenia.ElmeNiaScreens
import app.getstarted.GetStartedScreens
import app.guidance.tile.DaldaZaScreens
import app.home.HomeLambdas
import app.imagepicker.ImagePickerScreens
import app.lifecycle.Closable
import app.media.LocalMediaLoaderConfig
import app.media.MediaId
import app.media.MediaLoader
import app.more.MoreLambdas
import app.navhost.Destinations
import app.navigation4.AccountDeletionPending
import app.navigation4.AppRoute
import app.navigation4.Auth2
import app.navigation4.AuthGraph
import app.navigation4.BannedAccount
import app.navigation4.Blueprints
import app.navigation4.BlueprintsGraph
import app.navigation4.CustomNavType
import app.navigation4.Elements
import app.navigation4.Failover
import app.navigation4.GenerateEntry
import app.navigation4.GarviNia
import app.navigation4.ElmeNia
import app.navigation4.GetStarted
import app.navigation4.Home
import app.navigation4.HomeGraph
import app.navigation4.ImageGen
import app.navigation4.More
import app.navigation4.MoreGraph
import app.navigation4.Profile
import app.navigation4.IxdaVikPicker
import app.navigation4.ResetPassword
import app.navigation4.SignUpWithEmail
import app.navigation4.SignUpWithSocials
import app.navigation4.Subscription
import app.navigation4.SubscriptionGraph
import app.navigation4.TopUp
import app.navigation4.TopUpGraph
import app.navigation4.UpgradeApp
import app.navigation4.Upload
import app.navigation4.VerifyCode
import app.navigation4.CaldaZa
import app.navigation4.VideoUpload
import app.picker.IxdaVikPickerComposables
import app.profile.ProfileScreens
import app.range.RangeController
import app.screens.GuidanceScreens
import app.screens.ScreenLambdas
import app.selection.RangeState
import app.settings.Registry
import app.settings.SettingValue
import app.settings.Target
import app.text.TextValue
import app.topup.TopUpLambdas
import app.transitions.TransitionLambdas
import app.upgrade.UpgradeAppScreens
import app.upload.UploadScreens
import com.launchdarkly.sdk.android.q0_2
import elements.ui.ElementsScreens
import java.io.File
import kotlin.reflect.typeOf
import verifycode.VerifyCodeScreens

// Shared single-argument callbacks; [id] selects which body runs.
class NavigationLambda(val id: Int) : (Any?) -> Any? {

    /**
     * Accepts a RangeController but keeps only id; the controller is not stored, so bodies 5 to 8
     * call RangeController.adjust rather than this instance.
     */
    constructor(controller: RangeController, id: Int) : this(id)

    /**
     * Ignores both arguments and always yields id 9, so invoking the result with a NavGraphBuilder
     * registers the whole destination set below.
     */
    constructor(isDetail: Boolean, navController: NavHostController) : this(9)

    /**
     * Each branch casts arg to the type its id needs; a mismatched argument throws
     * ClassCastException, and a null arg throws for every cast to a non-null type. Branches with
     * nothing useful to return give Unit so the (Any?) -> Any? type is met.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            // Returns a fixed string whatever arg is.
            0 -> "DefaultPlaceholder1:1"
            1 -> {
                val options = arg as NavOptionsBuilder
                // Makes navigation reuse a copy of the destination already on top of the stack
                // instead of pushing a duplicate; id 3 does exactly the same.
                options.launchSingleTop = true
                Unit
            }
            2 -> {
                val options = arg as NavOptionsBuilder
                // Pops the back stack up to and including the HomeGraph entry, so no HomeGraph
                // entry stays beneath the new destination.
                options.popUpTo(HomeGraph::class) { inclusive = true }
                Unit
            }
            3 -> {
                val options = arg as NavOptionsBuilder
                options.launchSingleTop = true
                Unit
            }
            // Returns null for any argument.
            4 -> null
            5 -> {
                val state = arg as RangeState
                // Ids 5 and 6 differ only in the flag given to RangeController.adjust, 1 versus 0,
                // and hand adjust's result to withStart; ids 7 and 8 repeat that pair for withEnd.
                RangeState.withStart(state, RangeController.adjust(state, 1))
            }
            6 -> {
                val state = arg as RangeState
                RangeState.withStart(state, RangeController.adjust(state, 0))
            }
            7 -> {
                val state = arg as RangeState
                RangeState.withEnd(state, RangeController.adjust(state, 1))
            }
            8 -> {
                val state = arg as RangeState
                RangeState.withEnd(state, RangeController.adjust(state, 0))
            }
            9 -> {
                val builder = arg as NavGraphBuilder
                // The auth graph is keyed by AuthGraph with Auth2() as its start route object, and
                // NavigationLambda(27) is passed with them; the auth routes themselves appear only
                // in the id 27 body, not here.
                q0_2.B(builder, AuthGraph::class, Auth2(), NavigationLambda(27))
                // Plain destinations pass an empty type map and null in all four transition slots.
                Destinations.composable(builder, GetStarted::class, emptyMap(), null, null, null, null, GetStartedScreens.content)
                Destinations.composable(builder, BannedAccount::class, emptyMap(), null, null, null, null, BannedAccountScreens.content)
                Destinations.composable(builder, AccountDeletionPending::class, emptyMap(), null, null, null, null, AccountDeletionScreens.content)
                // Nested graphs follow the same shape: graph key, start route object (Home(null,
                // null) here), then their own lambda object, such as HomeLambdas(25),
                // BlueprintsLambdas(23), MoreLambdas(10) and ScreenLambdas(19).
                q0_2.B(builder, HomeGraph::class, Home(null, null), HomeLambdas(25))
                q0_2.B(builder, BlueprintsGraph::class, Blueprints, BlueprintsLambdas(23))
                Destinations.composable(builder, GenerateEntry::class, emptyMap(), null, null, null, null, GenerateScreens.entry)
                // One enter and one exit lambda fill all four transition slots in enter, exit,
                // enter, exit order, for ImageGen here and likewise for CaldaZa below.
                val imageGenEnter = TransitionLambdas(12)
                val imageGenExit = TransitionLambdas(13)
                Destinations.composable(builder, ImageGen::class, emptyMap(), imageGenEnter, imageGenExit, imageGenEnter, imageGenExit, GenerateScreens.imageGen)
                val caldaZaEnter = TransitionLambdas(14)
                val caldaZaExit = TransitionLambdas(15)
                Destinations.composable(builder, CaldaZa::class, emptyMap(), caldaZaEnter, caldaZaExit, caldaZaEnter, caldaZaExit, GenerateScreens.caldaZa)
                Destinations.composable(builder, Profile::class, emptyMap(), null, null, null, null, ProfileScreens.content)
                q0_2.B(builder, MoreGraph::class, More, MoreLambdas(10))
                Destinations.composable(builder, GarviNia::class, emptyMap(), null, null, null, null, GarviNiaScreens.content)
                Destinations.composable(builder, Failover::class, emptyMap(), null, null, null, null, FailoverScreens.content)
                Destinations.composable(builder, UpgradeApp::class, emptyMap(), null, null, null, null, UpgradeAppScreens.content)
                q0_2.B(builder, SubscriptionGraph::class, Subscription, ScreenLambdas(19))
                // The type map pairs the KType of GuidanceArgs with a CustomNavType built from its
                // class and kotlinx serializer, so a route holding GuidanceArgs can be encoded and
                // decoded; DaldaZa, QuasaLorScreen and QuasaLorDialog repeat the same entry.
                Destinations.composable(
                    builder,
                    ImagePicker::class,
                    mapOf(typeOf<GuidanceArgs>() to CustomNavType(GuidanceArgs::class.java, GuidanceArgs.serializer())),
                    null, null, null, null,
                    ImagePickerScreens.content,
                )
                Destinations.composable(builder, ElmeNia::class, emptyMap(), null, null, null, null, ElmeNiaScreens.content)
                Destinations.composable(
                    builder,
                    DaldaZa::class,
                    mapOf(typeOf<GuidanceArgs>() to CustomNavType(GuidanceArgs::class.java, GuidanceArgs.serializer())),
                    null, null, null, null,
                    DaldaZaScreens.content,
                )
                Destinations.composable(
                    builder,
                    QuasaLorScreen::class,
                    mapOf(typeOf<GuidanceArgs>() to CustomNavType(GuidanceArgs::class.java, GuidanceArgs.serializer())),
                    null, null, null, null,
                    GuidanceScreens.screen,
                )
                // Registers QuasaLorDialog as a dialog destination with default DialogProperties,
                // sharing the GuidanceArgs type map of the QuasaLorScreen screen version.
                Destinations.dialog(
                    builder,
                    QuasaLorDialog::class,
                    mapOf(typeOf<GuidanceArgs>() to CustomNavType(GuidanceArgs::class.java, GuidanceArgs.serializer())),
                    DialogProperties(),
                    GuidanceScreens.dialog,
                )
                Destinations.composable(builder, IxdaVikPicker::class, emptyMap(), null, null, null, null, IxdaVikPickerComposables.content)
                // Upload and VideoUpload dialogs cannot be dismissed by back press or outside
                // taps, are not held to the platform's default dialog width, and draw behind the
                // system bars because decorFitsSystemWindows is false.
                Destinations.dialog(
                    builder,
                    Upload::class,
                    emptyMap(),
                    DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                        usePlatformDefaultWidth = false,
                        decorFitsSystemWindows = false,
                    ),
                    UploadScreens.upload,
                )
                Destinations.dialog(
                    builder,
                    VideoUpload::class,
                    emptyMap(),
                    DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                        usePlatformDefaultWidth = false,
                        decorFitsSystemWindows = false,
                    ),
                    UploadScreens.videoUpload,
                )
                Destinations.composable(builder, Elements::class, emptyMap(), null, null, null, null, ElementsScreens.content)
                // EditElementScreen and EditElementDialog share an ElementArgs type map built the
                // same way as the GuidanceArgs ones.
                Destinations.composable(
                    builder,
                    EditElementScreen::class,
                    mapOf(typeOf<ElementArgs>() to CustomNavType(ElementArgs::class.java, ElementArgs.serializer())),
                    null, null, null, null,
                    EditElementScreens.screen,
                )
                Destinations.dialog(
                    builder,
                    EditElementDialog::class,
                    mapOf(typeOf<ElementArgs>() to CustomNavType(ElementArgs::class.java, ElementArgs.serializer())),
                    DialogProperties(),
                    EditElementScreens.dialog,
                )
                // TopUpGraph is added last, with TopUp(null) as its start route and
                // TopUpLambdas(29).
                q0_2.B(builder, TopUpGraph::class, TopUp(null), TopUpLambdas(29))
                // The builder is changed in place; the body itself returns Unit.
                Unit
            }
            // Ids 10 to 12, 21 and 22 ignore arg and return Unit, and any id not listed falls to
            // the same result.
            10 -> Unit
            11 -> Unit
            12 -> Unit
            // Passes the ConfigValue to io.sentry.config.a_2.F and returns its result unchanged.
            13 -> io.sentry.config.a_2.F(arg as ConfigValue)
            14 -> {
                val entry = arg as Map.Entry<*, *>
                // Turns a map entry into a Pair of its key and the converted value, ready for
                // rebuilding a map with toMap; a null or non-ConfigValue value throws.
                Pair(entry.key, io.sentry.config.a_2.F(entry.value as ConfigValue))
            }
            // Ids 15 and 16 return an Int length: 15 counts the characters of any CharSequence, 16
            // those of a TextValue's text.
            15 -> (arg as CharSequence).length
            16 -> (arg as TextValue).text.length
            // Ids 17 to 19 are identity bodies that return arg, null included, unchanged.
            17 -> arg
            18 -> arg
            19 -> arg
            // Closes the resource and returns Unit; an exception thrown by close reaches the
            // caller.
            20 -> {
                (arg as Closable).close()
                Unit
            }
            21 -> Unit
            22 -> Unit
            23 -> {
                val scope = arg as CompositionLocalAccessorScope
                // Inside the scope, currentValue reads each composition local; a MediaLoader is
                // built only when LocalMediaLoaderConfig provides a config, otherwise null is
                // returned, so the consumer must cope with no loader.
                with(scope) {
                    val context = LocalContext.currentValue
                    val density = LocalDensity.currentValue
                    val config = LocalMediaLoaderConfig.currentValue
                    if (config != null) MediaLoader(context, density, config.primary, config.secondary) else null
                }
            }
            24 -> {
                // Resets the setting for the given Target to SettingValue.DEFAULT through
                // Registry.delegate.
                Registry.delegate.setValue(arg as Target, SettingValue.DEFAULT)
                Unit
            }
            // Wraps a raw Int in MediaId; a null or non-Int arg throws.
            25 -> MediaId(arg as Int)
            // Passes the File to bo.app.rd_2.a and returns its result.
            26 -> bo.app.rd_2.a(arg as File)
            27 -> {
                val builder = arg as NavGraphBuilder
                // Keys the nullable AppRoute type to AuthNavDefaults.sessionNavType, so an
                // AppRoute? argument of Auth2 is encoded through that nav type; the other auth
                // routes need no custom types.
                val typeMap = mapOf(typeOf<AppRoute?>() to AuthNavDefaults.sessionNavType)
                Destinations.composable(builder, Auth2::class, typeMap, null, null, null, null, AuthNavDefaults.content)
                Destinations.composable(builder, SignUpWithSocials::class, emptyMap(), null, null, null, null, SignUpComposables.signUpWithSocials)
                Destinations.composable(builder, SignUpWithEmail::class, emptyMap(), null, null, null, null, SignUpComposables.signUpWithEmail)
                Destinations.composable(builder, ResetPassword::class, emptyMap(), null, null, null, null, AuthDefaults.resetPassword)
                Destinations.composable(builder, VerifyCode::class, emptyMap(), null, null, null, null, VerifyCodeScreens.content)
                Unit
            }
            else -> Unit
        }
    }
}
