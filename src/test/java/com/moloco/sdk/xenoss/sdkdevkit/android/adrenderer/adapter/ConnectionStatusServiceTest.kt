/*
 * Exercises ConnectionStatusService against Robolectric's shadow ConnectivityManager by switching
 * the active network between wifi, mobile and none. One test reads the current connection after
 * each switch and checks that constructing the service twice returns the same instance. The other
 * starts waiting while there is no network and checks that the wait finishes only after wifi
 * appears.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.core.setAppContext
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectionStatusServiceTest {

    private val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!

    private val wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    private val mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

    /**
     * Passing null makes the shadow report no active network.
     */
    private fun connect(network: NetworkInfo?) = shadowOf(manager).setActiveNetworkInfo(network)

    // The network state is static in Robolectric, so the shared service sees it whichever test built it.
    @Before
    fun setUp() = setAppContext(RuntimeEnvironment.getApplication())

    @Test
    fun reportsTheCurrentConnection() = runBlocking {
        val service = ConnectionStatusService()
        // Both constructor calls must give the same object, so every caller shares one service.
        assertSame(service, ConnectionStatusService())
        connect(wifi)
        // The shadow's default wifi network is expected to be unmetered, and its mobile network
        // metered.
        assertEquals(false to ConnectionType.WIFI, service.currentConnectionInfo()?.let { it.isMetered to it.type })
        connect(mobile)
        assertEquals(true to ConnectionType.CELLULAR, service.currentConnectionInfo()?.let { it.isMetered to it.type })
        connect(null)
        assertNull(service.currentConnectionInfo())
    }

    @Test
    fun awaitsANetwork() = runBlocking {
        connect(null)
        val connection = async { ConnectionStatusService().awaitConnection() }
        // After a second with no network the wait must still be pending; the 4 s timeout then
        // limits how long the service may take to notice wifi.
        delay(1000)
        assertFalse(connection.isCompleted)
        connect(wifi)
        assertEquals(ConnectionType.WIFI, withTimeout(4000) { connection.await() }.type)
    }
}
