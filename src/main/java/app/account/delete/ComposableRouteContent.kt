/*
 * Dispatches on kind to one of many route contents. Kind 12 builds a PlatformController from all
 * four arguments and returns it. Every other kind treats the third argument as the Compose
 * Composer, emits one screen or a placeholder box, and returns Unit. The remaining arguments are
 * ignored on the rendering path, so a caller must pass a Composer in the third slot for every kind
 * except 12.
 */
package app.account.delete

import ai.leonardo.core.presentation.placeholderEffect
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.getstarted.GetStartedScreen
import app.account.banned.BannedAccountScreen
import app.account.pending.AccountDeletionPendingScreen
import app.features.UpgradeAppScreen
import app.account.verify.VerifyCodeScreen
import app.auth.email.SignUpWithEmailScreen
import app.auth.reset.ResetPasswordRoute
import app.auth.social.SignUpWithSocialsScreen
import app.blueprint.overview.BlueprintOverviewScreen
import app.designsystem.CornerRadius
import app.details.DetailsScreen
import app.element.edit.EditElementScreen
import app.element.guidance.EditDurationGuidanceRoute
import app.element.list.ElementsScreen
import app.entry.EntryRouteScreen
import app.generation.detail.GarviNiaScreen
import app.generation.home.HomeScreen
import app.generation.home.TileWidth
import app.generation.home.classes.FailoverScreen
import app.collect.ElmeNiaScreen
import app.imagepicker.showImagePickerContent
import app.landing.LandingRouteScreen
import app.licenses.licensesScreen
import app.main.MainRouteScreen
import app.platform.PlatformConfig
import app.platform.PlatformController
import app.platform.logging.PlatformLogger
import app.navigation3.ProfileScreen
import app.runtime.ControllerScope
import app.subscription.SubscriptionRoute
import app.uploads.IxdaVikPickerScreen

/**
 * Kind is fixed at construction, so an instance always takes the same branch. One four-argument
 * shape serves both the controller factory and the composable lambdas.
 */
class ComposableRouteContent(private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Kind 12 builds a controller instead of rendering content
        if (kind == 12) {
            return PlatformController(p1 as ControllerScope, p2 as Context, p3 as PlatformConfig, p4 as PlatformLogger)
        }
        // The cast comes after the kind-12 check because in that case the third argument is a
        // PlatformConfig. For any other kind, a third argument that is not a Composer throws
        // ClassCastException here.
        val composer = p3 as Composer
        when (kind) {
            0 -> WrapperScreen(null, composer, 0)
            1 -> FailoverScreen(null, composer, 0)
            2 -> ElmeNiaScreen(null, composer, 0)
            3 -> MainRouteScreen(Modifier, null, composer, 0)
            4 -> DetailsScreen(null, composer, 0)
            // A pill-shaped placeholder: RoundedCornerShape(50) rounds each corner by 50 percent
            // of the smaller side, so the 40 dp height gives 20 dp radii and fully round ends.
            5 -> Box(
                placeholderEffect(
                    composer,
                    Modifier.width(100.dp).height(40.dp).clip(RoundedCornerShape(50)),
                ),
                composer,
                0,
            )
            // Full-width placeholder with a width-to-height ratio of about 2/3, so a box 300 dp
            // wide is 450 dp tall. Passing false makes the width constraint apply first.
            6 -> Box(
                placeholderEffect(
                    composer,
                    Modifier.fillMaxWidth(1.0f)
                        .aspectRatio(0.6666667f, false)
                        .clip(RoundedCornerShape(CornerRadius.Small.percent)),
                ),
                composer,
                0,
            )
            7 -> showImagePickerContent(null, composer, 0)
            8 -> licensesScreen(null, composer, 0)
            9 -> LandingRouteScreen(Modifier, null, composer, 0)
            10 -> EntryRouteScreen(null, composer, 0)
            11 -> UpgradeAppScreen(null, composer, 0)
            13 -> AccountDeletionPendingScreen(null, composer, 0)
            // The same 2:3 placeholder as kind 6, but fixed at TileWidth instead of filling the
            // parent.
            14 -> Box(
                placeholderEffect(
                    composer,
                    Modifier.width(TileWidth)
                        .aspectRatio(0.6666667f, false)
                        .clip(RoundedCornerShape(CornerRadius.Small.percent)),
                ),
                composer,
                0,
            )
            15 -> BannedAccountScreen(null, composer, 0)
            16 -> IxdaVikPickerScreen(null, composer, 0)
            17 -> HomeScreen(null, composer, 0)
            18 -> GetStartedScreen(null, composer, 0)
            19 -> ResetPasswordRoute(null, composer, 0)
            20 -> SignUpWithSocialsScreen(null, composer, 0)
            21 -> SignUpWithEmailScreen(null, composer, 0)
            22 -> BlueprintOverviewScreen(null, null, null, composer, 0, 7)
            23 -> ProfileScreen(null, composer, 0)
            24 -> VerifyCodeScreen(null, composer, 0)
            25 -> GarviNiaScreen(null, composer, 0)
            26 -> EditElementScreen(null, composer, 0)
            27 -> EditDurationGuidanceRoute(null, composer, 0)
            28 -> SubscriptionRoute(null, composer, 0)
            else -> ElementsScreen(null, composer, 0)
        }
        return Unit
    }
}
