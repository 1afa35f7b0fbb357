/*
 * Checks the rules of the shared list builders (app/text/ListBuilders.kt): a vararg call with no
 * elements and a null single value give the empty list, and compacting keeps a list of two or more
 * as the same object.
 */
package ui

import android.app.Application
import app.text.compactList
import app.text.listOfElements
import app.text.listOfNullable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Runs the list builders on the cases their comments name. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ListBuildersTest {

    @Test
    fun noElementsGiveTheEmptyList() {
        assertSame(emptyList<Any?>(), listOfElements())
    }

    @Test
    fun aNullValueGivesAnEmptyList() {
        assertEquals(emptyList<Any?>(), listOfNullable(null))
        assertEquals(listOf("a"), listOfNullable("a"))
    }

    @Test
    fun aListOfTwoOrMoreIsReturnedAsItIs() {
        val list = mutableListOf<Any?>("a", "b")
        assertSame(list, compactList(list))
    }
}
