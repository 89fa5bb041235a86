/*
 * Holds a connection's type and whether it is metered, as one immutable value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

class ConnectionInfo(val isMetered: Boolean, val type: ConnectionType)
