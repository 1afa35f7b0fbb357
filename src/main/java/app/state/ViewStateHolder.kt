package app.state

import view.ViewSource
import view.ViewState

class ViewStateHolder(

    val source: ViewSource

) {

    /**
     * Starts from a default ViewState; setState replaces it wholesale without merging.
     */
    private var state = ViewState()

    fun getState(): ViewState {
        return state
    }

    fun setState(state: ViewState) {
        this.state = state
    }
}
