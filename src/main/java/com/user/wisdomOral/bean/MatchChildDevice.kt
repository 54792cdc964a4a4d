/*
 * Serializable name-and-type pair, so instances can be put into Android Intents or Bundles.
 */
package com.user.wisdomOral.bean

import java.io.Serializable

data class MatchChildDevice(
    val name:String,
    val type:Int
):Serializable
