/*
 * A callback that leaves its gh.s0_2 argument untouched, passed by SwitchLambda case 0.
 */
package app.imagepicker2

// Pop-up-to options left at their defaults.
object DefaultNavOptions : Function1<gh.s0_2, Unit> {
    override fun invoke(p1: gh.s0_2) {}
}
