package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.pxToDp

/**
 * Android implementation of the [ScreenService] interface.
 *
 * This service retrieves the real metrics of the display associated with the provided [activity].
 * It collects screen dimensions in both pixels and density-independent pixels (dp), as well as
 * pixel density information.
 *
 * @param activity The current [Activity] instance, used to retrieve display metrics and window context.
 */
class AndroidScreenService(private val activity: Activity) : ScreenService {

    /**
     * Suspending invoke method that returns a [ScreenData] containing the screen metrics.
     */
    override suspend operator fun invoke(): ScreenData {
        // If no display or window manager is available, the metrics stay at their defaults and the
        // returned sizes and density come from those unset values.
        val metrics = DisplayMetrics()

        // API 30 deprecated defaultDisplay, so the activity's own display is read there instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Real metrics include system bars, so sizes can exceed the app's usable window.
            activity.display?.getRealMetrics(metrics)
        } else {
            @Suppress("DEPRECATION")
            ContextCompat.getSystemService(activity, WindowManager::class.java)
                ?.defaultDisplay
                ?.getRealMetrics(metrics)
        }

        // Dp sizes are derived from pixels and density, e.g. 1080 px at density 2.75 gives about
        // 393 dp.
        val widthDp = pxToDp(metrics.widthPixels, metrics.density)
        val heightDp = pxToDp(metrics.heightPixels, metrics.density)
        return ScreenData(
            width = metrics.widthPixels,
            height = metrics.heightPixels,
            widthDp = widthDp,
            heightDp = heightDp,
            dpi = metrics.densityDpi,
            density = metrics.density,
        )
    }
}
