/*
 * Stateless effect that opens the terms-of-service page in a custom tab from the navigation
 * controller's context.
 */
package app.di

import app.core2.openUrlInCustomTab
import androidx.navigation.NavController

data object OpenTermsOfService : BaseEffect() {
    override fun onEvent(navController: NavController) {
        openUrlInCustomTab(navController.context, "https://app.example/terms-of-service?hideNavigation=true")
    }
}
