/*
 * Defines the connectivity contract and a factory that returns one shared implementation built
 * from the app context and scheduler scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import com.moloco.sdk.internal.scheduling.Schedulers
import com.moloco.sdk.xenoss.sdkdevkit.android.core.getAppContext

interface ConnectionStatusService {
    suspend fun currentConnectionInfo(): ConnectionInfo?

    suspend fun awaitConnection(): ConnectionInfo
}

fun ConnectionStatusService(): ConnectionStatusService {
    return getInstance()
}

/**
 * lazy builds the implementation on first access, and every later call gets that same instance.
 */
private val instance = lazy {
    ConnectionStatusServiceImpl(getAppContext(), Schedulers.scope())
}

private fun getInstance(): ConnectionStatusServiceImpl {
    return instance.value
}
