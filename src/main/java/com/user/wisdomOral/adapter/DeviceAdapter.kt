/*
 * Binds device rows. Each row loads the device picture from a URL built from its code and shows
 * the device name, with a local placeholder picked by device type while the picture loads.
 */
package com.user.wisdomOral.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.DeviceInfo
import com.user.wisdomOral.util.Utils

class DeviceAdapter(layoutResId: Int = R.layout.item_device_list) :
    BaseQuickAdapter<DeviceInfo, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DeviceInfo) {
        // Types 2 to 5 each have their own placeholder. Types 1 and 6, and any other type, share
        // the same one.
        val drawAble = when (item.type) {
            "2" -> {
                R.mipmap.ic_device_list_plan
            }
            "3" -> {
                R.mipmap.ic_device_list_cwz
            }
            "4" -> {
                R.mipmap.ic_device_list_eos
            }
            "5" -> {
                R.mipmap.ic_device_list_fz
            }
            "1", "6" -> {
                R.mipmap.ic_device_list_ysks
            }
            else -> {
                R.mipmap.ic_device_list_ysks
            }

        }

        Glide.with(context)
            .load(Utils.getDeviceImageUrl(item.code))
            .signature(ObjectKey(System.currentTimeMillis()))
            .placeholder(drawAble)
            .into(holder.getView<ImageView>(R.id.iv))

        holder.setText(R.id.tv_title, item.name)
    }
}
