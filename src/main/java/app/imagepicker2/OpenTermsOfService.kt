/*
 * Opens the fixed terms-of-service URL through openUrlInCustomTab on navController.a rather than
 * moving within the navigation graph.
 */
package app.imagepicker2

import app.ui3.openCustomTab as openUrlInCustomTab

data object OpenTermsOfService : BaseViewState() {
    override fun onEvent(navController: androidx.navigation.NavController) {
        openUrlInCustomTab(navController.context, "https://studio.example/terms-of-service?hideNavigation=true")
    }
}
