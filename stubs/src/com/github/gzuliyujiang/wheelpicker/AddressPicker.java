/*
 * Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.AddressPicker), which is not
 * available here. The library's bundled province/city/county table is not either, so instead of the
 * linked wheels it shows a plain dialog with one text field per level, filled with the default
 * value, and reports the names typed (with no region code) to the OnAddressPickedListener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public class AddressPicker {
    private final Activity activity;
    private int addressMode;
    private Object defaultProvince;
    private Object defaultCity;
    private Object defaultCounty;
    private OnAddressPickedListener onAddressPickedListener;
    private AlertDialog dialog;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    /** 0 picks province, city and county; the stand-in always asks for all three. */
    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public void setDefaultValue(Object province, Object city, Object county) {
        this.defaultProvince = province;
        this.defaultCity = city;
        this.defaultCounty = county;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    public void show() {
        LinearLayout fields = new LinearLayout(activity);
        fields.setOrientation(LinearLayout.VERTICAL);
        EditText province = field(fields, "省", defaultProvince);
        EditText city = field(fields, "市", defaultCity);
        EditText county = field(fields, "区/县", defaultCounty);
        dialog = new AlertDialog.Builder(activity)
                .setView(fields)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (onAddressPickedListener != null) {
                        onAddressPickedListener.onAddressPicked(
                                new ProvinceEntity(null, text(province)),
                                new CityEntity(null, text(city)),
                                new CountyEntity(null, text(county)));
                    }
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private EditText field(LinearLayout parent, String hint, Object value) {
        EditText editText = new EditText(activity);
        editText.setHint(hint);
        editText.setSingleLine(true);
        if (value != null) {
            editText.setText(value.toString());
        }
        parent.addView(editText);
        return editText;
    }

    private static String text(EditText editText) {
        String value = editText.getText().toString().trim();
        return value.isEmpty() ? null : value;
    }
}
