/*
 * A singleton prompt action whose accept navigates the given controller to ImageGen, passing
 * options whose builder sets isEnabled to false, plus the number 4; equals and hashCode treat
 * every OpenGenerate as the same value.
 */
package app.caldaza

import app.dispatch3.StateReducer
import app.generation3.PromptBase
import app.navigation4.ImageGen
import app.time.AppUtils
import app.util.AppNavController

object OpenGenerate : PromptBase() {
    override fun accept(navController: AppNavController) {
        AppNavController.navigate(
            navController,
            ImageGen,
            AppUtils.createOptions(
                { optionsBuilder: StateReducer ->
                    optionsBuilder.isEnabled = false
                },
            ),
            4,
        )
    }

    override fun equals(other: Any?) = this === other || other is OpenGenerate

    override fun toString() = "OpenGenerate"

    override fun hashCode() = -1381867004
}
