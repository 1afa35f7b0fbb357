/*
 * The shared public folders that MediaStoreSaver.saveToFile can write a file into, each naming
 * the Environment directory it stands for.
 */
package app.remoteconfig

import android.os.Environment

/**
 * A public media folder on external storage; [directory] is the name that
 * Environment.getExternalStoragePublicDirectory takes.
 */
enum class PublicDirectory(val directory: String) {
    /** The shared Pictures folder, for images. */
    PICTURES(Environment.DIRECTORY_PICTURES),

    /** The shared Movies folder, for videos. */
    MOVIES(Environment.DIRECTORY_MOVIES),
}
