/*
 * Maps a fixed id to the composable it draws, so one class can stand in for many four-argument
 * content lambdas. Most ids call a screen with a null first argument, the composer and 0, and
 * ignore candidate and entry. Ids 9 and 10 instead draw placeholder boxes and read the fourth
 * argument as the changed bitmask, skipping the group when the composer allows it. Any id outside
 * 0 to 28 falls through to VerifyCodeRoute, and every path returns Unit. Id 1 (the edit-guidance
 * screen) now stands in its own class, GuidanceEditScreenContent.
 */
package app.edit.ui

import app.blueprint.steps.BlueprintFlowScreen
import app.blueprints.overview.BlueprintOverviewScreen
import app.compose.items.ElementsScreen
import app.creators.BlueprintsScreen
import androidx.compose.runtime.Composer
import app.dispatch.DefaultComposer
import app.generation.GenerateScreen
import app.generation.ui2.CaldaZaRoute
import app.elmenia.elmeNia
import app.daldaza.DaldaZaScreen
import app.imagepicker.ImagePickerRoute
import app.subscription.SubscriptionScreen
import app.accountsettings.deleteAccountRoute
import app.elmelin.topUpScreen
import app.billing.ui.moreScreen
import app.functions2.ResetPasswordRoute
import app.navigation4.SignUpWithEmailScreen
import app.navigation5.VerifyCodeRoute
import app.signup.SignUpWithSocialsRoute
import app.api.SpacingSize
import app.failover.FailoverScreen
import garvinia.GarviNiaScreen
import account.ui.AccountDeletionPendingScreen
import ai.leonardo.onboarding.GetStartedScreen
import io.sentry.compose.SentryModifier.sentryTag
import auth.AuthScreen
import upgradeapp.UpgradeAppScreen
import banned.BannedAccountScreen
import licenses.OpenSourceLicensesScreen
import com.launchdarkly.sdk.android.z0_2
import layout.AspectRatioModifiers
import layout.BoxKt
import layout.SizeModifiers
import app.core2.SharedComposablesKt
import draw.ClipModifiers
import shapes.ContentScaleDefaults
import ui.ModifierCompanion
import androidx.compose.ui.Modifier

/**
 * id is fixed at construction and picks the branch on every call, so the same instance always
 * draws the same thing.
 */
class ScreenDispatcher(val id: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        candidate: Any?,
        entry: Any?,
        composer: Any?,
        `object`: Any?
    ): Any? {
        // Every branch casts composer to Composer or DefaultComposer, so a caller passing anything
        // else gets a ClassCastException.
        when (this.id) {
            0 -> EditElementScreen(null, composer as Composer, 0)
            2 -> GarviNiaScreen(null, composer as Composer, 0)
            3 -> ElementsScreen(null, composer as Composer, 0)
            4 -> z0_2.a(null, composer as Composer, 0)
            5 -> GenerateScreen(null, composer as Composer, 0)
            6 -> CaldaZaRoute(null, composer as Composer, 0)
            // BlueprintsScreen, like BlueprintFlowScreen for id 12, takes an extra leading
            // argument built by e_2.a, unlike the other screens.
            7 -> BlueprintsScreen(Modifier.sentryTag("<anonymous>"), null, composer as Composer, 0)
            8 -> SubscriptionScreen(null, composer as Composer, 0)
            9 -> {
                // For ids 9 and 10, the fourth argument must be an Int because it carries the
                // changed bitmask; null or a non-Int value fails this cast.
                val latitude = `object` as Int
                val animatedModifier = composer as DefaultComposer
                // Infix and binds tighter than !=, so this reads as (latitude and 0x81) != 128.
                // For example, latitude 128 gives false, while 129 or 0 gives true.
                val applier = latitude and 0x81 != 128
                if (animatedModifier.shouldRun(latitude and 1, applier)) {
                    // Draws a 100 by 40 box, clipped with percentShape(50) and passed through
                    // placeholderEffect.
                    BoxKt.Box(
                        Modifier.sentryTag("<anonymous>")
                    .then(
                        SharedComposablesKt.placeholderEffect(
                            animatedModifier,
                            ClipModifiers.clip(
                                SizeModifiers.height(SizeModifiers.width(ModifierCompanion, 100), 40
                            ),
                                ContentScaleDefaults.percentShape(50)
                            )
                        )
                    ), animatedModifier, 0)
                    return Unit
                } else
                    animatedModifier.skipGroup()
                return Unit
            }
            10 -> {
                val latitude = `object` as Int
                val animatedModifier = composer as DefaultComposer
                val applier = latitude and 0x81 != 128
                if (animatedModifier.shouldRun(latitude and 1, applier)) {
                    val tag = Modifier.sentryTag("<anonymous>")
                    // Takes the full width at aspect ratio 0.6666667, and the clip below gives the
                    // box corners sized from SpacingSize.Small.
                    val sized = AspectRatioModifiers.aspectRatio(
                        0.6666667f,
                        SizeModifiers.fillMaxWidth(ModifierCompanion, 1.0f),
                        false
                    )
                    val radius = SpacingSize.Small
                    BoxKt.Box(
                        tag
                    .then(
                        SharedComposablesKt.placeholderEffect(
                            animatedModifier,
                            ClipModifiers.clip(
                                sized,
                                ContentScaleDefaults.shape(radius.dp)
                            )
                        )
                    ), animatedModifier, 0)
                    return Unit
                } else
                    animatedModifier.skipGroup()
                return Unit
            }
            11 -> FailoverScreen(null, composer as Composer, 0)
            12 -> BlueprintFlowScreen(Modifier.sentryTag("<anonymous>"), null, composer as Composer, 0)
            13 -> AuthScreen(null, composer as Composer, 0)
            14 -> topUpScreen(null, composer as Composer, 0)
            15 -> AccountDeletionPendingScreen(null, composer as Composer, 0)
            16 -> elmeNia(null, composer as Composer, 0)
            17 -> BannedAccountScreen(null, composer as Composer, 0)
            18 -> UpgradeAppScreen(null, composer as Composer, 0)
            19 -> DaldaZaScreen(null, composer as Composer, 0)
            20 -> moreScreen(null, composer as Composer, 0)
            21 -> deleteAccountRoute(null, composer as Composer, 0)
            22 -> GetStartedScreen(null, composer as Composer, 0)
            23 -> ImagePickerRoute(null, composer as Composer, 0)
            24 -> ResetPasswordRoute(null, composer as Composer, 0)
            25 -> SignUpWithSocialsRoute(null, composer as Composer, 0)
            26 -> SignUpWithEmailScreen(null, composer as Composer, 0)
            // Unlike the single-null screens, BlueprintOverviewScreen takes three nulls and a
            // trailing 7.
            27 -> BlueprintOverviewScreen(null, null, null, composer as Composer, 0, 7)
            28 -> OpenSourceLicensesScreen(null, composer as Composer, 0)
            else -> VerifyCodeRoute(null, composer as Composer, 0)
        }
        // Every screen branch reaches this line; the two placeholder branches return the same Unit
        // earlier.
        return Unit
    }
}
