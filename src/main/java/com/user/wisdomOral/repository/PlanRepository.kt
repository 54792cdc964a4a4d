/*
 * Fetches oral-care plans, the plan in use with its status and plan goods, and selects a plan to
 * use, all through the injected OralService. Every public suspend method hands a lambda to
 * safeApiCall from BaseRepository. That lambda calls the service and passes the response to
 * executeResponse, whose Result2 is what the caller receives. The class keeps no state of its own
 * beyond the service reference.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Goods
import com.user.wisdomOral.bean.Plan
import com.user.wisdomOral.bean.PlanUseDetail
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2

class PlanRepository( private val service: OralService) : BaseRepository() {

    //获取口腔护理方案列表
    suspend fun getPlanList(page: Int, pageSize: Int): Result2<DataList<Plan>> {
        // page and pageSize are forwarded unchanged, and the plans come back wrapped in a
        // DataList.
        return safeApiCall(
            call = { requestPlanList(page, pageSize) },
            errorMessage = ""
        )
    }
    private suspend fun requestPlanList(page: Int, pageSize: Int): Result2<DataList<Plan>> {
        val response = service.getPlanList(page, pageSize)
        return executeResponse(response)
    }

    //查询单个口腔护理方案
    suspend fun getCustomizedNursingPlan(id: Int): Result2<Plan> {
        return safeApiCall(
            call = { requestPlan(id) },
            errorMessage = ""
        )
    }
    private suspend fun requestPlan(id: Int): Result2<Plan> {
        val response = service.getCustomizedNursingPlan(id)
        return executeResponse(response)
    }

    //获取当前使用的方案
    suspend fun getUsingPlan(): Result2<Plan> {
        return safeApiCall(
            call = { requestUsing() },
            errorMessage = ""
        )
    }
    private suspend fun requestUsing(): Result2<Plan> {
        val response = service.getUsingPlan()
        return executeResponse(response)
    }

    //获取当前使用的方案及其使用状态
    suspend fun getUsingPlanWithStatus(): Result2<PlanUseDetail> {
        // Same service path as getUsingPlan, but the result is a PlanUseDetail rather than a Plan.
        return safeApiCall(
            call = { requestUsingStatus() },
            errorMessage = ""
        )
    }
    private suspend fun requestUsingStatus(): Result2<PlanUseDetail> {
        val response = service.getUsingPlanWithStatus()
        return executeResponse(response)
    }

    //使用方案
    suspend fun usePlan(planId: Int,recordId:Int): Result2<Plan> {
        // planId and recordId reach service.usePlan in that order, and the returned Plan is
        // whatever the service responds with.
        return safeApiCall(
            call = { requestUsePlan(planId,recordId) },
            errorMessage = ""
        )
    }
    private suspend fun requestUsePlan(planId: Int,recordId:Int): Result2<Plan> {
        val response = service.usePlan(planId,recordId)
        return executeResponse(response)
    }

    //获取方案关联的商品列表
    suspend fun getPlanGoods(page: Int, pageSize: Int): Result2<List<Goods>> {
        // The service call and executeResponse run inline in the lambda with no private helper.
        // The goods arrive as a plain List rather than a DataList.
        return safeApiCall(
            call = { executeResponse(service.getPlanGoods(page, pageSize)) },
            errorMessage = ""
        )
    }

}
