/*
 * Checks how one model is added to or removed from a user's stored favourite list: the first
 * addition, a repeated one, and an addition after the list was emptied.
 */
package infra

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.core.FavoriteModelsStore
import app.core.StringListUpdater
import app.remoteconfig.DataStoreRepository
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [StringListUpdater] over a real preferences store. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StringListUpdaterTest {

    /**
     * Each call backs the store with a new file under a random name, so every test starts from an
     * empty list and none reads what another wrote.
     */
    private fun store(): FavoriteModelsStore {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val file = File(context.filesDir, "favorites_${UUID.randomUUID()}.preferences_pb")
        return FavoriteModelsStore(DataStoreRepository(PreferenceDataStoreFactory.create { file }))
    }

    /**
     * Reads the raw text saved under the user's key, taking only the value current at the time of
     * the call.
     */
    private fun stored(store: FavoriteModelsStore, user: String): Any? =
        runBlocking { store.repository.flowOfString(store.favoriteModelsKey(user)).first() }

    @Test
    fun firstAdditionStoresTheItem() = runBlocking {
        val store = store()
        // update reports true when the stored list changed; a one-item list is saved as the bare
        // item.
        assertTrue(StringListUpdater(store, "u1", "m1", true).update())
        assertEquals("m1", stored(store, "u1"))
    }

    @Test
    fun addingAPresentItemChangesNothing() = runBlocking {
        val store = store()
        StringListUpdater(store, "u1", "m1", true).update()
        // A second addition of the same model returns false and leaves the text as it was, so
        // duplicates are not appended.
        assertFalse(StringListUpdater(store, "u1", "m1", true).update())
        assertEquals("m1", stored(store, "u1"))
    }

    @Test
    fun anEmptiedListTakesNewItems() = runBlocking {
        val store = store()
        StringListUpdater(store, "u1", "m1", true).update()
        // Removing the only model empties the list and counts as a change.
        assertTrue(StringListUpdater(store, "u1", "m1", false).update())
        assertTrue(StringListUpdater(store, "u1", "m2", true).update())
        // Only m2 is stored, with no separator or empty piece left from the emptied list.
        assertEquals("m2", stored(store, "u1"))
    }
}
