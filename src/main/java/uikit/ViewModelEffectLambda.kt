/*
 * The edit-guidance screen's resume effect: kind 3 asks the view model to rebuild the screen from
 * the live guidance item (QuasaLorEvents.Refresh). The screen hands it to k_2.b, which runs it each
 * time the screen resumes. The two arguments (scope, continuation) are not read.
 */
package uikit

import app.quasalor.QuasaLorEvents
import app.quasalor.QuasaLorViewModel

class ViewModelEffectLambda(val kind: Int, val model: QuasaLorViewModel) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        model.handleEvent(QuasaLorEvents.Refresh)
        return Unit
    }
}
