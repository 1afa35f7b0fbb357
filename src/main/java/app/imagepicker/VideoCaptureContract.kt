package app.imagepicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContracts

/**
 * Video capture contract whose intent limits the recording to 10 seconds; [variant] is the
 * caller's contract kind and takes no part in the intent.
 */
class VideoCaptureContract(variant: Int) : ActivityResultContracts.CaptureVideo() {
    /**
     * Only adds the duration limit to the intent the parent class builds.
     */
    override fun createIntent(context: Context, input: Uri): Intent {
        val intent = super.createIntent(context, input)
        // Limit the captured video to 10 seconds
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        return intent;
    }
}
