package com.user.wisdomOral.bean

import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * All properties have defaults, so an empty instance can be built; several nullable strings still
 * start as empty text rather than null.
 */
data class SessionStatusBean(
	//我的RongCloud IM id
	var rcloudUserName: String = "",
	//受诊者反馈的症状描述
	var symptom: String = "",
	//受诊者症状描述
	var inquiryContext: String = "",
	//受诊者的性别
	var sex: String = "",
	//受诊者的年龄
	var age: String = "",
	//会话群组id
	var rcloudGroupId: String = "",
	//受诊者的头像uri
	var rcloudPortraitUri: String = "",
	//会话中获取的未读消息数
	var unReadCount: Int = 0,
	//会话状态
	var inquiryStatus: String? = "",
	//本次问诊记录id
	var inquiryId: String? = "",
	//本次问诊类型
	var inquiryType: String? = "",
	//本次问诊时职位
	var jobTitle: String? = "",
	//受诊者ID
	var rcloudUserId: String? = "",

	var sendStatus: Message.SentStatus? = null,

	var latestMessage: MessageContent? = null,
	//草稿
	var draft: String? = null,
	var latestSentTime: Long = 0L
)
