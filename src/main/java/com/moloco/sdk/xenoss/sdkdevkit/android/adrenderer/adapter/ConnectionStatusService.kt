package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

/**
 * Reports the network state, either at once or by suspending until a network exists.
 */
interface ConnectionStatusService {
    suspend fun currentConnectionInfo(): ConnectionInfo?

    suspend fun awaitConnection(): ConnectionInfo
}
