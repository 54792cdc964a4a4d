/*
 * Holds a device's model, name and period, plus the child devices and goods matched to it, and is
 * Serializable.
 */
package com.user.wisdomOral.bean

import java.io.Serializable


 data class Device (
    val deviceModelType: Int,
    val matchChildDeviceList: List<MatchChildDevice>,
    val matchGoodsList: List<MatchGoods>,
    val name: String,
    val deviceModelName: String?,
    val period: Int,
    val required: Boolean,
    val type: String
):Serializable
