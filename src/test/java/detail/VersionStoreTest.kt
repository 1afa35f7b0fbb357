/*
 * Checks that the installed-versions store records the running app version once, and that
 * recording it rewrites the stored set without the entries that could not be read.
 */
package detail

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.configuration.AppVersion
import app.engagement.DataStoreRepository
import app.engagement.VersionStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [VersionStore.recordCurrentVersion] keeps one encoded entry per installed version. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VersionStoreTest {

    /**
     * The raw preference key the tests read, so it has to be the same name VersionStore writes its
     * set under, or every read here comes back empty.
     */
    private val key = "key_installed_app_versions"
    private lateinit var repository: DataStoreRepository
    private lateinit var store: VersionStore

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The nanoTime suffix gives each test its own empty file, so entries from one test never
        // reach the next and no two DataStores open the same file.
        val file = File(context.filesDir, "datastore/versions_test_${System.nanoTime()}.preferences_pb")
        // DataStore runs its reads and writes on this IO scope, and the lambda hands it the file
        // to use.
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file }
        repository = DataStoreRepository(dataStore)
        store = VersionStore(repository)
    }

    /** The stored entries, decoded. */
    private suspend fun storedVersions(): Set<AppVersion> =
        repository.observeStringSet(key).first().orEmpty()
            .map { store.serializer.decodeFromString(AppVersion.serializer(), it) }
            .toSet()

    @Test
    fun recordingTwiceKeepsOneEntryForTheCurrentVersion() = runBlocking {
        // Recording the same running version a second time must not add a second entry.
        store.recordCurrentVersion()
        store.recordCurrentVersion()
        // Counting the raw strings catches duplicate encodings of one version, which
        // storedVersions would merge when it builds its Set.
        assertEquals(1, repository.observeStringSet(key).first()!!.size)
        // The assertion expects AppVersion() with no arguments to be the version the store records
        // for the running app.
        assertEquals(setOf(AppVersion()), storedVersions())
    }

    @Test
    fun recordingDropsEntriesThatCannotBeRead() = runBlocking {
        // Seeds a set with one string that is not JSON and one older version encoded by the
        // store's own serializer, so only the second can be decoded.
        val older = AppVersion("1.0.0", 1)
        repository.dataStore.edit {
            it[stringSetPreferencesKey(key)] =
                setOf("not json", store.serializer.encodeToString(AppVersion.serializer(), older))
        }
        store.recordCurrentVersion()
        // Had "not json" stayed in the set, storedVersions would fail while decoding it, so this
        // shows it was dropped while the older version was kept and the current one was added.
        assertEquals(setOf(older, AppVersion()), storedVersions())
    }
}
