package com.user.wisdomOral.util

/**
 * The toothbrush connection state shared by the Health page, the device search and the BLE
 * callbacks.
 */

/** MAC of the device a connect is under way for; empty when there is none. */
var DEVICE_ID_CONNECTING: String = ""

/** MAC of the bound toothbrush; empty when none is bound. */
var DEVICE_MAC: String = ""

/** Advertised model name of the bound toothbrush. */
var DEVICE_MODEL: String = ""

/** A connect attempt is in progress. */
var IS_CONNECTING: Boolean = false

/** Notifications of the connected toothbrush are enabled. */
var IS_NOTIFY_OK: Boolean = false
