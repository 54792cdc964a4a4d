/*
 * Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.entity.CountyEntity), which is not
 * available here. One county (district) of a picked address: its region code and name.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class CountyEntity implements Serializable {
    private final String code;
    private final String name;

    public CountyEntity(String code, String name) {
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
