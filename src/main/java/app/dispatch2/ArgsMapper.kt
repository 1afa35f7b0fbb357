/*
 * Kind 0 casts the argument to a Bundle, passes it to j on the NavController from dl.e_2.j and
 * returns that controller; other kinds return F(context) from a k1_2.
 */
package app.dispatch2

import android.content.Context
import android.os.Bundle

import app.ui3.k1_2
import androidx.navigation.NavController

class ArgsMapper(@JvmField val context: Context, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        if (this.kind != 0) {
            val handler = p1 as k1_2
            return handler.F(this.context)
        }
        val bundle = p1 as Bundle
        val controller: NavController = dl.e_2.j(this.context)
        controller.j(bundle)
        return controller
    }
}
