/*
 * Collects a consultation request (the patient, a symptom description, photos and tags) and hands
 * it to order confirmation. The patient comes from the default patient loaded at start or from
 * PatientListActivity, and fillPatientInfo copies it into the shared consultation object. Photos
 * are picked from the gallery, compressed on the IO dispatcher and uploaded through
 * ConsultationViewModel; the upload observer then records the file or rolls the adapter back. On
 * submit, inquiryModel 0 goes to doctor selection or checkInquiry, while 1 calls distributeDoctor,
 * and the matching observers open InquiryOrderConfirmActivity with the filled consultation.
 */
package com.user.wisdomOral.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.PhotoEditListAdapter
import com.user.wisdomOral.bean.CheckInquiry
import com.user.wisdomOral.bean.Consultation
import com.user.wisdomOral.bean.DistributeDoctor
import com.user.wisdomOral.bean.FileImgDto
import com.user.wisdomOral.bean.LocalPhoto
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.databinding.ActivityConsultationBinding
import com.user.wisdomOral.util.ImagePickerUtil
import com.user.wisdomOral.util.UmengHelper
import com.user.wisdomOral.util.getToRelationType
import com.user.wisdomOral.util.luban.Luban
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.viewmodel.PatientViewModel
import com.user.wisdomOral.widget.flowlayout.FlowLayout
import com.user.wisdomOral.widget.flowlayout.TagAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.watchText

class ConsultationActivity : BaseActivity<ActivityConsultationBinding>() {
    /**
     * Set from the default-patient observer and from the 203 result, alongside the fields
     * fillPatientInfo writes into consultation.
     */
    private var patient: Patient?=null
    private val consultationVm: ConsultationViewModel by viewModel()
    private val patientVm: PatientViewModel by viewModel()
    /**
     * Sent to TagsActivity as the starting selection, replaced by its result, and copied into
     * consultation.tags on submit.
     */
    private var tags = arrayListOf<String>()
    /**
     * Holds local photos plus one trailing item whose path is empty; that item acts as the add
     * button.
     */
    private val photoAdapter = PhotoEditListAdapter()

    /** 当前问诊信息，随流程逐步填充 */
    private lateinit var consultation: Consultation
    /** 当前点击的图片位置 */
    private var selectedIndex = 0
    /**问诊类型：0=预约问诊;1=快速问诊*/
    private var inquiryModel = 0
    /** 上次编辑的图片 */
    private var lastEditedPhoto: LocalPhoto? = null
    /** 是否为替换图片操作 */
    private var replacingPhoto = false
    /**
     * Real path of the most recently picked image; on upload failure it locates the newly inserted
     * item for removal.
     */
    private var uploadingPath: String? = null

    @SuppressLint("SetTextI18n")
    override fun initParams() {
        // 上传图片结果
        consultationVm.fileUploadResult.observe(this) { state ->
            if (state.loading) showLoadingNotCancelable() else hideLoading()
            // A non-null message means the upload failed: a replacement restores the photo saved
            // in lastEditedPhoto, while an added photo is removed by its path.
            state.message?.let {
                showToast("文件上传失败")
                if (replacingPhoto) {
                    lastEditedPhoto?.let { photoAdapter.setData(selectedIndex, it) }
                } else {
                    photoAdapter.removeAt(photoAdapter.indexOfPath(uploadingPath ?: it))
                }
            }
            (state.data as? FileImgDto)?.let {
                // On success, a replacement overwrites the view model's file at selectedIndex and
                // a new photo is appended, so picUrls later follows this list.
                if (replacingPhoto) {
                    consultationVm.updateFileAt(it, selectedIndex)
                } else {
                    consultationVm.addFile(it)
                }
            }
        }
        patientVm.getPatientLiveData().observe(this){state->
            (state.data as?Patient)?.let {
                // Only a patient with healthInfo is accepted; otherwise the label stays unset and
                // consultation keeps whatever qianmoPatientsId it already had.
                if (it.healthInfo!=null){
                    // The label shows the real name followed by the relation text in full-width
                    // parentheses, the same format as the 203 result.
                    binding.selectName.text=it.realname+"（${getToRelationType(it.memberType)}）"
                    patient= it
                    fillPatientInfo(it)
                }
            }
        }
        // 检查预约结果
        consultationVm.checkInquiryResult.observe(this) { state ->
            handleState(state)
            (state.data as?CheckInquiry)?.let { checkInquiry->
                if (checkInquiry.hasInquiry){
                    // An unfinished order with this doctor blocks booking; otherwise the confirm
                    // page opens without the inquiryModel extra that the quick path adds.
                    showToast("已存在该医生的未完成订单，无法再次预约")
                }else{
                    val intent = Intent(this, InquiryOrderConfirmActivity::class.java)
                    intent.putExtra("consultation",consultation)
                    startActivity(intent)
                }
            }
        }
        // 获取值班医生结果
        consultationVm.distributeDoctorResult.observe(this){state->
            handleState(state)
            (state.data as?DistributeDoctor)?.let {
                // Copies the assigned doctor, department, inquiry type and amount into
                // consultation before it is passed on.
                consultation.let { each->
                    each.doctorId=it.doctorId
                    each.doctorName=it.doctorName
                    each.hospitalDepartmentId=it.hospitalDepartmentId
                    each.inquiryType=it.inquiryType
                    each.amount=it.amount
                    // scheduleId is stored as text in the consultation; a quick one has none.
                    each.scheduleId=it.scheduleId?.toString()
                    val intent = Intent(this, InquiryOrderConfirmActivity::class.java)
                    intent.putExtra("consultation",consultation)
                    intent.putExtra("inquiryModel",inquiryModel)
                    startActivity(intent)
                }
            }
        }
    }
    override fun initData(){
        val selectLl = binding.selectLl
        selectLl.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 防止快速重复点击
            if (currentTimeMillis - selectLl.getLongTag() > 800L || selectLl is Checkable) {
                selectLl.setLongTag(currentTimeMillis)
                startActivityForResult(Intent(this, PatientListActivity::class.java), 203)
            }
        }
        // The result arrives through the getPatientLiveData observer registered in initParams.
        patientVm.defaultPatient()
        UmengHelper.onConsultationPage(this)
    }
    override fun initView() {
        // A caller may pass a partly filled consultation, for example one with a doctor already
        // chosen; otherwise a new one is created.
        consultation=intent.getParcelableExtra("consultation")?:Consultation()
        inquiryModel=intent.getIntExtra("inquiryModel",0)
        setToolBar(binding.toolbar, if (inquiryModel==0){
            "预约咨询"
        }else{
            "快速咨询"
        }, true)
        // Adds the add-button placeholder; a Uri parsed from an empty string stands in for its
        // image.
        photoAdapter.addData(LocalPhoto("",Uri.parse("")))
        photoAdapter.addChildClickViewIds(R.id.iv_delete)
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                // The path is read before the item is removed, so the view model drops the
                // matching uploaded file.
                consultationVm.removeFile(photoAdapter.getItem(position).path)
                adapter.removeAt(position)
                // 图片已满时删除一张后，补回添加按钮
                if (photoAdapter.itemCount == 9 && !photoAdapter.getItem(8).path.isNullOrEmpty()) {
                    photoAdapter.addData(9, LocalPhoto("", Uri.parse("")))
                }
            }
        }
        // 设置照片适配器的RecyclerView
        binding.recyclerView.adapter = photoAdapter


        // selectedIndex is kept for the 201 result; without storage permission, request code 101
        // defers opening the gallery to onRequestPermissionsResult.
        photoAdapter.setOnItemClickListener { _, _, position ->
            selectedIndex = position
            // 动态申请读写外存权限
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 未授权，需要申请权限，onRequestPermissionsResult方法处理权限申请结果
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    101
                )
            } else {
                openGallery()
            }
        }

        //用于计数输入框内容字数
        binding.etDescribe.watchText {
            // Shows the current length against 200, e.g. "37/200字".
            binding.tvInputCount.text = "${it.length}/200字"
        }
        val mbSet = binding.mbSet
        mbSet.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mbSet.getLongTag() > 800L || mbSet is Checkable) {
                mbSet.setLongTag(currentTimeMillis)
                val intent = Intent(this, TagsActivity::class.java)
                // The current tags are passed along so the tag screen starts from them; its result
                // returns under 202.
                intent.putStringArrayListExtra("tags", tags)
                startActivityForResult(intent, 202)
            }
        }
        // Tags are display-only here and are edited only through TagsActivity.
        binding.relationTagLayout.setTagClickable(false)
        val mbComplete = binding.mbComplete
        mbComplete.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mbComplete.getLongTag() > 800L || mbComplete is Checkable) {
                mbComplete.setLongTag(currentTimeMillis)
                val describe = binding.etDescribe.text.toString()
                // The checks run in order: patient chosen (id 0 means none), text present, at
                // least 10 characters, then photos, which only mode 0 requires; a 9-character
                // description is rejected.
                if (consultation.qianmoPatientsId==0L){
                    showToast("请选择为谁咨询")
                }else if (describe.isEmpty())showToast("请填写描述信息")
                else if (describe.length < 10) showToast("请至少输入10个字以讲清问题")
                else {
                    //图片信息放入买单
                    consultation.symptom=describe
                    // picUrls is built from the uploaded files' urls and is null when the view
                    // model returns no list.
                    consultation.picUrls=consultationVm.getFileList()?.map { it.url }as ArrayList<String>?
                    if (consultation.picUrls.isNullOrEmpty()&&inquiryModel==0)showToast("请上传图片信息")
                    else {
                        consultation.tags=tags
                        when(inquiryModel){
                            0 -> { //预约
                                // A doctorId of 0 means no doctor is chosen yet, so the filled
                                // consultation goes to DoctorListActivity instead of the
                                // availability check.
                                if (consultation.doctorId==0L){ //如果没有选择医生就去选择
                                    val intent = Intent(this, DoctorListActivity::class.java)
                                    intent.putExtra("consultation",consultation)
                                    startActivity(intent)
                                }else{
                                    // Both ids are sent as strings; the checkInquiryResult
                                    // observer handles the answer.
                                    consultationVm.checkInquiry(consultation.doctorId.toString(),consultation.qianmoPatientsId.toString())
                                }
                            }

                            // Quick mode sends only the patient id; the assigned doctor arrives
                            // through distributeDoctorResult.
                            1 -> consultationVm.distributeDoctor(consultation.qianmoPatientsId)
                        }
                    }
                }
            }
        }
    }

    // 选择照片后的回调,判断被点击的位置是图片还是添加按钮，从而更新adapter，调用回调处理方法
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; any result that comes back with a null Intent is dropped.
        if (data ==null) {
            return
        }
        when (requestCode) {
            //相册请求
            201 -> {
                //获取选择图片的真实路径
                val realPath = ImagePickerUtil.handImage(data, contentResolver,this)?:return
                //判断点击添加按钮还是图片更换
                if (photoAdapter.itemCount < 10 && selectedIndex == photoAdapter.itemCount - 1) {
                    // Tapping the last item while fewer than ten items exist counts as adding:
                    // with three photos and the placeholder, itemCount is 4 and the index is 3, so
                    // the photo goes in at 3 and the placeholder moves to 4.
                    replacingPhoto = false
                    photoAdapter.addData(selectedIndex, LocalPhoto(realPath, data.data!!))
                } else {
                    // Any other tap replaces the photo at selectedIndex, and the old item is kept
                    // so a failed upload can restore it.
                    replacingPhoto = true
                    lastEditedPhoto = photoAdapter.data[selectedIndex]
                    photoAdapter.setData(selectedIndex, LocalPhoto(realPath, data.data!!))
                }
                uploadingPath = realPath
                lifecycleScope.launch {
                    // Compression and upload run off the main thread; if compression yields no
                    // file, the original path is uploaded.
                    withContext(Dispatchers.IO) {
                        //压缩图片
                        val filePaths = Luban.with(this@ConsultationActivity)
                            .load(realPath)// 传入要压缩的图片
                            .ignoreBy(1024)
                            .get()
                        //上传
                        consultationVm.fileUpload(
                            filePaths?.takeIf { it.isNotEmpty() }?.get(0)?.absolutePath
                                ?: realPath
                        )
                    }
                }
            }
            //标签请求
            202 -> {
                // The returned list replaces tags, and the extra must be present, since the
                // non-null assertion throws otherwise.
                tags = data.getStringArrayListExtra("tags")!!
                // The adapter works on an immutable copy, so its count and views stay consistent
                // if tags is reassigned later.
                val localArray = tags.toList()
                binding.relationTagLayout.adapter = object : TagAdapter<String>(localArray) {
                    override fun getView(parent: FlowLayout, position: Int, t: String): View {
                        return (LayoutInflater.from(parent.context).inflate(R.layout.default_flow_tag, parent, false) as TextView).apply {
                            text = t
                        }
                    }
                    override fun getCount(): Int {
                        return localArray.size
                    }
                }
            }
            //患者请求
            203->{
                // A result without a patient extra leaves the current selection unchanged.
                val patient = data.getParcelableExtra<Patient>("patient")?:return
                binding.selectName.text=patient.realname+"（${getToRelationType(patient.memberType)}）"
                this.patient=patient
                fillPatientInfo(patient)
            }
        }
    }
    /** 打开相册选择图片 */
    private fun openGallery() {
        val pickIntent = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // Limits the picker to image MIME types; the chosen image returns under request code 201.
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(pickIntent, 201)
    }
    /** 权限申请结果回调 */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request 101 is handled: a grant opens the gallery, and a denial or empty result
            // shows a toast.
            101 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else showToast("对不起，您拒绝了访问相册的权限，您可去设置中打开权限保证流程正常")
            else -> {}
        }
    }
    /**
     * Null ids leave the earlier values in consultation, so switching to a patient without
     * qianmoPatientsId keeps the previous patient's id.
     */
    private fun fillPatientInfo(it: Patient) {
        consultation.name=it.realname.toString()
        consultation.gender=it.gender
        it.qianmoPatientsId?.let { patientsId -> consultation.qianmoPatientsId = patientsId.toLong() }
        it.id?.let { patientId -> consultation.oralPatientsId = patientId.toLong() }
    }

    companion object
}
