package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

/**
 * The transport that carries the active network.
 */
enum class ConnectionType {
    WIFI,
    CELLULAR,
    /**
     * Any transport other than Wi-Fi or cellular, such as ethernet.
     */
    OTHER,
}
