/*
 * Pairs whether a connection is metered with its ConnectionType as read-only values.
 */
package com.moloco.sdk.common_adapter_internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter.ConnectionType

class ConnectionInfo(
    val isMetered: Boolean,
    val type: ConnectionType,
)
