/*
 * Checks OralResponse's doSuccess and doError chain: which block runs for which code, and what the
 * error block receives. outcome records both values, so each test sees that only one block ran.
 */
package com.user.wisdomOral.bean

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OralResponseTest {
    private fun outcome(response: OralResponse<String>): Pair<String?, String?> = runBlocking {
        var ok: String? = null
        var error: String? = null
        response.doSuccess { ok = it }.doError { error = it }
        ok to error
    }

    @Test
    fun successCodesReachOnlyTheSuccessBlock() {
        // Both SUCCESS and SUCCESS2 codes reach doSuccess with the data.
        assertEquals("a" to null, outcome(OralResponse(ResultCode.SUCCESS.code, "", "a")))
        assertEquals("a" to null, outcome(OralResponse(ResultCode.SUCCESS2.code, "", "a")))
    }

    @Test
    fun accountCodesNameTheServicePhoneOthersPassTheMessage() {
        // For 4008 the data is a phone number set into the error text, and the server's msg is not
        // used; other codes pass msg unchanged.
        val (ok, error) = outcome(OralResponse(4008, "locked", "400-1"))
        assertNull(ok)
        assertEquals("您的账户异常，请尽快拨打客服电话400-1解决", error)
        assertEquals(null to "bad code", outcome(OralResponse(2000, "bad code", "")))
    }
}
