/*
 * Maps each plan source kind to the integer code it carries.
 */
package com.user.wisdomOral.bean

enum class PlanSourceType(val sourceType: Int) {
    TEMPLATE(1),

    CUSTOMIZED(2),

    CONSULT(3)
}
