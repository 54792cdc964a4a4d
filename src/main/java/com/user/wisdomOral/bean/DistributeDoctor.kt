package com.user.wisdomOral.bean

/**
 * Description 自动分配可接单医生
 */
data class DistributeDoctor(
    var doctorId: Long = 0L,
    var doctorName: String = "",
    var hospitalDepartmentId: String = "0",
    var inquiryType: String = "1",
    val scheduleId: Long? = null,// 排班标识
    val amount: Double
)
