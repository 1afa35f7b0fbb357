/*
 * Opens the fixed terms-of-service URL through openUrlInCustomTab on navController.a rather than
 * moving within the navigation graph.
 */
package app.imagepicker2

import app.core2.openUrlInCustomTab

data object OpenTermsOfService : BaseViewState() {
    override fun navigate(navController: gh.d0_2) {
        navController.a.openUrlInCustomTab("https://studio.example/terms-of-service?hideNavigation=true")
    }
}
