package com.moloco.sdk.internal.scheduling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Holds the long-lived scope of the library's shared services.
 */
object Schedulers {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings.
     */
    private val scope = CoroutineScope(SupervisorJob())

    fun scope(): CoroutineScope = scope
}
