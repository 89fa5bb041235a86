/*
 * Checks, under Robolectric, what AndroidScreenService returns for an activity's display: exact
 * pixel and dp values for a whole-number density, close dp values for a fractional one, and zeroed
 * values when there is no display.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.app.Activity
import android.view.Display
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AndroidScreenServiceTest {

    /**
     * Builds and starts a fresh activity and invokes the service on it, blocking the test thread
     * until the call returns.
     */
    private fun screen() = runBlocking {
        AndroidScreenService(Robolectric.buildActivity(Activity::class.java).setup().get())()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun readsTheDisplayMetrics() {
        // xhdpi is 320 dpi with density 2, so 360x640 dp gives 720x1280 px.
        assertEquals(ScreenData(720, 1280, 360f, 640f, 320, 2f), screen())
    }

    @Test
    @Config(qualifiers = "w393dp-h873dp-440dpi")
    fun dividesPixelsByAFractionalDensity() {
        // 440 dpi gives density 2.75, and 1080 px / 2.75 ≈ 392.7 dp, so dp values are compared
        // within 0.1.
        val data = screen()
        assertEquals(1080, data.width)
        assertEquals(2.75f, data.density)
        assertEquals(392.7f, data.widthDp, 0.1f)
        assertEquals(872.7f, data.heightDp, 0.1f)
    }

    @Test
    fun returnsUnsetMetricsWithoutADisplay() {
        // An activity that reports no display should come back with zero pixels and zero density.
        val activity = object : Activity() {
            override fun getDisplay(): Display? = null
        }
        val data = runBlocking { AndroidScreenService(activity)() }
        assertEquals(0, data.width)
        assertEquals(0f, data.density)
    }
}
