/*
 * Checks the clipboard helper the pickers and the generation screens copy through: copied text and
 * copied links land on the system clipboard.
 */
package media

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.clipboard.ClipboardHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [ClipboardHelper]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ClipboardHelperRulesTest {

    /**
     * The helper is built over the same ClipboardManager that the assertions read back, so
     * whatever it copies shows up as that manager's primary clip.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private val helper = ClipboardHelper(clipboard, context)

    @Test
    fun copiedTextBecomesThePrimaryClip() {
        // copyText is called through the class with the helper passed as its first argument, and
        // the copied text must come back unchanged as the first item's text.
        ClipboardHelper.copyText(helper, "a prompt")
        assertEquals("a prompt", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aNullTextIsCopiedAsEmpty() {
        // A null text still sets a primary clip. Its first item reads back as the empty string
        // rather than as null or a missing clip.
        ClipboardHelper.copyText(helper, null)
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aCopiedLinkKeepsItsUri() {
        val uri = Uri.parse("https://example.test/image.png")
        // The label "image" travels with the clip, but only the item's uri is checked, and it must
        // equal the parsed link.
        ClipboardHelper.copyUri(helper, "image", uri)
        assertEquals(uri, clipboard.primaryClip!!.getItemAt(0).uri)
    }
}
