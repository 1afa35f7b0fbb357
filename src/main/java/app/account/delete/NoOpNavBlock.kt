/*
 * An empty callback that leaves its PopUpToBuilder untouched.
 */
package app.account.delete

import androidx.navigation.PopUpToBuilder

object NoOpNavBlock : Function1<PopUpToBuilder, Unit> {
    override fun invoke(p1: PopUpToBuilder) { }
}
