/*
 * Shows each BleDeviceBean as a row whose only bound value is its deviceMac, written into
 * tvDeviceAddress.
 */
package com.user.wisdomOral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.BleDeviceBean

class BluetoothDevicesAdapter : BaseQuickAdapter<BleDeviceBean, BaseViewHolder>(R.layout.layout_dialog_fragment_item_device) {
  override fun convert(holder: BaseViewHolder, deviceBean: BleDeviceBean) {
    holder.setText(R.id.tvDeviceAddress,deviceBean.deviceMac)
  }
}
