/*
 * Keeps one process-wide shared flow of Long values and exposes it, mutable, to every caller.
 */
package com.user.wisdomOral.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

private val eventFlow = MutableSharedFlow<Long>()

fun getEventFlow(): MutableSharedFlow<Long> = eventFlow
