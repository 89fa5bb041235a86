package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

/**
 * Screen size in pixels and dp, with its density.
 */
data class ScreenData(
    val width: Int,
    val height: Int,
    val widthDp: Float,
    val heightDp: Float,
    val dpi: Int,
    val density: Float,
)
