package com.user.wisdomOral.util

// Service keys of the WeChat, QQ, Umeng and Alipay accounts. Their values are not part of the
// code: set them here for a build that talks to those services.
const val WX_ID = ""
const val WX_KEY = ""
const val QQ_ID = ""
const val QQ_KEY = ""
const val UM_KEY = ""
const val ALI_ID = ""

// Server code of the oral-health questionnaire (path {code} of questionnaire/{code}/user). Its value
// is not part of the code: set it here for a build that talks to the server.
const val QUESTIONNAIRE_CODE = ""
