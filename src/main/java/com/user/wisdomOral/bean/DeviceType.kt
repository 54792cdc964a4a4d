/*
 * Maps each device kind to its string code, "0" through "4".
 */
package com.user.wisdomOral.bean

/**
 * Description 设备类型
 */
enum class DeviceType(val value: String) {
    CONTROL_BOX("0"),
    TOOTHBRUSH("1"),
    DOUCHE("2"),
    ENDOSCOPE("3"),
    WHITENING("4")
    ;
}
