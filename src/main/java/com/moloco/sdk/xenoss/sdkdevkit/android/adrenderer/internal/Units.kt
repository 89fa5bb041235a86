package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * Converts pixels to density-independent pixels.
 */
fun pxToDp(px: Int, density: Float): Float = px / density
