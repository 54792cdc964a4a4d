package com.user.wisdomOral.bean

/**
 * Description 设备操作记录
 */
data class DeviceOperationRecord(
    val deviceType:String,// 设备类型 ， 0：模块 ，1：电动牙刷 ，2：冲牙器 ，3：口内镜
    val record:BrushOperationData
)
