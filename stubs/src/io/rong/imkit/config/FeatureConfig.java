/*
 * Stand-in for the RongCloud IMKit SDK (feature settings of io.rong.imkit.config), which is not
 * available here. Holds the image engine handed to the picture selector (null unless set).
 */
package io.rong.imkit.config;

import io.rong.imkit.picture.engine.ImageEngine;

public class FeatureConfig {

    private ImageEngine kitImageEngine;

    public ImageEngine getKitImageEngine() {
        return kitImageEngine;
    }

    public void setKitImageEngine(ImageEngine kitImageEngine) {
        this.kitImageEngine = kitImageEngine;
    }
}
