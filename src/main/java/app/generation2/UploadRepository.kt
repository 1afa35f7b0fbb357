/*
 * The uploads repository as the DI graph and the adapters hold it: MediaUploader implements it
 * (form-post upload, then polling for moderation or processing results).
 */
package app.generation2

/** The repository that uploads media; its callers only hold and pass it on. */
interface UploadRepository
