/*
 * Page payload of a total and its items; Gson reads the items from either "data" or "records".
 */
package ynby.mvvm.core

import com.google.gson.annotations.SerializedName

data class DataList<out T>(
    val total: Int,
    @SerializedName(value = "data", alternate = ["records"])
    val data: List<T>
)
