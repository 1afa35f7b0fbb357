/*
 * The uploads repository under the name the DI graph and the upload use cases hold it by
 * (AppModule's databaseHolder): the media uploader, app.core.MediaUploader.
 */
package moderation.errors

/**
 * The media uploader ([app.core.MediaUploader]) as the upload use cases take it: their steps
 * upload images and videos, list the user's uploads and check moderation through it.
 */
typealias DatabaseHolder = app.core.MediaUploader
