package com.user.wisdomOral.activity

import com.github.gzuliyujiang.wheelpicker.a
import com.github.gzuliyujiang.wheelpicker.d.g_2
import com.github.gzuliyujiang.wheelpicker.e.b_2
import com.github.gzuliyujiang.wheelpicker.e.c_2
import com.github.gzuliyujiang.wheelpicker.e.f_2
import com.user.wisdomOral.bean.Area
import com.user.wisdomOral.databinding.ActivityAddPatientBinding

/**
 * Writes the picked region to the display field and to patient.area, nested as province, city,
 * county.
 */
class AddressPickedListener(
    private val binding: ActivityAddPatientBinding,
    private val activity: AddPatientActivity,
    private val dialog: a
) : g_2 {
    override fun a(province: f_2?, city: b_2?, county: c_2?) {
        // The names are joined with no separator between them.
        binding.iivIAddressHead.value = province?.c()
            .orEmpty() + city?.c() + county?.c().orEmpty()
        // Each level sits in the chilren of the one above it, and a missing level ends the chain.
        // With no province, the area is cleared.
        activity.patient?.area = if (province == null) {
            null
        } else {
            Area(
                id = province.b(),
                name = province.c(),
                chilren = if (city == null) {
                    null
                } else {
                    Area(
                        id = city.b(),
                        name = city.c(),
                        chilren = if (county == null) {
                            null
                        } else {
                            Area(
                                id = county.b(),
                                name = county.c()
                            )
                        }
                    )
                }
            )
        }
        // Dismissed only after both the field and the area are updated.
        dialog.dismiss()
    }
}
