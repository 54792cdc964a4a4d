/*
 * Serializable goods record holding a string id, a name and an integer type.
 */
package com.user.wisdomOral.bean

import java.io.Serializable

data class MatchGoods(val id:String,val name:String,val type:Int):Serializable
