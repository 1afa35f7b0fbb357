/*
 * Loading state that wraps the content drawn behind the progress indicator.
 */
package app.signup.socials

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpLoading(val content: SignUpContent) : Renderable {
    override fun toString(): String = "Loading(content=$content)"
}
