/*
 * Zero-argument factory whose variant picks one of thirty results. These are a theme default,
 * fixed message strings about loading credentials from containers, env vars, system properties,
 * files and STS, several delegated lookups, and freshly built objects such as a disk cache, a
 * drag-backed float provider and a grayscale color filter. The cases that construct something
 * create a new instance on every invoke, so a caller that wants one shared object must keep the
 * first result. An unknown variant falls through to the grayscale filter rather than failing.
 */
package app.data.remote;

import android.graphics.ColorMatrixColorFilter;
import android.os.StatFs;

import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;

import app.aws.credentials.EnvVars;
import app.aws.credentials.SystemProperties;
import app.aws.profile.ProfileNames;
import app.aws.util.DateSkew;
import app.billing.flows.AnimatedValue;
import app.billing.flows.DragState;
import app.cache.DiskCache;
import app.compose.runtime.ComposerHelpers;
import app.compose.runtime.SelectionHandler;
import kotlin.jvm.functions.Function0;
import app.net.fetch.Fetcher;
import app.progress.FloatProvider;
import app.ui.theme.ColorFilterHolder;
import app.ui.tokens.ThemeDefaults;
import heap.io.FileSystem;
import heap.io.FileSystems;
import heap.io.Path;

import java.io.File;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LazyValueSupplier implements Function0 {
    /**
     * Chosen once at construction; values 0 to 28 select a case, and any other value selects the
     * default branch.
     */
    public final int variant;

    public LazyValueSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ThemeDefaults.value;
            case 1: {
                float ratio = Metrics.ratio;
                return Boolean.TRUE;
            }
            case 2:
                return new ListenerSet();
            case 3:
                return "retrieving container credentials";
            case 4:
                return "failed to obtain credentials from container metadata service";
            // Concatenates the three EnvVars constants with slashes each time this case runs.
            case 5:
                return "Attempting to load credentials from env vars " + EnvVars.ACCESS_KEY_ID + "/" + EnvVars.SECRET_KEY + "/" + EnvVars.SESSION_TOKEN;
            case 6:
                return "Attempting credential expiration extension due to a credential service availability issue. A refresh of these credentials will be attempted again in 15 minutes.";
            case 7:
                return "Received 404 from IMDS when loading profile information. Hint: This instance may not have an IAM role associated.";
            case 8:
                return "Attempting to load token from file using legacy format";
            case 9:
                return "token refresh failed";
            case 10:
                return "retrieving assumed credentials";
            case 11:
                return "sts refused to grant assumed role credentials";
            case 12:
                return "retrieving assumed credentials via web identity";
            case 13:
                return "sts refused to grant assumed role credentials from web identity";
            case 14:
                return "Attempting to load credentials from system properties " + SystemProperties.ACCESS_KEY_ID + "/" + SystemProperties.SECRET_KEY + "/"
                        + SystemProperties.SESSION_TOKEN;
            case 15: {
                AtomicReferenceFieldUpdater updater = DateSkew.updater;
                return "Error while parsing \"Date\" header from service response";
            }
            case 16: {
                AtomicReferenceFieldUpdater updater = DateSkew.updater;
                return "service did not return \"Date\" header, skipping skew calculation";
            }
            case 17:
                return BannerJavascriptInterface.d();
            case 18:
                return BannerJavascriptInterface.e();
            case 19:
                return ProfileNames.DEFAULT_PROFILE;
            case 20:
                return DefaultBannerWebViewClientListener.c();
            case 21:
                return DefaultBannerWebViewClientListener.b();
            case 22:
                return DefaultBannerWebViewClientListener.f();
            case 23:
                return DefaultBannerWebViewClientListener.a();
            case 24:
                // Produces a value seeded with false through ComposerHelpers.rememberValue, the
                // same helper ToggleContent uses for its last-interaction holder.
                return ComposerHelpers.rememberValue(Boolean.FALSE);
            case 25:
                // A new DragState starting at 0f with the float converter, wrapped in a
                // FloatProvider.
                return new FloatProvider(new DragState(Float.valueOf(0.0f), AnimatedValue.floatConverter, null, 12));
            case 26: {
                FileSystem fileSystem = FileSystems.androidDefaultFileSystem;
                // The cache lives under the app cache directory. The 10 MiB floor below also
                // serves as the fallback if measuring the volume fails.
                Path path = FileSystems.cacheDirectory.resolve("coil3_disk_cache");
                // Size the cache at 2% of the volume, clamped between 10 MiB and 250 MiB.
                long maxSize = 10485760L;
                try {
                    File file = path.toFile();
                    // Creating the directory first gives StatFs an existing path on the target
                    // volume. If mkdir, StatFs or the size computation throws, the catch keeps the
                    // 10 MiB floor.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // Example: a 64 GiB volume gives about 1.37 GB at 2%, which is clamped down to
                    // 262144000 bytes (250 MiB). A 256 MiB volume gives about 5.4 MB, which is
                    // raised to 10485760.
                    maxSize = Fetcher.clamp((long) ((statFs.getBlockCountLong() * statFs.getBlockSizeLong()) * 0.02d), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                return new DiskCache(maxSize, fileSystem, path);
            }
            case 27:
                return BrazeContentCardsManager.a();
            case 28:
                return new SelectionHandler(1.7777778f);
            default: {
                // A 4x5 row-major color matrix that starts as the identity; the stores below
                // rewrite the same identity entries before the saturation step.
                float[] matrix = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                matrix[0] = 1.0f;
                matrix[1] = 0.0f;
                matrix[2] = 0.0f;
                matrix[3] = 0.0f;
                matrix[4] = 0.0f;
                matrix[5] = 0.0f;
                matrix[6] = 1.0f;
                matrix[7] = 0.0f;
                matrix[8] = 0.0f;
                matrix[9] = 0.0f;
                matrix[10] = 0.0f;
                matrix[11] = 0.0f;
                matrix[12] = 1.0f;
                matrix[13] = 0.0f;
                matrix[14] = 0.0f;
                matrix[15] = 0.0f;
                matrix[16] = 0.0f;
                matrix[17] = 0.0f;
                matrix[18] = 1.0f;
                matrix[19] = 0.0f;
                // Zero saturation: every channel becomes the weighted luminance.
                float weight = 1 - 0.0f;
                float red = 0.213f * weight;
                float green = 0.715f * weight;
                float blue = weight * 0.072f;
                // Rows 0 to 2 all become (0.213, 0.715, 0.072), so each output channel is 0.213R +
                // 0.715G + 0.072B. Pure red (1,0,0) maps to 0.213 on every channel, and the alpha
                // row stays identity.
                matrix[0] = red + 0.0f;
                matrix[1] = green;
                matrix[2] = blue;
                matrix[5] = red;
                matrix[6] = green + 0.0f;
                matrix[7] = blue;
                matrix[10] = red;
                matrix[11] = green;
                matrix[12] = blue + 0.0f;
                // The holder keeps a reference to the same array the filter was built from.
                ColorFilterHolder colorFilterHolder = new ColorFilterHolder(new ColorMatrixColorFilter(matrix));
                colorFilterHolder.matrix = matrix;
                return colorFilterHolder;
            }
        }
    }
}
