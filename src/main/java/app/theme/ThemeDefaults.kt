/*
 * ThemeDefaults is a function object whose integer picks which fallback value invoke returns, so
 * one class serves as the default factory for many values. Indices 0 to 3 log a warning and return
 * the dark theme, its colours, its typography or the default gradients. Index 4 builds a HazeState
 * whose blur is on only from API 31, and 5 builds a sealed-class serializer. Higher indices return
 * mutable states, a cache, a message or values built by helpers. The file-level suppression lets
 * the code reach members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.theme

import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import app.core3.LruCache
import app.generation5.EditElementDialog
import app.generation5.EditElementDialogSerializer
import app.generation5.EditElementScreen
import app.generation5.EditElementScreenSerializer
import app.generation5.QuasaLorDialog
import app.generation5.QuasaLorDialogSerializer
import app.generation5.QuasaLorScreen
import app.generation5.QuasaLorScreenSerializer
import app.generation5.GenerateNavigationModule
import app.generation5.DaldaZa
import app.generation5.DaldaZaSerializer
import app.generation5.ImagePicker
import app.generation5.ImagePickerSerializer
import app.generation5.LargePadding
import app.lazy.UnitValue
import app.util2.logWarning
import dev.chrisbanes.haze.HazeState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import timber.log.Timber
import ea.*

/** Produces a fallback value; [index] selects which one. */
class ThemeDefaults(private val index: Int) : () -> Any? {

    // The opt-in is needed because the SealedClassSerializer constructor used for index 5 is
    // marked InternalSerializationApi.
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (index) {
        0 -> {
            Timber.logWarning("Theme not provided, use LeoTheme {}.")
            AppTheme.TWENTYSIX_DARK
        }
        1 -> {
            Timber.logWarning("Theme colors not provided, use LeoTheme {}.")
            AppTheme.TWENTYSIX_DARK.themeColors
        }
        2 -> {
            Timber.logWarning("Theme typography not provided, use LeoTheme {}.")
            AppTheme.TWENTYSIX_DARK.themeTypography
        }
        3 -> {
            Timber.logWarning("Theme gradients not provided, use LeoTheme {}.")
            GradientPresets.Default.gradients
        }
        4 -> {
            Timber.logWarning("No HazeState provided, use default HazeState")
            val hazeDefault = zt.e_2.a
            // API 31 is Android 12, so on an API 30 device the state is built with blur off.
            val blurEnabled = Build.VERSION.SDK_INT >= 31
            HazeState(blurEnabled)
        }
        // The two arrays pair by position: the nth subclass is handled by the nth serializer, so
        // adding a subclass needs an entry in both arrays at the same place.
        5 -> SealedClassSerializer(
            "ai.leonardo.garvinia.GenerateNavigationModule",
            GenerateNavigationModule::class,
            arrayOf(
                EditElementDialog::class,
                EditElementScreen::class,
                QuasaLorDialog::class,
                QuasaLorScreen::class,
                DaldaZa::class,
                ImagePicker::class,
            ),
            arrayOf(
                EditElementDialogSerializer,
                EditElementScreenSerializer,
                QuasaLorDialogSerializer,
                QuasaLorScreenSerializer,
                DaldaZaSerializer,
                ImagePickerSerializer,
            ),
        )
        // Index 6 yields no value: invoking it always throws a NullPointerException.
        6 -> throw NullPointerException()
        7 -> {
            val largePadding = LargePadding
            UnitValue
        }
        // Index 8 starts as true, while 9 and 10 start as null.
        8 -> mutableStateOf(true)
        9 -> mutableStateOf(null)
        10 -> mutableStateOf(null)
        11 -> LruCache(100)
        12 -> "cancelling in-flight call"
        13 -> zt.c_2()
        14 -> k8.u_2(50)
        else -> {
            // Every index not matched above, such as 15 or -1, ends here.
            val hazeDefault = zt.e_2.a
            val backgroundColor = Color.g
            // Tint is the background at 70% of its alpha, unless the color is unspecified
            val tint = zt.s_2(
                if (backgroundColor.isSpecified) {
                    // For example, an alpha of 1.0 becomes 0.7, and 0.5 becomes 0.35.
                    backgroundColor.copy(alpha = backgroundColor.alpha * 0.7f)
                } else {
                    backgroundColor
                }
            )
            val blurRadius = zt.e_2.a
            zt.q_2(backgroundColor, tint, blurRadius, 16)
        }
    }
}
