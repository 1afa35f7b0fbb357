/*
 * Prompt event that opens the guidance editor for the given flow arguments. It shows a dialog
 * destination when isAtLeastMedium is true and a full screen otherwise.
 */
package app.genai.ui

import garvinia.QuasaLorDialog
import garvinia.QuasaLorScreen
import app.model3.GuidanceFlowArgs
import navigation.AppNavigator

data class OpenQuasaLor(
    val isAtLeastMedium:Boolean,
    val guidanceFlowArgs:GuidanceFlowArgs,
):PromptEventBase() {
    override fun onEvent(navController:AppNavigator) {
        // Both branches pass the same arguments and an empty options lambda. Only the type of
        // destination differs.
        if(isAtLeastMedium) {
            navController.navigate(
                {},
                destination = QuasaLorDialog(
                    guidanceFlowArgs = guidanceFlowArgs
                )
            )
        } else {
            navController.navigate(
                {},
                destination = QuasaLorScreen(
                    guidanceFlowArgs = guidanceFlowArgs
                )
            )
        }
    }
}
