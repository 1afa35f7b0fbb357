/*
 * Forwards offset-and-limit paging calls to each receiver's databaseHolder and returns its upload
 * lists unchanged.
 */
package app.generation6

internal suspend fun BuildConfigFieldsProvider.getUserUploads(offset: Int, limit: Int): List<Upload> =
    databaseHolder.fetchUserUploads(offset, limit)

internal suspend fun BasicAspectRatioSetting.getDowngradePending(offset: Int, limit: Int): List<Upload> =
    databaseHolder.fetchDowngradePending(offset, limit)
