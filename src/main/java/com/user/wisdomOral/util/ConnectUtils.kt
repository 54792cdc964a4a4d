package com.user.wisdomOral.util

import com.torlenia.lebooobleutils.BleHelper

object ConnectUtils {

    /**
     * Closes every toothbrush connection; with it go the enabled notifications.
     */
    fun disconnect() {
        BleHelper.getInstance().disconnectAll()
        IS_NOTIFY_OK = false
    }
}
