package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus

/**
 * Implementation of the [ConnectionStatusService] interface.
 *
 * This service monitors network connectivity changes and provides information about the current
 * connection status. It uses a shared flow that periodically checks the connection status and emits
 * the current connection information.
 *
 * Example usage:
 * ```kotlin
 * val connectionService = ConnectionStatusServiceImpl(context, scope)
 * val connectionInfo = connectionService.currentConnectionInfo()
 * ```
 *
 * @param context The [Context] used to access system services for connectivity.
 * @param scope The [CoroutineScope] used to manage coroutine lifecycle.
 */
class ConnectionStatusServiceImpl(context: Context, scope: CoroutineScope) :
    ConnectionStatusService {

    /**
     * Flow that periodically emits the current connection information.
     *
     * @return A [Flow] of ConnectionInfo objects.
     */
    val currentConnectionInfoEvent: Flow<ConnectionInfo?> = flow {
        // This loop only runs while a collector is subscribed, since sharing stops when none
        // remain.
        while (true) {
            // A null result means there is no connection and is still emitted, so callers can tell
            // offline from unknown.
            emit(readConnectionInfo(context))
            // Any change in the network shows up after at most about three seconds.
            delay(3000) // Sleep for 3 seconds
        }
    }.shareIn(
        scope = scope + Dispatchers.IO,
        started = SharingStarted.WhileSubscribed(),
    )

    /**
     * Waits for a connection to be established.
     *
     * This method suspends the caller until a connection is available.
     *
     * @return [ConnectionInfo] about the established connection.
     */
    override suspend fun awaitConnection(): ConnectionInfo {
        // The cast cannot fail, because the predicate skips null values.
        return currentConnectionInfoEvent.first { it != null } as ConnectionInfo
    }

    /**
     * Gets the current connection information.
     *
     * This method suspends the caller until the current connection information is available.
     *
     * @return [ConnectionInfo] about the current connection, or null if not connected.
     */
    override suspend fun currentConnectionInfo(): ConnectionInfo? {
        // With no replay, each caller waits for the next poll rather than getting a cached value.
        return currentConnectionInfoEvent.first()
    }
}
