/*
 * Holds one app update's metadata: version strings, inner version number, download address, MD5
 * checksum and a must flag.
 */
package com.user.wisdomOral.bean

data class UpdateVersion(
    val name: String,
    val markName: String,
    val version: String,
    val innerVersion: Int,
    val downloadAddress: String,
    val featureDesc: String,
    val md5sum: String,
    val must: Boolean
)
