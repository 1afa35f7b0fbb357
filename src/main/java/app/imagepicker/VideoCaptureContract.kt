package app.imagepicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.f1_2

class VideoCaptureContract(variant: Int) : f1_2(variant) {
    /**
     * A non-Uri input throws ClassCastException here before it reaches d.
     */
    override fun a(context: Context, o: Any): Intent {
        return d(context, o as Uri)
    }

    /**
     * Only adds the duration limit to the intent the parent class builds.
     */
    override fun d(context: Context, input: Uri): Intent {
        val intent = super.d(context, input)
        // Limit the captured video to 10 seconds
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        return intent;
    }
}
