/*
 * A view model that turns coupon repository calls into UiState values on LiveData streams that the
 * screen observes. Each action launches a coroutine on the main dispatcher. It first posts
 * UiState(true), then awaits the repository's Result2 and posts a state built from Success, Error
 * or SuccessNull. Both receive methods write to receiveData and both exchange methods write to
 * exchangeData, so whichever call finishes last sets the value observers see. The paged coupon
 * list has no field here; it is handed to the base class's distributeResult.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.Coupon
import com.user.wisdomOral.bean.CouponChoose
import com.user.wisdomOral.repository.CouponRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2
import ynby.mvvm.core.Result2.Error
import ynby.mvvm.core.Result2.Success as Success2
import ynby.mvvm.core.Result2.SuccessNull
import ynby.mvvm.core.base.BaseListViewModel
import ynby.mvvm.core.base.BaseViewModel.UiState

class CouponViewModel(private val repository: CouponRepository) : BaseListViewModel<Coupon>() {
    /**
     * Carries a Long on success: the first id returned by receiveCoupon, or the current time in
     * milliseconds from receiveCoupons.
     */
    private val receiveData = MutableLiveData<UiState<Long>>()
    /**
     * Filled only by loadCollectableList; the paged list from loadCouponList goes through the base
     * class instead.
     */
    private val couponListData = MutableLiveData<UiState<List<Coupon>?>>()
    private val couponChooseData = MutableLiveData<UiState<CouponChoose?>>()
    private val exchangeData = MutableLiveData<UiState<Boolean?>>()
    private val decryptData = MutableLiveData<UiState<Coupon>>()

    fun getReceiveData(): MutableLiveData<UiState<Long>> {
        return receiveData
    }

    fun getCouponListData(): MutableLiveData<UiState<List<Coupon>?>> {
        return couponListData
    }

    fun getCouponChooseData(): MutableLiveData<UiState<CouponChoose?>> {
        return couponChooseData
    }

    fun loadCollectableList() {
        // Running on Dispatchers.Main lets the direct value assignments below work, because
        // LiveData.setValue must be called on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            couponListData.value = UiState(true)
            val result = repository.getCouponCollectableList()
            if (result is Success2) {
                couponListData.setValue(UiState(false, false, result.data, null))
            } else if (result is Error) {
                couponListData.setValue(UiState(false, false, null, result.exception.message))
            } else if (result === SuccessNull) {
                couponListData.value = UiState(false, true)
            }
        }
    }

    fun loadCouponList(pageNum: Int, pageSize: Int, status: Int, category: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // Paging state is left to the base class distributeResult, which is given the repository call
            // to run.
            distributeResult { repository.getCouponList(pageNum, pageSize, status, category) }
        }
    }

    fun getExchangeData(): MutableLiveData<UiState<Boolean?>> {
        return exchangeData
    }

    fun getDecryptData(): MutableLiveData<UiState<Coupon>> {
        return decryptData
    }

    /**
     * Both amounts are passed to the repository unchanged as strings. The outcome maps to UiState
     * exactly as in loadCollectableList.
     */
    fun loadInquiryCouponChoose(orderMoney: String, inquiryType: String) {
        viewModelScope.launch(Dispatchers.Main) {
            couponChooseData.value = UiState(true)
            val result = repository.getInquiryCouponChoose(orderMoney, inquiryType)
            if (result is Success2) {
                couponChooseData.setValue(UiState(false, false, result.data, null))
            } else if (result is Error) {
                couponChooseData.setValue(
                        UiState(false, false, null, result.exception.message))
            } else if (result === SuccessNull) {
                couponChooseData.value = UiState(false, true)
            }
        }
    }

    fun receiveCoupon(activityId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            receiveData.value = UiState(true)
            val result: Result2<List<Long>> = repository.receiveCoupon(activityId)
            if (result is Success2) {
                // Only the first id of the returned list is kept. An empty list would throw
                // IndexOutOfBoundsException inside the coroutine.
                receiveData.setValue(UiState(false, false, result.data[0], null))
            } else if (result is Error) {
                receiveData.setValue(
                        UiState(false, false, null, result.exception.message))
            } else if (result === SuccessNull) {
                // Unlike the list loaders, an empty reply here counts as a failure and posts a
                // fixed message instead of an empty state.
                receiveData.setValue(UiState(false, false, null, "领取异常"))
            }
        }
    }

    /**
     * 一件领取
     */
    fun receiveCoupons(ids: List<String>) {
        viewModelScope.launch(Dispatchers.Main) {
            receiveData.value = UiState(true)
            val result: Result2<Any> = repository.receiveCoupons(ids)
            // Any non-error reply counts as success. The payload is a timestamp, for example
            // 1700000000000, rather than anything from the reply.
            if (result is Success2 || result === SuccessNull) {
                receiveData.setValue(
                        UiState(false, false, System.currentTimeMillis(), null))
            } else if (result is Error) {
                receiveData.setValue(
                        UiState(false, false, null, result.exception.message))
            }
        }
    }

    fun decryptCoupon(encryptStr: String) {
        viewModelScope.launch(Dispatchers.Main) {
            decryptData.value = UiState(true)
            // The encrypted string is passed as given. A successful reply yields the decoded
            // Coupon.
            val result: Result2<Coupon> = repository.couponDecrypt(encryptStr)
            if (result is Success2) {
                decryptData.setValue(UiState(false, false, result.data, null))
            } else if (result is Error) {
                decryptData.setValue(
                        UiState(false, false, null, result.exception.message))
            } else if (result === SuccessNull) {
                // Reuses the same fixed failure message as receiveCoupon for an empty reply.
                decryptData.setValue(UiState(false, false, null, "领取异常"))
            }
        }
    }

    fun exchangeCoupon(type: Int, thirdSysCouponActivityId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            exchangeData.value = UiState(true)
            val result: Result2<Any> = repository.exchangeCoupon(type, thirdSysCouponActivityId)
            // Success and empty replies both post true, while errors post null data with the
            // exception message.
            if (result is Success2 || result === SuccessNull) {
                exchangeData.setValue(UiState(false, false, true, null))
            } else if (result is Error) {
                exchangeData.setValue(
                        UiState(false, false, null, result.exception.message))
            }
        }
    }

    /**
     * Differs from exchangeCoupon only in sending a coupon code to repository.exchangeCoupons.
     * Because it shares exchangeData, observers cannot tell which exchange produced a result.
     */
    fun exchangeCoupons(type: Int, couponCode: String) {
        viewModelScope.launch(Dispatchers.Main) {
            exchangeData.value = UiState(true)
            val result: Result2<Any> = repository.exchangeCoupons(type, couponCode)
            if (result is Success2 || result === SuccessNull) {
                exchangeData.setValue(UiState(false, false, true, null))
            } else if (result is Error) {
                exchangeData.setValue(
                        UiState(false, false, null, result.exception.message))
            }
        }
    }
}
