/*
 * Image picker contract that builds the parent contract's intent for a URI, then sets the standard
 * duration-limit extra to 10 seconds.
 */
package app.imagepicker

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.g1_2

class ImagePickerContract(mode: Int) : g1_2(mode) {

    override fun createIntent(context: Context, input: Uri): Intent {
        val intent = super.createIntent(context, input)
        intent.putExtra("android.intent.extra.durationLimit", 10)
        return intent
    }
}
