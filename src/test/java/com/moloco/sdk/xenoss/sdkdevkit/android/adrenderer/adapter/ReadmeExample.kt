/*
 * Registers a Robolectric activity as the app context, prints its screen data, then suspends until
 * a network is reported and prints its meteredness and type.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.app.Activity
import com.moloco.sdk.xenoss.sdkdevkit.android.core.setAppContext
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's example: Robolectric plays the device and the host app.
 */
@RunWith(RobolectricTestRunner::class)
class ReadmeExample {

    @Test
    fun run() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Sets the context before building the connection service, the same order the service's
        // own tests keep.
        setAppContext(activity)
        println(AndroidScreenService(activity)())
        val connection = ConnectionStatusService().awaitConnection()
        println("metered=${connection.isMetered} type=${connection.type}")
    }
}
