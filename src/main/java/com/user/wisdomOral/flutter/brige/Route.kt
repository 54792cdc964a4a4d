package com.user.wisdomOral.flutter.brige

/**
 * value goes to Dart and WeChat extData; name keys the engine cache.
 */
enum class Route(val value: Int) {
    NONE(0),

    HOME(1), //HOME 页面

    ORDERS(2), //订单列表

    ORDERCREATE(3), //预定单

    GOODDETAIL(7)//商品详情界面
}
