package com.moloco.sdk.common_adapter_internal

/**
 * Pairs whether the network is metered with its connection type.
 */
class ConnectionInfo(
    val isMetered: Boolean,
    val type: ConnectionType,
)
