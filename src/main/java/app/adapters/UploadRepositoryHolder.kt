/*
 * Holds one UploadRepository in a read-only property and nothing else.
 */
package app.adapters

import app.generation2.UploadRepository

class UploadRepositoryHolder(
    val uploadRepository: UploadRepository
)
