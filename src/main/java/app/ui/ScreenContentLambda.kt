/*
 * Each instance runs one fixed branch, chosen by the kind given to its constructor, and that
 * branch either draws content into the ScreenComposer passed as the third argument or builds a
 * ContextComponent from all four arguments. Navigation kinds read the arguments as a transition
 * scope, a back stack entry, the composer and an int. They pass only the composer on, together
 * with a null first argument and a trailing 0. Placeholder kinds 6, 7 and 28 read them as an item
 * scope, an index, the composer and a flags int. They ask the composer whether to build a clipped
 * box or skip its group.
 */
package app.ui

import android.content.Context
import app.account2.AccountDeletionPendingScreen
import app.auth.AuthRoute
import app.auth.flow.verifyCodeScreen
import app.background.tasks.BlueprintsScreen
import app.banned.BannedAccountRoute
import app.blueprint.ui.BlueprintFlowScreens
import androidx.navigation.NavBackStackEntry
import app.compose2.BlueprintOverviewScreen
import app.concurrency.ExecutionContext
import app.core2.FailoverScreen
import app.draw.ClipModifier
import app.function.FourArgFunction
import app.generation.GenerateScreen
import app.generation3.ElmeNiaScreens
import app.guidance.DaldaZaScreen
import app.home.SeasonalBlueprintsScreen
import app.imagepicker.ImagePickerRoute
import app.layout.AspectRatioModifier
import app.layout.BoxLayout
import app.layout.PaddingModifier
import app.lazy.UnitValue
import app.lazygrid.GridItemsScope
import app.lazylist.ListItemScope
import app.licenses.OpenSourceLicensesScreen
import app.model.base.UpgradeAppScreen
import app.modifier.UiModifierCompanion
import app.more.MoreRoute
import app.navigation.destinations.DeleteAccountComposables
import app.options.ComponentOptions
import app.picker.IxdaVikPicker
import app.presets.CaldaZaComposables
import app.shape.RoundedShapes
import app.signup.SignUpWithEmailComposables
import app.signup.socials.SignUpWithSocialsScreens
import app.state4.GetStartedScreen
import app.state8.ScreenComposer
import app.state8.ScreenComposerImpl
import app.subscription2.SubscriptionComposables
import app.ui3.UiHelpers
import app.ui5.SpacingSize
import app.util2.ComposeHelper
import app.util3.ComponentConfig
import app.util3.ContextComponent
import ui.transition.TransitionScope
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

// Navigation destination contents and list item placeholders, selected by kind.
class ScreenContentLambda(val kind: Int) : FourArgFunction {
    /**
     * Every kind from 0 to 28 draws something and returns UnitValue.VALUE. Any other kind,
     * including negative ones, builds a ContextComponent instead. The casts are the only argument
     * checks, so a mismatched argument type throws ClassCastException before anything is drawn.
     * Kind 21, the reset-password route, moved to ResetPasswordScreenContent; CacheConfig builds that.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The when is used as a statement, so drawing branches fall through to the shared return
        // at the end, while the else branch returns its own result. No branch handles kind 21, so
        // an instance built with 21 reaches the else branch and casts its arguments as
        // ContextComponent inputs.
        when (kind) {
            // In this branch and the other navigation branches, p1, p2 and p4 are cast only to
            // check their types and are then dropped. The composer is the only argument forwarded
            // to the screen function.
            0 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                AutoAspectRatio.Content(null, util, 0)
            }
            1 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                ComposeHelper.Content(null, util, 0)
            }
            2 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                GenerateScreen(null, util, 0)
            }
            3 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                CaldaZaComposables.showCaldaZaScreen(null, util, 0)
            }
            4 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                SubscriptionComposables.SubscriptionScreen(null, util, 0)
            }
            5 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                // Kinds 5 and 9 also pass a modifier tagged with sentryTag("<anonymous>") as an
                // extra first argument, ahead of the usual null, composer and 0.
                BlueprintsScreen(Modifier.sentryTag("<anonymous>"), null, util, 0)
            }
            6 -> {
                p1 as GridItemsScope
                p2 as Int
                val itemScope = p3 as ScreenComposer
                val flags = p4 as Int
                // Worked values: flags 128 gives 128 and 0x81 = 128, so skipped is false and
                // active is 0. Flags 129 gives 129, so skipped is true and active is 1. Flags 0
                // gives skipped true and active 0. Skipped is false only when bit 128 is set and
                // bit 1 is clear.
                val skipped = (flags and 0x81) != 128
                val active = flags and 1
                // The composer serves both as an argument to decorate and box and, after this
                // cast, for the execute-or-skip decision. A ScreenComposer that is not a
                // ScreenComposerImpl throws ClassCastException here, before anything is drawn.
                val impl = itemScope as ScreenComposerImpl
                // When shouldExecute returns false, no placeholder is built and skipToGroupEnd is
                // called instead, so this item adds nothing.
                if (impl.shouldExecute(active, skipped)) {
                    val tag = Modifier.sentryTag("<anonymous>")
                    // Each modifier call wraps the previous result, starting from
                    // UiModifierCompanion.EMPTY. The chain is width 100, then height 40, then a
                    // clip to rounded(50f), then the UiHelpers decoration with the composer.
                    val size = PaddingModifier.width(UiModifierCompanion.EMPTY, 100f)
                    val insets = PaddingModifier.height(size, 40f)
                    val h = RoundedShapes.rounded(50f)
                    val cm = ClipModifier.clip(insets, h)
                    val sizing = UiHelpers.decorate(cm, itemScope)
                    // The sentry tag is put in front with then, so it comes before the whole
                    // sized, clipped and decorated chain.
                    val surface = tag.then(sizing)
                    BoxLayout.box(surface, itemScope, 0)
                } else {
                    // The same skip path appears in kinds 7 and 28. Only these item placeholder
                    // branches consult shouldExecute; the navigation branches draw
                    // unconditionally.
                    impl.skipToGroupEnd()
                }
            }
            7 -> {
                p1 as ListItemScope
                p2 as Int
                val itemScope = p3 as ScreenComposer
                val flags = p4 as Int
                val skipped = (flags and 0x81) != 128
                val active = flags and 1
                val impl = itemScope as ScreenComposerImpl
                if (impl.shouldExecute(active, skipped)) {
                    val tag = Modifier.sentryTag("<anonymous>")
                    // Instead of fixed sizes, kind 7 applies fillMaxWidth with fraction 1 and then
                    // aspectRatio with 0.6666667, roughly 2/3. Its corner radius comes from
                    // SpacingSize.Small rather than a literal.
                    val weight = PaddingModifier.fillMaxWidth(UiModifierCompanion.EMPTY, 1F)
                    val modifier = AspectRatioModifier.aspectRatio(weight, 0.6666667F, false)
                    val corner = SpacingSize.Small
                    val h = RoundedShapes.rounded(corner.dp)
                    val cm = ClipModifier.clip(modifier, h)
                    val sizing = UiHelpers.decorate(cm, itemScope)
                    val surface = tag.then(sizing)
                    BoxLayout.box(surface, itemScope, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            8 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                FailoverScreen(null, util, 0)
            }
            9 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                BlueprintFlowScreens.BlueprintFlowScreen(Modifier.sentryTag("<anonymous>"), null, util, 0)
            }
            10 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                TopUpComposables.topUpScreen(null, util, 0)
            }
            11 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                AuthRoute(null, util, 0)
            }
            12 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                ElmeNiaScreens.ElmeNia(null, util, 0)
            }
            13 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                AccountDeletionPendingScreen(null, util, 0)
            }
            14 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                DaldaZaScreen(null, util, 0)
            }
            15 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                MoreRoute(null, util, 0)
            }
            16 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                BannedAccountRoute(null, util, 0)
            }
            17 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                UpgradeAppScreen(null, util, 0)
            }
            18 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                DeleteAccountComposables.DeleteAccountScreen(null, util, 0)
            }
            19 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                ImagePickerRoute(null, util, 0)
            }
            20 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                GetStartedScreen(null, util, 0)
            }
            22 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                OpenSourceLicensesScreen.OpenSourceLicensesContent(null, util, 0)
            }
            23 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                SignUpWithSocialsScreens.SignUpWithSocialsScreen(null, util, 0)
            }
            24 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                SignUpWithEmailComposables.SignUpWithEmailRoute(null, util, 0)
            }
            25 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                // BlueprintOverviewScreen.Screen is called with three leading nulls and a trailing
                // 7 after the composer and 0. This shape differs from the null, composer, 0 calls
                // in the other navigation branches.
                BlueprintOverviewScreen.Screen(null, null, null, util, 0, 7)
            }
            26 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                IxdaVikPicker(null, util, 0)
            }
            27 -> {
                p1 as TransitionScope
                p2 as NavBackStackEntry
                val util = p3 as ScreenComposer
                p4 as Int
                verifyCodeScreen(null, util, 0)
            }
            28 -> {
                p1 as GridItemsScope
                p2 as Int
                val itemScope = p3 as ScreenComposer
                val flags = p4 as Int
                val skipped = (flags and 0x81) != 128
                val active = flags and 1
                val impl = itemScope as ScreenComposerImpl
                if (impl.shouldExecute(active, skipped)) {
                    val tag = Modifier.sentryTag("<anonymous>")
                    // Kind 28 matches kind 7 except for its width, which is fixed at
                    // SeasonalBlueprintsScreen.CARD_WIDTH instead of filling the available width.
                    // It keeps the same 0.6666667 ratio and Small corners.
                    val width = SeasonalBlueprintsScreen.CARD_WIDTH
                    val size = PaddingModifier.width(UiModifierCompanion.EMPTY, width)
                    val modifier = AspectRatioModifier.aspectRatio(size, 0.6666667F, false)
                    val corner = SpacingSize.Small
                    val h = RoundedShapes.rounded(corner.dp)
                    val cm = ClipModifier.clip(modifier, h)
                    val sizing = UiHelpers.decorate(cm, itemScope)
                    val surface = tag.then(sizing)
                    BoxLayout.box(surface, itemScope, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> return ContextComponent(
                p1 as ExecutionContext,
                p2 as Context,
                p3 as ComponentConfig,
                p4 as ComponentOptions
            )
        }
        // Every drawing branch ends here, while the else branch has already returned. Callers
        // therefore get either UnitValue.VALUE or a ContextComponent, and a failed cast throws
        // instead of returning.
        return UnitValue.VALUE
    }
}
