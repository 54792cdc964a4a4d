package com.user.wisdomOral.bean

/**
 * 消息额外数据
 */
data class MessageExtra (
    var inquiryType: Int?,    /** 消息分类 */
    var isRead: Boolean?,   /** 消息是否已读 */
    var sentTime: Long?, /** 消息发送时的时间戳 */
    /** 目标终端 */
    val targetTerminals: List<Int>?,
    /** 文章Id */
    val articleId: String?,
    val articleType: String?,
    /** 问诊Id */
    val inquiryId: String?,
    /** 医生Id */
    val qianmoDoctorId: String?,
)
