/*
 * Loads the banners for a named position from BannerRepository on the main dispatcher through the
 * inherited distributeResult, and exposes them through getBanners.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.Banner
import com.user.wisdomOral.repository.BannerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.base.BaseViewModel

class BannerViewModel(private  val repository: BannerRepository) :BaseViewModel(){
    //轮播图
    private val banners: MutableLiveData<UiState<List<Banner>>> = MutableLiveData()
    //获取轮播图
    fun getBanner(position:String){
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({
                repository.getBanner(position)
            }, banners)
        }
    }
    /**
     * Returns the private field itself, so callers can observe it and can also write to it
     * directly.
     */
    fun getBanners(): MutableLiveData<UiState<List<Banner>>> {
        return banners
    }
}
