/*
 * Groups an article query's optional condition and sorts with current and size.
 */
package com.user.wisdomOral.bean

data class ArticleInquiryBean(val condition:Condition?,val current:Int,val size:Int,val sorts:List<Sort>?)
