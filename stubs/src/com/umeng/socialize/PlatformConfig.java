/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.PlatformConfig), which is not available
 * here. Only keeps the WeChat and QQ app keys and file-provider authorities the app sets.
 */
package com.umeng.socialize;

public final class PlatformConfig {

    private static String weixinId;
    private static String weixinSecret;
    private static String weixinFileProvider;
    private static String qqId;
    private static String qqKey;
    private static String qqFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static String getWeixinId() {
        return weixinId;
    }

    public static String getQQId() {
        return qqId;
    }
}
