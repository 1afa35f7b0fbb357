/*
 * Holds one UploadRepository in a read-only property, with no behaviour.
 */
package app.adapters

import app.generation2.UploadRepository

class UploadRepositoryWrapper(
    val uploadRepository: UploadRepository
)
