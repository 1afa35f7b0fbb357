/*
 * The navigation host's contents for the sign-in graph (NestedGraphRoutes, selector 26): the sign-in
 * landing screen, sign-up with socials and with email, password reset and code verification, each
 * drawn over the view model the DI graph builds for it.
 */
package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.functions2.ResetPasswordRoute
import app.navigation5.VerifyCodeRoute
import app.signup.SignUpWithEmailRoute
import app.signup.socials.SignUpWithSocialsScreen
import auth.AuthScreen

/**
 * What the navigation host shows for each route of the sign-in graph; each screen takes its view
 * model from the composition (auth.AuthLandingViewModel, app.signup.SignUpViewModel,
 * login.LoginViewModel, app.functions2.ResetPasswordViewModel, app.navigation5.VerifyCodeViewModel).
 */
object AuthGraphComposables {
    /** The AuthRoute destination: the sign-in landing screen. */
    val signIn: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AuthScreen() }

    /** The SignUpWithSocials destination. */
    val signUpWithSocials: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { SignUpWithSocialsScreen() }

    /** The SignUpWithEmail destination. */
    val signUpWithEmail: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { SignUpWithEmailRoute() }

    /** The ResetPassword destination. */
    val resetPassword: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ResetPasswordRoute() }

    /** The VerifyCode destination. */
    val verifyCode: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { VerifyCodeRoute() }
}
