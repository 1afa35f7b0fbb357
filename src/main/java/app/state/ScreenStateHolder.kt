/*
 * Holds one mutable PageState for a page source, starting from a default PageState and replaced
 * whole.
 */
package app.state

import page.PageSource
import page.PageState

class ScreenStateHolder(

    val source: PageSource

) {

    private var state = PageState()

    fun getState(): PageState {
        return state
    }

    fun setState(state: PageState) {
        this.state = state
    }
}
