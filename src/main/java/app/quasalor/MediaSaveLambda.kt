/*
 * Runs one of five unrelated suspend actions chosen by stateIndex, casting subject and argument to
 * the types that branch expects and letting flag steer each branch. The branches reduce editing
 * state, react to an auth landing event, download a URL into shared media storage, set a
 * selection, and start or release a warm-up. A subject or argument of the wrong type makes the
 * cast throw ClassCastException. The media branch returns its save result or null, and every other
 * branch returns Unit.
 */
package app.quasalor

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.keys.namedKey
import app.util4.ContextHolder
import app.navigation.ChildRoute
import app.navigation2.NavigationRoute
import app.navigation.NestedRoute
import app.paths.fileNameOf
import app.fenvelia.Selector
import app.remoteconfig.ExistingEntry
import app.remoteconfig.MediaCollection
import app.remoteconfig.MediaStoreSaver
import app.navigation.Owned
import app.transitions.RouteChange
import app.ui.components.WarmUpCoroutine
import app.util3.ComposeHelpers
import auth.AuthLandingRoute
import auth.AuthLandingViewModel
import auth.AuthRoute
import app.ui.panel.ButtonColors
import config.ImageFormat
import config.MimeTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

internal class MediaSaveLambda(
    val stateIndex: Int,
    val flag: Boolean,
    val subject: Any?,
    val argument: Any?,
) {
    suspend fun invokeSuspend(): Any? {
        when (stateIndex) {
            0 -> {
                val viewModel = subject as QuasaLorViewModel
                val helpers = argument as ComposeHelpers
                val stateHolder = viewModel.prireRoStateHolder
                // The reducer returns a pair, and only its first element, the new state computed
                // from the current state and helpers, is stored; the state is stored before
                // GuidanceUpdated is sent.
                stateHolder.update(viewModel.prireRoStore.reduce(stateHolder.state, helpers).first)
                if (flag) {
                    viewModel.onEvent(GuidanceUpdated(true))
                }
            }
            1 -> {
                val viewModel = argument as AuthLandingViewModel
                val event = subject as Owned
                // compareAndSet lets only the first sign-in check event send the close and open
                // effects; once pritaZoDeferral is true, later events of this kind, and all other
                // events, take the route update below.
                if (event == Owned.LoadProjectCheckEventSignIn && viewModel.pritaZoDeferral.compareAndSet(false, true)) {
                    viewModel.sendEffect(ButtonColors.CloseDestination)
                    val callbacks = viewModel.featureFlags.callbacks
                    // The open effect is sent only when the feature flags carry callbacks;
                    // otherwise only the close effect goes out.
                    if (callbacks != null) {
                        viewModel.sendEffect(ButtonColors.OpenDestination(callbacks))
                    }
                } else {
                    val routes = viewModel.navigator.routes
                    // Applies the flag to the current auth route, whether it is on top or nested as a child.
                    do {
                        // Each pass reads the route, builds a replacement and retries if another
                        // writer changed routes between the read and the compareAndSet.
                        val current = routes.value
                        val match: Pair<NavigationRoute, Boolean>? = when (current) {
                            is AuthRoute -> Pair(current, false)
                            is NestedRoute -> (current.child() as? AuthRoute)?.let { Pair(it, true) }
                            else -> null
                        }
                        val next: Pair<NavigationRoute, RouteChange?> = if (match == null) {
                            Pair(current, null)
                        } else {
                            val (target, nested) = match
                            // A matched auth route that is not an AuthLandingRoute is replaced by
                            // the view model's default route before signInRequired is set to flag.
                            val base = target as? AuthLandingRoute ?: viewModel.defaultRoute
                            val updated = base.copy(signInRequired = flag)
                            val replacement: NavigationRoute =
                                if (nested && current is NestedRoute && updated is ChildRoute) {
                                    current.withChild(updated)
                                } else {
                                    updated
                                }
                            Pair(replacement, RouteChange(target, updated))
                        }
                        val change = next.second
                        // With no auth route, newValue is current, so compareAndSet succeeds
                        // unless routes changed concurrently, and the loop ends with the route
                        // unchanged.
                        val newValue = if (change != null) next.first else current
                    } while (!routes.compareAndSet(current, newValue))
                }
            }
            2 -> {
                val input = subject as String
                val saver = argument as MediaStoreSaver
                val url = URL(input)
                val connection = url.openConnection()
                connection.doInput = true
                // The connection is made before any MediaStore entry is inserted, so a failed
                // connect throws before a row exists.
                connection.connect()
                // The file name comes from the URL path and is passed through truncateFileName
                // with a limit of 240.
                val fileName = MediaStoreSaver.truncateFileName(240, fileNameOf(url.toURI().path))
                // A URL whose MIME type can't be derived is treated as JPEG.
                val mimeType = MimeTypes.fromUrl(input) ?: ImageFormat.JPEG.rawValue
                // For example, a video MIME type goes to Movies, image/svg+xml to Downloads, and
                // every other type, including the JPEG fallback, to Pictures.
                val collection = when {
                    MimeTypes.isVideo(mimeType) -> MediaCollection.Movies
                    mimeType == "image/svg+xml" -> MediaCollection.Downloads
                    else -> MediaCollection.Pictures
                }
                // MediaStore inserts are used from API 29 on unless flag is set; otherwise
                // saveLegacy handles the save and receives flag itself.
                return if (Build.VERSION.SDK_INT >= 29 && !flag) {
                    val context = saver.context
                    val collectionUri = when (collection) {
                        MediaCollection.Pictures -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        MediaCollection.Movies -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        MediaCollection.Downloads -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
                    }
                    // relativePath joins the collection directory and album name with the platform
                    // separator and has no trailing separator.
                    val relativePath = collection.directory + File.separator + saver.albumName
                    var inserted: Uri? = saver.insert(collectionUri, fileName, mimeType, relativePath)
                    // A null insert means no row was created; recovery retries the same name after
                    // removing a blocking empty entry, then falls back to a unique name.
                    if (inserted == null) {
                        // Find out whether an empty entry owned by this app is blocking the file name.
                        val existing = runCatching {
                            // The query and the delete below match on the relative path plus a
                            // trailing separator, unlike the value passed to insert.
                            context.contentResolver.query(
                                collectionUri,
                                arrayOf("_size", "owner_package_name"),
                                "_display_name=? AND relative_path=?",
                                arrayOf(fileName, relativePath + File.separator),
                                null,
                            )?.use { cursor ->
                                if (!cursor.moveToFirst()) {
                                    ExistingEntry.NOT_FOUND
                                } else {
                                    val sizeIndex = cursor.getColumnIndexOrThrow("_size")
                                    val ownerIndex = cursor.getColumnIndexOrThrow("owner_package_name")
                                    // An entry counts as removable only if its size is null or
                                    // zero and its owner package is this app; a non-empty or
                                    // foreign entry is left in place.
                                    val empty = cursor.isNull(sizeIndex) || cursor.getLong(sizeIndex) == 0L
                                    val ownedByUs = cursor.getString(ownerIndex) == context.packageName
                                    ExistingEntry("present, empty=" + empty + ", ownedByUs=" + ownedByUs, empty && ownedByUs)
                                }
                            } ?: ExistingEntry("unknown, query returned no cursor", false)
                        }.getOrElse { error ->
                            if (error is CancellationException) {
                                // Cancellation is rethrown so the coroutine stops; any other query
                                // failure is recorded as unknown and makes the entry
                                // non-removable.
                                throw error
                            }
                            ExistingEntry("unknown, query threw " + error.javaClass.simpleName, false)
                        }
                        // The failure is logged with what the query found, before any retry.
                        MediaStoreSaver.logInsertFailure("insert returned a null uri", mimeType, existing.description)
                        if (existing.removable) {
                            runCatching {
                                // A failed delete is only logged, and the same-name insert is
                                // still retried.
                                context.contentResolver.delete(
                                    collectionUri,
                                    "_display_name=? AND relative_path=?",
                                    arrayOf(fileName, relativePath + File.separator),
                                )
                            }.exceptionOrNull()?.let { error ->
                                Timber.Forest.j(error, "Could not remove the orphaned MediaStore entry")
                            }
                            inserted = saver.insert(collectionUri, fileName, mimeType, relativePath)
                        }
                        if (inserted == null) {
                            // Reached when the entry wasn't removable or the same-name retry also
                            // returned null.
                            inserted = saver.insert(collectionUri, MediaStoreSaver.uniqueFileName(fileName), mimeType, relativePath)
                        }
                        if (inserted == null) {
                            (connection as? HttpURLConnection)?.disconnect()
                            MediaStoreSaver.logInsertFailure(
                                "insert returned a null uri for a retry under a unique file name",
                                mimeType,
                                null,
                            )
                            // null is returned only after every insert attempt has failed.
                            return null
                        }
                    }
                    // getInputStream is passed as a function, so the stream is read only when
                    // write calls it, and write's result becomes the return value.
                    saver.write(inserted, mimeType, connection::getInputStream)
                } else {
                    saver.saveLegacy(fileName, mimeType, collection, flag, connection::getInputStream)
                }
            }
            3 -> {
                val model = subject as Selector
                val stringUri = argument as String
                // The string URI becomes a key through namedKey, and flag sets or clears its
                // selection.
                model.setSelected(namedKey(stringUri), flag)
            }
            else -> {
                val holder = argument as ContextHolder
                // flag true launches a warm-up in the given scope; flag false releases the holder
                // only if it is currently held.
                if (flag) {
                    (subject as CoroutineScope).launch(block = WarmUpCoroutine(holder, null, 5))
                } else {
                    val resource = holder.isHeld()
                    if (resource) {
                        holder.release()
                    }
                }
            }
        }
        return Unit
    }
}
