/*
 * UI event requesting sign-up with one provider, carrying a composition Context.
 */
package app.signup.socials

import android.content.Context
import app.tokens.ui.SocialProvider

data class SocialSignUp(val provider: SocialProvider, val context: Context) : SignUpWithSocialsUiEvent
