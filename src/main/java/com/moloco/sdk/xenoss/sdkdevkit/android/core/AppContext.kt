package com.moloco.sdk.xenoss.sdkdevkit.android.core

import android.content.Context

private lateinit var appContext: Context

/**
 * Keeps the application context; the library's caller calls this once before using its services.
 */
fun setAppContext(context: Context) {
    appContext = context.applicationContext
}

/**
 * Throws UninitializedPropertyAccessException until setAppContext has been called.
 */
fun getAppContext(): Context = appContext
