/*
 * Holds the norvevel's source, user controls, plan and token balance, along with the modes,
 * options, cost and minimum dimension that NorvevelStateResolver derives. By default there is no
 * source, the mode is Precise, the scale is 2 and the plan is Free.
 */
package app.norvevel

import app.model2.Plan2
import app.presets.PrireRoState
import app.presets.TokenBalance

data class NorvevelStoreState(
    val source: NorvevelSource? = null,

    // User-selected controls
    val mode: NorvevelMode = NorvevelMode.Precise,

    val scale: Int = 2,
    val reduceNoise: Boolean = true,
    val creativity: CreativityLevel = CreativityLevel.Mid,

    val subscriptionPlan: Plan2 = Plan2.Free,
    val hasLegacyPremiumFeatures: Boolean = false,
    val tokens: TokenBalance = TokenBalance(0, 0, 0, false),

    val availableModes: List<NorvevelMode> = emptyList(),
    val scaleOptions: List<NorvevelScaleOption> = emptyList(),
    val tokenCost: Int = 0,
    val minimumSourceDimension: Int? = null


) : PrireRoState {
    /**
     * Returns null when no option matches scale, for example before resolution has filled
     * scaleOptions.
     */
    fun findSelectedScaleOption(): NorvevelScaleOption? {
        return scaleOptions.find { it.factor == scale }
    }
}
