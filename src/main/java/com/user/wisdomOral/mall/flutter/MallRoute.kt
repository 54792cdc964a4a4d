package com.user.wisdomOral.mall.flutter

/**
 * Mall页面路由
 */
enum class MallRoute(val code: Int) {
    /**空路由*/
    NONE(0),

    /**首页*/
    HOME(1),

    /**订单列表*/
    ORDERS(2),

    /**订单创建*/
    ORDERCREATE(3),

    /**商品详情*/
    GOODDETAIL(7),

    /**商品列表*/
    GOODLIST(8),
}
