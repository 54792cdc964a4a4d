/*
 * Holds one device model's details, its matching child devices and goods, its period, and its
 * usage status as a string code.
 */
package com.user.wisdomOral.bean

data class DeviceInfo(
    val deviceModelName: String,
    val deviceModelType: Int,
    val matchChildDeviceList: List<MatchChildDevice>,
    val matchGoodsList: List<MatchGoods>,
    val name: String,
    val otherStandard: OtherStandard,
    val period: Int,
    val required: Boolean,
    val type: String,
    val code: String,
    val useStatus: String  // 0:未使用 ，1：当前使用 ，2：已过期 ，3：即将过期
)
