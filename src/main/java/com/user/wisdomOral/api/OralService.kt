/*
 * Declares the app's HTTP API for Retrofit. Each suspend function maps to one endpoint: Retrofit
 * builds the request from the annotations, suspends until the reply arrives, and converts it into
 * an OralResponse wrapping the typed payload. Paged endpoints return DataList and take a page
 * index plus a page size, named current/size on most calls but pageNum/pageSize on evaluations.
 * Request data travels as path segments, query parameters, a query map, or a body given as a
 * prebuilt RequestBody, a Map or a MultipartBody. Section comments group the coupon, device,
 * consultation, profile, article, session, mine, login, home-page and tool endpoints.
 */
package com.user.wisdomOral.api

import com.user.wisdomOral.bean.Archive
import com.user.wisdomOral.bean.Article
import com.user.wisdomOral.bean.ArticleComment
import com.user.wisdomOral.bean.AuthInfo
import com.user.wisdomOral.bean.AuthorInfo
import com.user.wisdomOral.bean.Banner
import com.user.wisdomOral.bean.BindDevice
import com.user.wisdomOral.bean.BrushOperationData
import com.user.wisdomOral.bean.CheckInquiry
import com.user.wisdomOral.bean.ConsultationInitResult
import com.user.wisdomOral.bean.Coupon
import com.user.wisdomOral.bean.CouponChoose
import com.user.wisdomOral.bean.DistributeDoctor
import com.user.wisdomOral.bean.Doctor
import com.user.wisdomOral.bean.DoctorDetailVO
import com.user.wisdomOral.bean.FeedbackType
import com.user.wisdomOral.bean.FileImgDto
import com.user.wisdomOral.bean.Goods
import com.user.wisdomOral.bean.HealthFile
import com.user.wisdomOral.bean.InquiryDetail
import com.user.wisdomOral.bean.InquiryEvaluationVOS
import com.user.wisdomOral.bean.InquiryOrder
import com.user.wisdomOral.bean.InquiryRemainingTime
import com.user.wisdomOral.bean.OralResponse
import com.user.wisdomOral.bean.OrderInit
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.bean.PayStatus
import com.user.wisdomOral.bean.PayTimeLeft
import com.user.wisdomOral.bean.Plan
import com.user.wisdomOral.bean.PlanUseDetail
import com.user.wisdomOral.bean.Question
import com.user.wisdomOral.bean.Questionnaire
import com.user.wisdomOral.bean.RongInfo
import com.user.wisdomOral.bean.SessionStatusBean
import com.user.wisdomOral.bean.Summary
import com.user.wisdomOral.bean.Tag2
import com.user.wisdomOral.bean.TagParam
import com.user.wisdomOral.bean.UpdateVersion
import com.user.wisdomOral.bean.User
import com.user.wisdomOral.bean.UserDetail
import ynby.mvvm.core.DataList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OralService {
    /**
     * Both numeric path segments are written as plain decimals. For example, 1 and 0 give
     * …/coupon/1/0. current and size then choose the page of the DataList.
     */
    @GET("oral/oral-app-health/user/coupon/{couponSysType}/{couponStatus}")
    suspend fun getCouponList(
        @Path(value = "couponSysType") couponSysType: Int,
        @Path(value = "couponStatus") couponStatus: Int,
        @Query("current") current: Int,
        @Query("size") size:Int
    ): OralResponse<DataList<Coupon>>


    @GET("oral/oral-app-health/user/coupon/waitting/receive")
    suspend fun getCouponCollectableList(): OralResponse<List<Coupon>>

    /**
     * The caller builds the batch body, including its media type, before this call. The reply has
     * no typed payload, so only the OralResponse envelope is useful.
     */
    @POST("oral/oral-app-health/user/coupon/receive/batch")
    suspend fun receiveCoupons(@Body body: RequestBody): OralResponse<Any>

    /**
     * Claims the coupons of one activity by its id in the path. The payload is a list of Long
     * values.
     */
    @POST("oral/oral-app-health/user/coupon/receive/{activityId}")
    suspend fun receiveCoupon(@Path("activityId") activityId: String): OralResponse<List<Long>>

    /**
     * This call and exchangeCoupon below share the couponSysType segment. They differ only in the
     * second segment and the path suffix: a coupon code here, a third-party activity id followed
     * by /activity/exchange there.
     */
    @POST("oral/oral-app-health/user/coupon/{couponSysType}/{couponCode}/exchange")
    suspend fun exchangeCoupons(
        @Path(value = "couponSysType") couponSysType: Int,
        @Path(value = "couponCode") couponCode:String,
    ): OralResponse<Any>

    @POST("oral/oral-app-health/user/coupon/{couponSysType}/{thirdSysCouponActivityId}/activity/exchange")
    suspend fun exchangeCoupon(
        @Path(value = "couponSysType") couponSysType: Int,
        @Path(value = "thirdSysCouponActivityId") thirdSysCouponActivityId:String,
    ): OralResponse<Any>

    @GET("oral/oral-app-health/coupon/activity/decrypt")
    suspend fun couponDecrypt(
        @Query("encryptStr") encryptStr: String
    ): OralResponse<Coupon>
    /**
     * 设备相关接口
     */
    @POST("oral/oral-app-health/device/bind")
    suspend fun deviceBind(@Body body: Map<String, String>):OralResponse<Any>

    /**
     * Returns the bound devices as a plain, unpaged list. The bind and unbind calls around it take
     * string maps, so their callers choose the field names.
     */
    @GET("oral/oral-app-health/device/list")
    suspend fun getDeviceList():OralResponse<List<BindDevice>>

    @POST("oral/oral-app-health/device/unbind")
    suspend fun deviceUnbind(@Body body: Map<String, String>):OralResponse<Any>


    /**
     * fromTime and toTime go out exactly as given. The caller must format them the way the server
     * parses them.
     */
    @GET("oral/oral-app-health/device/toothbrush/records")
    suspend fun getToothbrushRecords(
        @Query("fromTime") fromTime: String,
        @Query("toTime") toTime: String
    ):OralResponse<List<BrushOperationData>>

    /**
     * Unlike its neighbours, this call posts to the oral-portal path rather than oral-app-health,
     * with a body the caller has already serialized.
     */
    @POST("oral/oral-portal/data/upload")
    suspend fun operationDataUpload(@Body body: RequestBody):OralResponse<Any>

    /**
     * The Kotlin parameter sn binds to the upper-case {SN} placeholder. Retrofit matches the
     * annotation value against the URL template, so their case must stay identical.
     */
    @POST("oral/oral-app-health/api/controlBox/bind/{deviceType}/{SN}")
    suspend fun controlBoxBind(
        @Path(value = "deviceType") deviceType:String,
        @Path(value = "SN") sn:String,
    ):OralResponse<Any>

    /***
     * 咨询相关接口
     */
    @POST("oral/oral-app-health/inquiry/checkInquiry")
    suspend fun checkInquiry(@Body body: Map<String, String>):OralResponse<CheckInquiry>

    /**
     * The consultation body arrives prebuilt, and the reply carries a ConsultationInitResult.
     * checkInquiry above instead takes a string map.
     */
    @POST("oral/oral-app-health/inquiry/init")
    suspend fun consultationInit(@Body body: RequestBody): OralResponse<ConsultationInitResult>

    /**
     * orderMoney is a String, so any decimal formatting of the amount is done before this call.
     */
    @GET("oral/oral-app-health/inquiry/getInquiryCouponChoose")
    suspend fun getInquiryCouponChoose(
        @Query("orderMoney") orderMoney: String,
        @Query("inquiryType") inquiryType: String
    ):  OralResponse<CouponChoose>

    /**
     * The default null lets callers leave customerBindingId out. Retrofit then omits that query
     * parameter from the URL altogether instead of sending an empty value.
     */
    @GET("oral/oral-app-health/inquiry/quick/distributeDoctor")
    suspend fun distributeDoctor(
        @Query("customerBindingId") customerBindingId: Long? = null
    ):  OralResponse<DistributeDoctor>

    @POST("oral/oral-app-health/online/order/create")
    suspend fun createOrder(
        @Body body: Map<String, String>
    ):  OralResponse<OrderInit>

    @POST("oral/oral-app-health/inquiry/save")
    suspend fun consultationSave(@Body body: RequestBody): OralResponse<Any>

    /**
     * When inquiryLabel is null, Retrofit drops it from the query string. isAll is written as the
     * literal true or false.
     */
    @GET("oral/oral-app-health/inquiry/doctor/list")
    suspend fun getDoctorList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("inquiryLabel") inquiryLabel: String?,
        @Query("oralPatientsId") oralPatientsId: String,
        @Query("isAll") isAll: Boolean
    ): OralResponse<DataList<Doctor>>

    @GET("oral/oral-app-health/inquiry/sysTag/{tagCode}")
    suspend fun getSysTags(
        @Path(value = "tagCode") tagCode: Int
    ): OralResponse<List<String>>

    /**
     * Submits an evaluation as a prebuilt body. getEvaluationTags and getEvaluationList below read
     * tags and existing evaluations.
     */
    @POST("oral/oral-app-health/inquiry/evaluation")
    suspend fun evaluation(@Body body: RequestBody): OralResponse<Any>

    @GET("oral/oral-app-health/inquiry/doctor/homePage/{doctorId}")
    suspend fun getDoctorDetail( @Path("doctorId")doctorId: Long): OralResponse<DoctorDetailVO>

    @GET("oral/oral-app-health/inquiry/rongyun")
    suspend fun getRongInfo( ): OralResponse<RongInfo>

    /**
     * userId is a Long here, while getArchive and createArchive take an Int. An id passed to those
     * two calls must therefore fit in Int range.
     */
    @GET("oral/oral-app-health/user/info/current/{userId}/details")
    suspend fun getUserInfo(@Path("userId") userId: Long): OralResponse<UserDetail>

    /**
     * articleType may be null, which removes it from the query. Only the page and qianmoDoctorId
     * are then sent.
     */
    @GET("oral/oral-app-health/doctor/famous/popularScience/list")
    suspend fun getDoctorArticleList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("qianmoDoctorId")qianmoDoctorId:Long,
        @Query("articleType")articleType:Int?
    ): OralResponse<DataList<Article>>

    @GET("oral/oral-app-health/doctor/famous/list")
    suspend fun getFamousDoctorList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): OralResponse<DataList<Doctor>>

    @GET("oral/oral-app-health/inquiry/myDoctor/list")
    suspend fun getMyDoctorList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): OralResponse<DataList<Doctor>>

    /**
     * This list pages with pageNum/pageSize rather than current/size. It also takes doctorId as a
     * String, whereas getDoctorDetail takes a Long.
     */
    @GET("oral/oral-app-health/inquiry/evaluation/list/filter")
    suspend fun getEvaluationList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("doctorId")doctorId:String
    ): OralResponse<DataList<InquiryEvaluationVOS>>


    @GET("oral/oral-app-health/inquiry/evaluation/tags")
    suspend fun getEvaluationTags(): OralResponse<List<TagParam>>

    @GET("oral/oral-app-health/questionnaire/{code}/user")
    suspend fun getQuestionnaire(
        @Path("code") code: String
    ): OralResponse<Questionnaire>

    /**
     * Same path as getQuestionnaire with /newest appended. Both put code into a path segment,
     * which Retrofit URL-encodes.
     */
    @GET("oral/oral-app-health/questionnaire/{code}/user/newest")
    suspend fun getQuestionnaireNewest(
        @Path("code") code: String
    ): OralResponse<Questionnaire>

    /**
     * Answers are sent with PUT to the /answer path. saveQuestionnaire below POSTs to a separate
     * /save path that also carries a timestamp.
     */
    @PUT("oral/oral-app-health/questionnaire/{questionnaireId}/answer")
    suspend fun submitQuestionnaire(
        @Path("questionnaireId")quId:Long,
        @Body body: RequestBody
    ):OralResponse<Any>

    /**
     * time fills the {timestamp} segment as a decimal Long. For example, quId 3 with time 1000
     * requests …/questionnaire/3/1000/save.
     */
    @POST("oral/oral-app-health/questionnaire/{questionnaireId}/{timestamp}/save")
    suspend fun saveQuestionnaire(
        @Path("questionnaireId")quId:Long,
        @Path("timestamp")time:Long,
        @Body body: RequestBody
    ):OralResponse<Any>
    /**
     * 个人信息相关接口
     */
    @GET("oral/oral-app-health/oral-patients/default/patients")
    suspend fun defaultPatient():OralResponse<Patient>

    @GET("oral/oral-app-health/oral-patients/{id}")
    suspend fun getPatientInfo(@Path("id") id: Long):OralResponse<Patient>

    /**
     * A null oralPatientsId omits the query parameter, so the template is requested without naming
     * a patient.
     */
    @GET("oral/oral-app-health/oral-patients/health/archive/questionnaire/template")
    suspend fun getHealthTemplate(
        @Query("oralPatientsId") oralPatientsId: Long?
    ): OralResponse<HealthFile>

    /**
     * The body is listed first, but Retrofit fills oralPatientsId and questionnaireId by
     * annotation name, so order doesn't matter. Both ids are Strings here, though getPatientInfo
     * takes a Long.
     */
    @PUT("oral/oral-app-health/oral-patients/{oralPatientsId}/{questionnaireId}/answer")
    suspend fun saveHealth(@Body body: RequestBody, @Path("oralPatientsId")oId:String, @Path("questionnaireId")qId: String): OralResponse<Any>


    @GET("oral/oral-app-health/oral-patients/all")
    suspend fun getPatientList(): OralResponse<List<Patient>>

    /**
     * The edited Patient comes back in the reply, so callers can take it from there instead of
     * fetching it again.
     */
    @POST("oral/oral-app-health/oral-patients/{id}/edit")
    suspend fun editPatient(@Body body: RequestBody, @Path("id") id: String): OralResponse<Patient>

    @DELETE("oral/oral-app-health/oral-patients/{id}/delete")
    suspend fun deletePatient(@Path("id") id: Long?): OralResponse<Any>

    @POST("oral/oral-app-health/oral-patients/add")
    suspend fun addPatient(@Body body: RequestBody): OralResponse<Patient>

    @POST("oral/oral-app-health/user/feedback")
    suspend fun submitFeedback(@Body body: RequestBody): OralResponse<Any>

    /**
     * Returns the feedback types as a plain list, for use with submitFeedback above.
     */
    @GET("oral/oral-app-health/user/feedback/types")
    suspend fun getFeedbackType(): OralResponse<List<FeedbackType>>
    /**
     * 文章相关接口
     */
    @POST("/oral/oral-app-health/article/{id}/{type}/favorite")
    suspend fun favoriteArticle(@Path("id") id: String?, @Path("type") type:Int): OralResponse<Any>

    /**
     * Paths beginning with / are resolved by Retrofit against the host root, dropping any path in
     * the base URL. Paths without it are appended to the base URL's path.
     */
    @POST("/oral/oral-app-health/article/{id}/{type}/favorite/cancel")
    suspend fun cancelFavoriteArticle(@Path("id") id: String?, @Path("type") type:Int): OralResponse<Any>

    /**
     * Collecting and cancelling mirror favoriting: the same id/type pair, with /collection or
     * /collection/cancel as the suffix.
     */
    @POST("/oral/oral-app-health/article/{id}/{type}/collection")
    suspend fun collectArticle(@Path("id") id: String?, @Path("type") type:Int): OralResponse<Any>

    @POST("/oral/oral-app-health/article/{id}/{type}/collection/cancel")
    suspend fun cancelCollectArticle(@Path("id") id: String?, @Path("type") type:Int): OralResponse<Any>
    @POST("/oral/oral-app-health/article/{id}/{type}/read")
    suspend fun articleRead(@Path("id") id: String?, @Path("type") type:Int): OralResponse<Any>
    @GET("/oral/oral-app-health/article/{id}/{type}/detail")
    suspend fun getArticleDetail(
        @Path("id") id: String?,
        @Path("type") type:Int
    ): OralResponse<Article>
    /**
     * A POST that reads a page of comments. id and type pick the article, and the paging fields
     * travel in the body.
     */
    @POST("/oral/oral-app-health/article/comment/{id}/{type}/page")
    suspend fun getArticleCommentList(
        @Path("id") id: String?,
        @Path("type") type:Int,
        @Body body: RequestBody
    ): OralResponse<DataList<ArticleComment>>

    /**
     * The comment fields go in a string map body, so the caller decides the keys.
     */
    @POST("/oral/oral-app-health/article/comment")
    suspend fun sendArticleComment(@Body body: Map<String,String>): OralResponse<Any>

    @POST("/oral/oral-app-health/article/comment/{replyId}/favorite")
    suspend fun favoriteComment(@Path("replyId") replyId: String?): OralResponse<Any>

    @POST("/oral/oral-app-health/article/comment/{replyId}/favorite/cancel")
    suspend fun cancelFavoriteComment(@Path("replyId") replyId: String?): OralResponse<Any>

    /**
     * Although this is a POST, guid travels in the query string and no body is declared.
     */
    @POST("oral/oral-app-health/inquiry/getinquirydetail")
    suspend fun getOrderDetailById(@Query("guid") guid: Long): OralResponse<InquiryOrder>
    @GET("oral/oral-app-health/inquiry/detail/{qianmoInquiryId}")
    suspend fun getInquiryDetail(
        @Path(value = "qianmoInquiryId") qianmoInquiryId: Long
    ): OralResponse<InquiryDetail>
    /**
     * Uses the same qianmoInquiryId segment as getInquiryDetail, with /goods/recommand appended,
     * and returns a plain list of Goods.
     */
    @GET("oral/oral-app-health/inquiry/detail/{qianmoInquiryId}/goods/recommand")
    suspend fun getInquiryGoods(
        @Path(value = "qianmoInquiryId") qianmoInquiryId: Long
    ): OralResponse<List<Goods>>

    /**
     * The remaining time is looked up by the rcloudGroupId string alone, sent as a query
     * parameter.
     */
    @GET("oral/oral-app-health/inquiry/queryLastInquiry")
    suspend fun getInquiryTimeRemaining(@Query("rcloudGroupId") rcloudGroupId:String): OralResponse<InquiryRemainingTime>

    @POST("oral/oral-app-health/inquiry/completed/{qianmoInquiryId}")
    suspend fun consultationCompleted(
        @Path(value = "qianmoInquiryId") qianmoInquiryId: Long
    ): OralResponse<Any>
    /**
     * Filters and paging are carried in the body, and the reply is a DataList of InquiryOrder.
     */
    @POST("oral/oral-app-health/inquiry/getInquiryList")
    suspend fun getInquiryList(
        @Body body: RequestBody
    ): OralResponse<DataList<InquiryOrder>>
    /**
     * 会话相关接口
     */
    @PUT("oral/oral-app-health/inquiry/cancelinquiry")
    suspend fun cancelInquiry(@Query("guid") guid: Long, @Query("reason") reason:String): OralResponse<Any>
    /**
     * Both ids are required Longs sent as query parameters. getPayStatus below needs only the
     * inquiry id.
     */
    @GET("oral/oral-app-health/inquiry/getPayTimeLeft")
    suspend fun getPayTimeLeft(
        @Query("qianmoInquiryId") qianmoInquiryId: Long,
        @Query("qianmoDoctorId") qianmoDoctorId: Long
    ): OralResponse<PayTimeLeft>


    /**
     * A null orderNo removes that parameter, so only qianmoInquiryId is sent.
     */
    @GET("oral/oral-app-health/online/order/getPayStatus")
    suspend fun getPayStatus(
        @Query("qianmoInquiryId") qianmoInquiryId: Long,
        @Query("orderNo") orderNo: String?,
    ): OralResponse<PayStatus>

    /**
     * Unlike the paged lists, the session query returns a plain list.
     */
    @POST("oral/oral-app-health/inquiry/getSessionList")
    suspend fun getSessionList(
        @Body body: RequestBody
    ): OralResponse<List<SessionStatusBean>>
    /**
     * mine相关接口
     */
    @POST("oral/oral-app-health/user/collection/article/list")
    suspend fun getCollectionList(@Body body: Map<String,String>): OralResponse<DataList<Article>>

    /**
     * The total endpoints here return a bare Int payload rather than a list.
     */
    @GET("oral/oral-app-health/user/collection/author/total")
    suspend fun getCollectionTotal(): OralResponse<Int>

    /**
     * Following and unfollowing share the Long id segment and differ only by the /cancel suffix.
     */
    @POST("oral/oral-app-health/author/{id}/focus")
    suspend fun focusAuthor(@Path("id") id: Long): OralResponse<Any>

    @POST("oral/oral-app-health/author/{id}/focus/cancel")
    suspend fun cancelFocusAuthor(@Path("id") id: Long): OralResponse<Any>

    @POST("oral/oral-app-health/user/focus/author/list")
    suspend fun getAuthorList(@Body body: Map<String,String>): OralResponse<DataList<AuthorInfo>>

    @GET("oral/oral-app-health/user/focus/author/total")
    suspend fun getFocusTotal(): OralResponse<Int>

    /**
     * This path starts with / and so resolves from the host root, unlike the other totals beside
     * it.
     */
    @GET("/oral/oral-app-health/user/read/history/author/total")
    suspend fun getHistoryTotal(): OralResponse<Int>

    @GET("oral/oral-app-health/author/{id}")
    suspend fun getAuthorDetail(@Path("id") id: Long): OralResponse<AuthorInfo>

    @POST("oral/oral-app-health/user/read/history/article/list")
    suspend fun getHistoryList(@Body body: Map<String,String>): OralResponse<DataList<Article>>

    @GET("oral/oral-app-health/nursingPlan/userNursingPlan/newest/detail")
    suspend fun getUsingPlan(): OralResponse<Plan>

    @GET("oral/oral-app-health/nursingPlan/userNursingPlan/today/use/info")
    suspend fun getUsingPlanWithStatus(): OralResponse<PlanUseDetail>

    @GET("oral/oral-app-health/user/health/summary/newest")
    suspend fun getNewestSummary(): OralResponse<Summary>

    /**
     * Uses PUT with only the type in the path and no body.
     */
    @PUT("oral/oral-app-health/user/health/summary/{type}")
    suspend fun createSummary(@Path("type") type:Int): OralResponse<Any>

    /**
     * The URL puts sourceType before nursingPlanId, the reverse of the parameter list. Retrofit
     * binds by name, so usePlan(5, 2) requests …/nursingPlan/use/2/5.
     */
    @POST("oral/oral-app-health/nursingPlan/use/{sourceType}/{nursingPlanId}")
    suspend fun usePlan(
        @Path("nursingPlanId") nursingPlanId: Int,
        @Path("sourceType") sourceType: Int,
    ): OralResponse<Plan>

    @GET("oral/oral-app-health/nursingPlan/userNursingPlan/{id}/detail")
    suspend fun getPlanDetail(
        @Path("id") id: Int,
    ): OralResponse<Plan>

    /**
     * Binding is by name as in usePlan, so getPlanGoods(7, 1) requests …/nursingPlan/1/7/goods.
     */
    @GET("oral/oral-app-health/nursingPlan/{sourceType}/{nursingPlanTemplateId}/goods")
    suspend fun getPlanGoods(
        @Path("nursingPlanTemplateId") nursingPlanTemplateId: Int,
        @Path("sourceType") sourceType: Int,
    ): OralResponse<List<Goods>>

    @GET("oral/oral-app-health/nursingPlan/system/template/list")
    suspend fun getPlanList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): OralResponse<DataList<Plan>>

    /**
     * getArchive and createArchive share one path, with GET reading the archive and POST writing
     * it from a prebuilt body.
     */
    @GET("oral/oral-app-health/user/archive/current/{userId}")
    suspend fun getArchive(@Path("userId") userId: Int):  OralResponse<Archive>

    @POST("oral/oral-app-health/user/archive/current/{userId}")
    suspend fun createArchive(@Path("userId") userId: Int, @Body body: RequestBody):  OralResponse<Archive>

    @GET("oral/oral-app-health/user/health/summary/{healthSummaryId}/customizedNursingPlan")
    suspend fun getCustomizedNursingPlan(@Path("healthSummaryId") healthSummaryId:Int):  OralResponse<Plan>

    @POST("oral/oral-app-health/user/info/attribute/{userId}/{attributeName}")
    @Headers("Content-Type:  text/plain; charset=utf-8")
    suspend fun updateUserAttribute(
        @Path("userId") userId: Long,
        @Path("attributeName") attributeName: String,
        @Body body: RequestBody
    ):OralResponse<Any>

    /**
     * 登录相关接口
     */
    @POST("oral/oral-app-health/user/login/sms")
    suspend fun login(@Body body: RequestBody): OralResponse<Any>

    /**
     * The code and the numeric loginChannel travel in the path, while further fields go in the
     * prebuilt body.
     */
    @POST("oral/oral-app-health/user/login/weixin/{code}/{loginChannel}")
    suspend fun wxlogin(
        @Path("code") code: String,
        @Path("loginChannel") loginChannel: Int,
        @Body body: RequestBody
    ): OralResponse<Any>

    /**
     * All three values are URL path segments, not body fields. Retrofit URL-encodes them, and they
     * appear in the request line.
     */
    @POST("oral/oral-app-health/user/login/weixin/bind/login/{key}/{phoneNum}/{verifyCode}")
    suspend fun bindLogin(
        @Path("key") key: String,
        @Path("phoneNum") phoneNum: String,
        @Path("verifyCode") verifyCode: String
    ): OralResponse<User>

    /**
     * phoneNum fills the path and templateName is sent as a query parameter.
     */
    @GET("oral/oral-app-health/sms/{phoneNum}/verifyCode")
    suspend fun verifyCode(
        @Path("phoneNum") phoneNum: String,
        @Query("templateName") templateName: String
    ): OralResponse<Any>
    /**
     * 首页相关接口
     */
    @GET("oral/oral-app-health/banner/{position}")
    suspend fun getBanner(@Path("position") position: String): OralResponse<MutableList<Banner>>

    /**
     * Search criteria and paging are sent in the body, and the reply is a DataList of Article.
     */
    @POST("oral/oral-app-health/article/search")
    suspend fun getArticleListNew(
        @Body body: RequestBody
    ): OralResponse<DataList<Article>>

    @POST("oral/oral-app-health/question/commit")
    suspend fun commitQuestion(
         @Body body: RequestBody
    ):OralResponse<Any>
    @GET("oral/oral-app-health/question/tags")
    suspend fun getQuestionTags():OralResponse<List<Tag2>>

    /**
     * Each map entry becomes one query parameter named by its key. For example, mapOf("current" to
     * "1") adds current=1.
     */
    @GET("oral/oral-app-health/question/list")
    suspend fun getQuestionList(
        @QueryMap params:Map<String,String>
    ):OralResponse<DataList<Question>>

    /**
     * A DELETE addressed only by the userId and channel path segments, with no body.
     */
    @DELETE("oral/oral-app-health/{userId}/{channel}/unsubscribe")
    suspend fun unsubscribe(
        @Path("userId") userId: Long,
        @Path("channel") channel: Int
    ): OralResponse<Any>
    /**
     * Tool相关接口
     */
    @GET("/oral/oral-app-health/system/checkUpdate")
    suspend fun updateApk(@QueryMap params: Map<String, Int>): OralResponse<UpdateVersion>

    @GET("oral/oral-app-health/saas-store/auth")
    suspend fun getAuthAInfo(): OralResponse<AuthInfo>

    /**
     * The caller builds the parts. Retrofit sends the whole MultipartBody, including its multipart
     * content type and boundary.
     */
    @POST("oral/oral-app-health/common/file/upload")
    suspend fun fileUpload(@Body body: MultipartBody): OralResponse<FileImgDto>

    companion object {
        // A const val is inlined at each use site and read as OralService.CHANNEL. It is not part
        // of the Retrofit proxy.
        const val CHANNEL = 0
    }
}
