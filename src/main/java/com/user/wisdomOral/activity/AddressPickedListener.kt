/*
 * Handles the address picker's result by showing the concatenated place names in the form and
 * storing a matching nested Area chain on the activity's patient. The chain mirrors the picker
 * levels: province, then city, then county. It then closes the picker it was given.
 */
package com.user.wisdomOral.activity

import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.user.wisdomOral.bean.Area
import com.user.wisdomOral.databinding.ActivityAddPatientBinding

class AddressPickedListener(
    private val binding: ActivityAddPatientBinding,
    private val activity: AddPatientActivity,
    private val dialog: AddressPicker
) : OnAddressPickedListener {
    override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        // Null levels add nothing; if only a province is picked, the field shows just its name.
        binding.iivIAddressHead.value = province?.name
            .orEmpty() + city?.name.orEmpty() + county?.name.orEmpty()
        // Each level is built only if its parent exists, so a null province clears the area and a
        // county without a city is dropped.
        activity.patient?.area = if (province == null) {
            null
        } else {
            Area(
                code = province.code,
                name = province.name,
                chilren = if (city == null) {
                    null
                } else {
                    Area(
                        code = city.code,
                        name = city.name,
                        chilren = if (county == null) {
                            null
                        } else {
                            Area(
                                code = county.code,
                                name = county.name
                            )
                        }
                    )
                }
            )
        }
        dialog.dismiss()
    }
}
