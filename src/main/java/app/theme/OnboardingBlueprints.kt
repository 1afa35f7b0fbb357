/*
 * Implements the color converter by handing back a fixed raw resource id.
 */
package app.theme

import ai.leonardo.leonardo.R

class OnboardingBlueprints : ColorConverter {

     override fun toArgb(leoTheme: AppTheme) : Int {
        // Gives the same id whatever theme is passed.
        return R.raw.onboarding_blueprints
    }
}
