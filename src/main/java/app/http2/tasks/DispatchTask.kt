/*
 * Runs one of many small, unrelated actions chosen by an integer kind, each applied to a single
 * target object given at construction. Each instance is built with a kind and a target and later
 * invoked with no arguments, so it can be queued or passed wherever a function is expected. The
 * target is cast to whatever type the chosen branch needs. Results range from Unit, for branches
 * that only cause side effects, to built objects such as a parent pointer, a sized disk cache, a
 * byte channel or a dial prefix.
 */
package app.http2.tasks

import ai.leonardo.LeonardoApplication
import ai.leonardo.MainActivity
import android.app.Application
import android.os.StatFs
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.lifecycle.f1_2
import androidx.lifecycle.u0
import cache.ImageDiskCache
import channels.InputChannel
import com.amplifyframework.statemachine.codegen.data.AccessToken
import com.amplifyframework.statemachine.codegen.data.IdToken
import com.braze.IBrazeDeeplinkHandler
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import content.ContentSource
import dialing.DialCodes
import dispatch.IoContext
import fileext.FileExtensions
import files.FileSystems
import io.ktor.utils.io.s_2
import java.io.IOException
import java.io.InputStream
import jobs.JobOwner
import lists.EmptyItems
import loader.ImageLoaderImpl
import locale.LocaleKey
import main.PlainEvent
import model.ViewState
import panels.PanelState
import paths.PathFactory
import json.pointer.JsonPointer
import progress.ProgressSource
import provider.ProviderHandle
import provider.ProviderSource
import ranges.Ranges
import repo.StoreRepository
import sessions.SessionHolder
import store.KeyValueStore
import streams.InputSource
import util.TaskUtils

/**
 * Because target is stored untyped, a kind paired with the wrong target type fails with
 * ClassCastException only when invoke runs, not at construction.
 */
class DispatchTask(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val connection = target as Connection
                try {
                    // A failed ping write counts as a protocol error and fails the whole
                    // connection, with the same code passed as both of failConnection's code
                    // arguments.
                    connection.writer.writePing(2, 0, false)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.failConnection(code, code, e)
                }

                return Unit
            }

            2 -> return CredentialProviderBeginSignInController.`$r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE`(target as CredentialProviderBeginSignInController)
            3 -> return CredentialProviderCreatePasswordController.`$r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o`(target as CredentialProviderCreatePasswordController)
            4 -> return CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io`(target as CredentialProviderCreatePublicKeyCredentialController)
            5 -> return CredentialProviderGetSignInIntentController.`$r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw`(target as CredentialProviderGetSignInIntentController)
            6 -> return CreateDigitalCredentialController.`$r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA`(target as CreateDigitalCredentialController)
            7 -> return u0.f(target as f1_2)
            8 -> {
                val application: Application = target as LeonardoApplication
                val fileSystem = FileSystems.system

                val cacheDir = application.cacheDir

                val file = FileExtensions.resolve(cacheDir, "app_image_cache")
                val path = PathFactory.fromFile(file)
                // Starts at 10 MiB so that any failure below, such as StatFs rejecting the path,
                // still leaves a usable cache size.
                var maxSize = 10L * 1024 * 1024

                try {
                    val file2 = path.toFile()
                    // The directory is created before StatFs reads it; an existing directory is
                    // fine because the result of mkdir is ignored.
                    file2.mkdir()

                    val absolutePath = file2.absolutePath
                    val statFs = StatFs(absolutePath)

                    // Total bytes are block size times block count; for example a 64 GB volume
                    // gives 3.2 GB, clamped down to 250 MiB, while a 100 MB volume gives 5 MB,
                    // raised to 10 MiB.
                    val blockCount = statFs.blockCountLong
                    // 5% of the disk, kept between 10 MB and 250 MB
                    maxSize = Ranges.coerceIn((0.05 * (statFs.blockSizeLong * blockCount)).toLong(), 10485760L, 262144000L)
                } catch (ignored: Exception) {
                }

                return ImageDiskCache(maxSize, fileSystem, path)
            }

            9 -> {
                val activity = target as MainActivity
                activity.mainViewModel().dispatch(PlainEvent.INSTANCE)

                return Unit
            }

            10 -> return PanelState.evaluate(target as PanelState)
            11 -> {
                val handle = ProviderHandle(target as ProviderSource)
                return handle
            }

            // Reports 0.3 for any progress below 1.0, such as 0.99, and 1.0 once it is complete.
            12 -> return if (!((target as ProgressSource).invoke() >= 1.0f)) 0.3f else 1.0f
            // Returns the disk cache held lazily by the loader's config, cast to ImageDiskCache.
            13 -> return (target as ImageLoaderImpl).config.diskCacheLazy.value as ImageDiskCache
            14 -> {
                val source = target as ContentSource
                val channel: s_2
                // A payload of kind 0 is already a channel and is returned as is; any other kind
                // must carry an InputStream, which is wrapped and read on IoContext.DEFAULT.
                when (source.kind) {
                    0 -> channel = source.payload as s_2
                    else -> {
                        val inputStream = source.payload as InputStream
                        channel = InputChannel(InputSource(inputStream), IoContext.DEFAULT)
                    }
                }
                return channel
            }

            15 -> return AccessToken.c(target as AccessToken)
            16 -> return IdToken.c(target as IdToken)
            17 -> return BrazeDeeplinkHandler.Companion.a(target as IBrazeDeeplinkHandler)
            18 -> return BrazeWebViewClient.e(target as BrazeWebViewClient)
            19 -> return BannerJavascriptInterface.f(target as BannerJavascriptInterface)
            20 -> return ContentCardsFragment.h(target as ContentCardsFragment)
            21 -> return ContentCardsFragment.g(target as ContentCardsUpdatedEvent)
            22 -> return BrazeInAppMessageManager.q(target as BrazeInAppMessageManager)
            23 -> return DefaultInAppMessageViewWrapper.f(target as DefaultInAppMessageViewWrapper)
            24 -> return StoreRepository(target as KeyValueStore)
            // Returns the target itself; the cast only checks that it is a ViewState.
            25 -> return target as ViewState
            26 -> {
                val size = (target as BufferSize).size
                // Returns a zero-filled array of the requested size; a negative size throws
                // NegativeArraySizeException.
                val bytes = ByteArray(size)
                for (i in 0 until size) {
                    bytes[i] = 0
                }
                return bytes
            }

            27 -> return (target as SessionHolder).snapshot().payload
            28 -> {
                var key = target as LocaleKey
                val codes = DialCodes.BY_LOCALE
                // Locale extensions are dropped while language and region are kept, so the table
                // is looked up by language and region alone.
                if (!(key.extensions as List<*>).isEmpty()) {
                    key = LocaleKey(key.language, key.region, EmptyItems.INSTANCE)
                }

                // A found code is returned with a leading plus, so a stored "44" becomes "+44"; a
                // locale with no entry yields null.
                val iso = (codes as Map<*, *>)[key] as String?

                return if (iso != null) "+" + iso else null
            }

            else -> {
                // Every kind not matched above, unexpected values included, lands here and treats
                // the target as a JobOwner; if there is no pending work, nothing is released.
                val owner = target as JobOwner
                val pending = owner.pending

                if (pending != null) {
                    TaskUtils.release(pending)
                }

                return Unit
            }
        }
    }
}
