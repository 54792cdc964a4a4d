package com.user.wisdomOral.bean

/**
 * Alipay's payV2 result map, read by key: resultStatus ("9000" means paid) and result.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set

    init {
        rawResult?.let {
            resultStatus = it["resultStatus"]
            result = it["result"]
        }
    }
}
