/*
 * A callback that leaves its PopUpToBuilder argument untouched, passed by SwitchLambda case 0.
 */
package app.imagepicker2

import androidx.navigation.PopUpToBuilder

// Pop-up-to options left at their defaults.
object DefaultNavOptions : Function1<PopUpToBuilder, Unit> {
    override fun invoke(p1: PopUpToBuilder) {}
}
