/*
 * Contract for a callable service: invoking it suspends and yields a ScreenData.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

interface ScreenService {
    suspend operator fun invoke(): ScreenData
}
