/*
 * Keeps RestoreCredentialState in one JSON file in the no-backup directory. readState falls back
 * to an empty default on any read or parse error. writeState writes a temp file and then renames
 * it over the real file, so the real file is only ever replaced by a completely written copy.
 */
package app.auth

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Zustand, wenn keine gespeicherte Datei gelesen werden kann.
 */
private val defaultState = RestoreCredentialState(
  credentialId = null,
  registeredAtMillis = null,
  isRestoreAttempted = false,
  staleCredentialIds = emptyList(),
)

/**
 * Speichert den Zustand des Restore Credentials als JSON-Datei im No-Backup-Verzeichnis.
 */
class RestoreCredentialStorage(private val context: Context) {
  /**
   * Liest den aktuellen Zustand.
   */
  fun readState(): RestoreCredentialState = runCatching {
    // A missing file or malformed JSON throws here, and runCatching then returns defaultState.
    val jsonObject = JSONObject(File(context.noBackupFilesDir, "restore_credential.json").readText())
    // optString and optLong return defaults for absent keys, and takeIf maps them back to null;
    // for example, a registeredAtMillis of 0 is read as null.
    RestoreCredentialState(
      credentialId = jsonObject.optString("credentialId").takeIf { it.isNotEmpty() },
      registeredAtMillis = jsonObject.optLong("registeredAtMillis").takeIf { it > 0 },
      isRestoreAttempted = jsonObject.optBoolean("isRestoreAttempted"),
      staleCredentialIds = jsonObject.optJSONArray("staleCredentialIds")
        ?.let { (0 until it.length()).map { index -> it.getString(index) } }
        .orEmpty(),
    )
  }.getOrDefault(defaultState)

  /**
   * Schreibt den übergebenen State.
   */
  fun writeState(state: RestoreCredentialState) {
    // putOpt skips null values, so a null id or timestamp leaves its key out of the file, and
    // readState reads that absence back as null.
    with(
      JSONObject()
        .putOpt("credentialId", state.credentialId)
        .putOpt("registeredAtMillis", state.registeredAtMillis)
        .put("isRestoreAttempted", state.isRestoreAttempted)
        .put("staleCredentialIds", JSONArray(state.staleCredentialIds)),
    ) {
      File(context.noBackupFilesDir, "restore_credential.json.tmp").writeText(
        this.toString(),
      )
      // Reads only ever open the final name, never the temp file.
      File(context.noBackupFilesDir, "restore_credential.json.tmp").renameTo(
        File(context.noBackupFilesDir, "restore_credential.json"),
      )
    }
  }
}
