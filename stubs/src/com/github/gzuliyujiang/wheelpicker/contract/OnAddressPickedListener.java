/*
 * Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener),
 * which is not available here. Receives the region chosen in an AddressPicker.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
