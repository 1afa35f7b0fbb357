/*
 * Runs one of five suspend tasks chosen by caseIndex, and flag, payload and extra mean something
 * different in each. Case 0 updates the auth landing state, case 1 downloads a URL into shared
 * media, case 2 writes a preference, case 3 triggers a share, and the last case advances a store
 * state. Case 1 on Android 10 and later inserts a pending MediaStore row. When the insert fails,
 * it uses queryExisting to decide whether an empty row owned by this app can be deleted before
 * retrying.
 */
package app.auth

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.authflow.AuthAction
import app.authflow.ConfirmInApp
import app.billing4.ShareTarget
import app.common.toConfig
import app.quasalor.ActionEvent
import app.quasalor.CloseAction
import app.quasalor.QuasaLorViewModel
import app.engagement.ConflictingEntry
import app.engagement.MediaSaver
import app.holder.PreferencesHolder
import app.model2.ImageFormat
import app.model2.MimeTypes
import ai.leonardo.prirero.PrireRoStoreState
import app.screens.CompositeState
import app.screens.ScreenState
import app.screens.StateLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

private class SaveImageCoroutine(
	private val caseIndex: Int,
	private val flag: Boolean,
	var payload: Any?,
	private val extra: Any?,
) {
	/**
	 * Every case returns Unit except case 1, which returns the save call's result, or null when no
	 * row could be inserted.
	 */
	suspend fun run(arg: Any?): Any? = when (caseIndex) {
		// ── 0 ────────────────────────────────────────────────────────────────
		0 -> {
			val vm     = extra as AuthLandingViewModel
			val action = arg as AuthAction
			// The compareAndSet lets ConfirmInApp navigate only while pritaZoPending is false. A
			// later ConfirmInApp falls into the loading-flag branch instead.
			if (action == ConfirmInApp && vm.pritaZoPending.compareAndSet(false, true)) {
				vm.navigator(CloseDestination)
				vm.landingArgs.value?.let { vm.navigator(OpenDestination(it)) }
			} else {
				val flow = vm.uiStateHolder.flow
				// This is a compare-and-set loop: if another writer changes the flow between the
				// read and the set, the update is rebuilt from the new value. With no landing
				// state, next equals current, so the loop ends without a change.
				do {
					val current = flow.value
					var next: ScreenState = current
					// The landing state is either the whole state or the top layer of a composite one.
					val found: Pair<AuthLandingState, Boolean>? = when (current) {
						is AuthLandingState -> Pair(current, false)
						is CompositeState -> (current.top() as? AuthLandingState)?.let { Pair(it, true) }
						else -> null
					}
					if (found != null) {
						// A landing state that is not an AuthLandingUiState is replaced by
						// vm.initialUiState with only isLoading set from flag.
						val base = found.first as? AuthLandingUiState ?: vm.initialUiState
						val updated = base.copy(isLoading = flag)
						// The composite keeps its lower layers only when the updated state is a
						// StateLayer; otherwise the whole state becomes the updated landing state.
						next = if (found.second && current is CompositeState && (updated as Any) is StateLayer) {
							current.replaceTop(updated as StateLayer)
						} else {
							updated
						}
					}
				} while (!flow.compareAndSet(current, next))
			}
			Unit
		}

		// ── 1 ────────────────────────────────────────────────────────────────
		1 -> {
			// payload must be a URL string. The connection is opened and connected before either
			// save path is chosen.
			val conn  = URL(payload as String).openConnection().apply { doInput = true; connect() }
			val saver = extra as MediaSaver
			// The display name comes from the URL path and is passed to MediaSaver.truncate with a
			// limit of 240.
			val name  = MediaSaver.truncate(240, ey.j_2.Q0(conn.url.toURI().path))
			// When no MIME type can be guessed from the URL, the JPEG raw value is used.
			val mime  = MimeTypes.guess(payload as String) ?: ImageFormat.JPEG.rawValue
			// A true flag forces the saveMedia path even on Android 10 and later.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !flag) {
                val isVideo = MimeTypes.isVideo(mime)
                val context = saver.context
                val collection = if (isVideo) {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                // The relative path is the directory for videos or images, a separator, then
                // saver.appName.
                val relativePath = MediaSaver.directoryFor(isVideo) + File.separator + saver.appName

                var uri = saver.insertPending(collection, name, mime, relativePath)
                if (uri == null) {
                    // A null uri may leave a row behind at the target path. Query the provider
                    // for it; only an empty row owned by this app is removed before retrying.
                    val conflict = runCatching { context.queryExisting(collection, name, relativePath) }
                        .getOrElse { e ->
                            if (e is CancellationException) throw e
                            ConflictingEntry(
                                description = "unknown, query threw " + e.javaClass.simpleName,
                                removableOrphan = false,
                            )
                        }
                    MediaSaver.logSaveFailure("insert returned a null uri", mime, conflict.description)
                    if (conflict.removableOrphan) {
                        try {
                            // The selection and arguments match queryExisting, so the delete
                            // targets the same row that was judged an empty orphan.
                            context.contentResolver.delete(
                                collection,
                                MediaStore.MediaColumns.DISPLAY_NAME + "=? AND " + MediaStore.MediaColumns.RELATIVE_PATH + "=?",
                                arrayOf(name, relativePath + File.separator),
                            )
                        } catch (e: Throwable) {
                            // A failed delete is only logged, and the insert is retried anyway.
                            Timber.a.j(e, "Could not remove the orphaned MediaStore entry")
                        }
                        uri = saver.insertPending(collection, name, mime, relativePath)
                    }
                    // This runs both when no removable orphan was found and when the post-delete
                    // retry also failed, so at most three inserts are attempted.
                    if (uri == null) {
                        // Still null - retry once under a unique file name.
                        uri = saver.insertPending(
                            collection,
                            MediaSaver.uniqueName(name),
                            mime,
                            relativePath,
                        )
                    }
                }

                if (uri != null) {
                    // The input stream is passed as a method reference, so it is read only when
                    // writeAndPublish asks for it.
                    saver.writeAndPublish(uri, mime, conn::getInputStream)
                } else {
                    (conn as? HttpURLConnection)?.disconnect()
                    MediaSaver.logSaveFailure(
                        "insert returned a null uri for a retry under a unique file name",
                        mime,
                        null,
                    )
                    null
                }
            } else {
                MediaSaver.saveMedia(saver, name, mime, MimeTypes.isVideo(mime), flag, conn::getInputStream)
            }
		}

		// ── 2 ────────────────────────────────────────────────────────────────
		2 -> {
			(arg as PreferencesHolder).set(flag, (extra as String).toConfig())
			Unit
		}

		// ── 3 ────────────────────────────────────────────────────────────────
		3 -> {
			// A true flag launches share in the scope held in payload without checking isReady and
			// without waiting. A false flag shares inline only when the target is ready.
			val holder = extra as ShareTarget
			if (flag) {
				(payload as CoroutineScope).launch { holder.share() }
			} else if (holder.isReady) {
				holder.share()
			}
			Unit
		}

		else -> {
			val vm = payload as QuasaLorViewModel
            // The store maps the current state and the ActionEvent to a new one, whose value must
            // be a PrireRoStoreState or the cast throws.
            vm.prireRoStateHolder.state = vm.prireRoStore.get(
                vm.prireRoStateHolder.state,
                extra as ActionEvent,
            ).value as PrireRoStoreState
            // The close action is sent only after the new state is stored.
            if (flag) vm.navigate(CloseAction(isV2 = true))
            Unit
		}
	}

	/**
	 * Returns ConflictingEntry.NONE when no row matches, and a non-removable entry when the
	 * provider returns no cursor. A match is a removable orphan only if its size is null or 0 and
	 * its owner package equals this app's package.
	 */
	private fun Context.queryExisting(collection: Uri, name: String, path: String): ConflictingEntry {
		val cursor = contentResolver.query(
			collection,
			arrayOf(MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.OWNER_PACKAGE_NAME),
			MediaStore.MediaColumns.DISPLAY_NAME + "=? AND " + MediaStore.MediaColumns.RELATIVE_PATH + "=?",
			arrayOf(name, path + File.separator),
			null,
		) ?: return ConflictingEntry(description = "unknown, query returned no cursor", removableOrphan = false)
		cursor.use {
			if (!it.moveToFirst()) return ConflictingEntry.NONE
			val sizeIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
			val ownerIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.OWNER_PACKAGE_NAME)
			val empty = it.isNull(sizeIndex) || it.getLong(sizeIndex) == 0L
			val ownedByUs = it.getString(ownerIndex) == packageName
			return ConflictingEntry(
				description = "present, empty=$empty, ownedByUs=$ownedByUs",
				removableOrphan = empty && ownedByUs,
			)
		}
	}
}
