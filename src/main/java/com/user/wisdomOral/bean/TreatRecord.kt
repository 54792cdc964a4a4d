/*
 * Treatment record row for a list adapter with two view types.
 */
package com.user.wisdomOral.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TreatRecord(
    var occurDate: String = "",
    var position: Int = -1,
    var status: Int = -1,
    var type: Int
) : MultiItemEntity {
    /**
     * Type 0 gives view type 0, and any other type, such as 3, gives 1.
     */
    override val itemType: Int
        get() = if (type == 0) 0 else 1
}
