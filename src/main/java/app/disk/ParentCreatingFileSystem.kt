package app.disk

import app.io.buffer.DelegatingFileSystem
import okio.FileSystem
import okio.Path
import okio.Sink
/** Creates a file's parent directories before opening a sink to it. */
class ParentCreatingFileSystem(delegate: FileSystem) : DelegatingFileSystem(delegate) {
    override fun sink(file: Path, mustCreate: Boolean): Sink {
        val parent = file.parent
        // A path with no parent is opened without creating any directories.
        if (parent != null) {
            createDirectories(parent)
        }
        return super.sink(file, mustCreate)
    }
}
