/*
 * Turns the system's active network into a ConnectionInfo of meteredness and transport, returning
 * null at the first missing step.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reads the active network, or returns null when there is none.
 */
fun readConnectionInfo(context: Context): ConnectionInfo? {
    val manager = context.getSystemService(ConnectivityManager::class.java) ?: return null
    val network = manager.activeNetwork ?: return null
    val capabilities = manager.getNetworkCapabilities(network) ?: return null
    // Wifi is checked before cellular, so a network with both transports counts as WIFI; any other
    // transport becomes OTHER.
    val type = when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.CELLULAR
        else -> ConnectionType.OTHER
    }
    return ConnectionInfo(manager.isActiveNetworkMetered, type)
}
