/*
 * Checks how the favourite models are read back from their stored text and under which key a
 * user's list is kept.
 */
package infra

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.core.FavoriteModelsStore
import app.remoteconfig.DataStoreRepository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [FavoriteModelsStore]'s parsing and keys. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FavoriteModelsStoreTest {

    private fun store(): FavoriteModelsStore {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "favorites_test.preferences_pb") }
        return FavoriteModelsStore(DataStoreRepository(dataStore))
    }

    @Test
    fun emptyPiecesAreDroppedAndNullReadsAsEmpty() {
        val store = store()
        assertEquals(listOf("a", "b"), store.parseLines("a\n\nb\n"))
        assertEquals(emptyList<String>(), store.parseLines(null))
    }

    @Test
    fun keyNamesTheUser() {
        assertEquals("key_favorite_models_u1", store().favoriteModelsKey("u1"))
    }
}
