/*
 * Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.entity.CityEntity), which is not
 * available here. One city of a picked address: its region code and name.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class CityEntity implements Serializable {
    private final String code;
    private final String name;

    public CityEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
