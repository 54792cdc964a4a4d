/*
 * Load outcome: non-null data on success, an exception with a code defaulting to 0 on error, or
 * success without data; toString leaves out the code.
 */
package ynby.mvvm.core

sealed class Result2<out T> {
    data class Success<T : Any>(val data: T) : Result2<T>()
    data class Error(val exception: Exception,val code:Int = 0) : Result2<Nothing>()
    object SuccessNull : Result2<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is SuccessNull -> "SuccessNull"
        }
    }
}
