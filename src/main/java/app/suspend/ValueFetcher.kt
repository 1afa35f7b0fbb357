/*
 * Builds suspend lambdas that read the record from a FileStore each time they are invoked.
 */
package app.suspend

import app.records.readRecord
import app.runtime.FileStore
import app.stored.StoredRecord

fun fetchRecord(fileStore: FileStore): suspend () -> StoredRecord = {
    readRecord(fileStore)
}

fun fetchRecordPayload(fileStore: FileStore): suspend () -> Any? = {
    readRecord(fileStore).payload()
}
