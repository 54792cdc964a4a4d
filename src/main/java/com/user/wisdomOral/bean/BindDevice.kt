/*
 * Read-only record of a bound device; name defaults to null, sn accepts any type.
 */
package com.user.wisdomOral.bean

data class BindDevice(
    val creatorId: Int,
    val deleted: Boolean,
    val deviceType: Int,
    val gmtCreate: String,
    val gmtModified: String,
    val id: Int,
    val mac: String,
    val name: String? = null,
    val sn: Any,
    val userId: Int
)
