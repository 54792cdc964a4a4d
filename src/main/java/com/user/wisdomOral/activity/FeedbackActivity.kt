/*
 * Collects a feedback report: a type picked from radio buttons built from server-loaded types, a
 * device chosen from four images when the type code is device, a text of at least three
 * characters, and photos. Tapping a photo tile checks storage permission, opens the gallery,
 * inserts or replaces a photo in the adapter, then compresses it with Luban off the main thread
 * and uploads it through the view model. The fields clickedPosition, replacingPhoto, pendingPhoto
 * and uploadingPhotoPath are set when a picked image is handled and read again when the upload
 * result arrives, and each new pick overwrites them.
 */
package com.user.wisdomOral.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.PhotoEditListAdapter
import com.user.wisdomOral.bean.FeedbackType
import com.user.wisdomOral.bean.LocalPhoto
import com.user.wisdomOral.databinding.ActivityFeedbackBinding
import com.user.wisdomOral.util.ImagePickerUtil
import com.user.wisdomOral.util.luban.Luban
import com.user.wisdomOral.viewmodel.FeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.viewDpToPx
import ynby.mvvm.core.ext.watchText

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(), View.OnClickListener {
    private val viewModel by viewModel<FeedbackViewModel>()
    private val photoAdapter = PhotoEditListAdapter()
    /**
     * Adapter position of the last tapped photo tile. It is set before the permission request, so
     * it still holds after the gallery returns, and the upload observer uses it to place the
     * result.
     */
    private var clickedPosition:Int = 0
    /**
     * Item displaced by a replacement, kept so a failed upload can put it back.
     */
    private var pendingPhoto: LocalPhoto?= null
    private var feedbackTypeCode:String?=null
    private var deviceType:String?=null
    /**
     * Device image currently highlighted; only one keeps the teal background at a time.
     */
    private var selectedView:View?= null
    private var replacingPhoto:Boolean = false//是否替换照片
    /**
     * Local path of the picked image before compression; a failed addition is found in the adapter
     * by this path.
     */
    private var uploadingPhotoPath:String? = null

    private fun createTypeButton(type: FeedbackType): RadioButton {
        val rb = RadioButton(this)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.rightMargin = rb.viewDpToPx(17)
        rb.setPadding(rb.viewDpToPx(8),
            0,
            rb.viewDpToPx(8),
            0
        )
        rb.layoutParams = params
        rb.text=type.name
        rb.setTextColor(ContextCompat.getColorStateList(rb.context, R.color.gray_RadioButton))
        // The tag carries the whole FeedbackType, which the group's checked listener reads back.
        rb.tag = type
        rb.textSize = 14f
        rb.gravity = Gravity.CENTER
        // With the radio circle removed, the background drawable and the color state list show the
        // checked state.
        rb.buttonDrawable = null
        rb.setBackgroundResource(R.drawable.bg_tb)
        return rb
    }

    override fun initParams() {
        viewModel.uploadResult.observe(this){state->
            if (state.loading) showLoadingNotCancelable();else hideLoading()
            if (state.message != null)  {
                showToast("文件上传失败")
                // The failed file is the photo being uploaded; message holds the path the upload
                // used, which differs once the photo is compressed. A failed replacement restores
                // the previous item, and a failed addition is removed by path.
                if (replacingPhoto){
                    pendingPhoto?.let {
                        photoAdapter.setData(clickedPosition, it)
                    }
                }else{
                    photoAdapter.remove(photoAdapter.indexOfPath(uploadingPhotoPath ?: state.message!!))
                }
            }
            // A successful upload is recorded in the view model's file list at the slot the
            // adapter used: set at clickedPosition for a replacement, appended otherwise.
            state.data?.let { dto ->
                if (replacingPhoto) viewModel.setFileAt(dto, clickedPosition) else viewModel.addFile(
                    dto
                )
            }
        }
        // Each time type data arrives, the radio group is rebuilt from scratch.
        viewModel.feedbackTypes.observe(this){state->
            handleState(state)
            state.data?.let {
                showFeedbackTypes(it)
            }
        }
        viewModel.submitState.observe(this){state->
            handleState(state)
            // Any non-null result counts as success and closes the screen.
            if (state.data!=null){
                showToast("提交成功")
                finish()
            }
        }
    }

    override fun initData() {
        // The listener is set before loadFeedbackTypes, so the default button checked in
        // showFeedbackTypes also fills feedbackTypeCode.
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            println("checkedId:$checkedId")
            // checkedId can be -1 when the check is cleared, so rb may be null and is then
            // skipped.
            val rb = group.findViewById<RadioButton>(checkedId)
            rb?.tag?.let {
                val type =  it as FeedbackType
                feedbackTypeCode = type.code
                // Only the code device, case ignored, shows the device panel and the device hint.
                // deviceType is not cleared when another type is chosen and is still sent on
                // submit.
                val visible = type.code.equals("device", true)
                binding.clDevices.visibility = if (visible) View.VISIBLE else View.GONE
                binding.etDescribe.hint = getString(if (visible) R.string.hint_quest_type else R.string.hint_quest)
            }
        }
        viewModel.loadFeedbackTypes()
    }

    override fun initView() {
        setToolBar(binding.toolbar,"用户反馈",true)
        // A blank item with an empty path acts as the add tile and stays last while fewer than
        // five photos are held.
        photoAdapter.addData(LocalPhoto("", Uri.parse("")))
        photoAdapter.addChildClickViewIds(R.id.iv_delete)
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete){
                viewModel.removeFile(photoAdapter.getItem(position).path)
                adapter.remove(position)
                // Re-adds the add tile when the list was full. Five photos minus one leaves four
                // items whose index 3 has a path, so a blank goes to index 4. With four photos
                // plus the tile, deleting leaves the tile at index 3, and nothing is added.
                if (photoAdapter.itemCount == 4){
                    val blank = photoAdapter.getItem(3).path
                    if (!blank.isNullOrEmpty()){
                        photoAdapter.addData(4, LocalPhoto("", Uri.parse("")))
                    }

                }
            }
        }
        binding.recyclerView.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            clickedPosition = position
            // Request code 101 is matched in onRequestPermissionsResult, which opens the gallery
            // once permission is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
            } else {
                openGallery()
            }
        }
        val describe = binding.etDescribe
        describe.watchText {
           binding.tvInputCount.text = "${it.length}/500字"
        }
        binding.ivCyq.setOnClickListener(this)
        binding.ivYs.setOnClickListener(this)
        binding.ivNkj.setOnClickListener(this)
        binding.ivJch.setOnClickListener(this)
        binding.mbSubmit.setOnClickListener { v->
            val type = this.feedbackTypeCode
            if (type == null) {showToast("请选择您要反馈的问题类型"); return@setOnClickListener}
            if (type.equals("device",true)){
                if (deviceType == null) {showToast("请选择您要反馈的设备类型"); return@setOnClickListener}
            }
            val content = describe.text.toString()
            // Needs at least three characters, so "ab" is rejected; the 500 shown in the counter
            // is not checked here.
            if (content.isEmpty() || content.length < 3) {showToast("请输入至少三个字的反馈内容"); return@setOnClickListener}
            viewModel.submitFeedback(type, deviceType, content)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode isn't checked; a pick that returns no Intent is ignored.
        if (data != null){
            if (requestCode == 201){
                val photoPath:String?=ImagePickerUtil.handImage(data,contentResolver,this)
                if (photoPath != null) {
                    //目前为止，一共有多少张照片
                    if (photoAdapter.itemCount < 5 && clickedPosition == (photoAdapter.itemCount-1)){
                        replacingPhoto = false
                        photoAdapter.addData(clickedPosition, LocalPhoto(photoPath,data.data!!))
                    }else{
                        replacingPhoto = true
                        pendingPhoto = photoAdapter.data[clickedPosition]
                        photoAdapter.setData(clickedPosition, LocalPhoto(photoPath,data.data!!))
                    }
                    uploadingPhotoPath = photoPath
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO){
                            val files = Luban.with(this@FeedbackActivity)
                                .load(photoPath)
                                .ignoreBy(1024)
                                .get()
                            // Falls back to the uncompressed path when Luban returns null or an
                            // empty list.
                            val targetPath = files?.takeIf { it.isNotEmpty() }
                                ?.get(0)?.absolutePath ?: photoPath;
                            // The upload starts from the IO context, and its outcome comes back
                            // through uploadResult.
                            viewModel.uploadFile(targetPath)
                        }
                    }

                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_cyq, R.id.iv_ys, R.id.iv_nkj, R.id.iv_jch -> {
                // The device code comes from the view's tag and is null if the view has none.
                deviceType = v.tag?.toString()
                selectedView?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                selectedView = v
                selectedView?.setBackgroundColor(ContextCompat.getColor(this, R.color.material_400teal50))
                binding.etDescribe.hint = getString(R.string.hint_quest)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            101->{
                // An empty grantResults, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    openGallery()
                }else{
                    showToast("你拒绝了")
                }
            }
        }
    }

    private fun openGallery(){
        // Picks from external images; the result arrives in onActivityResult under code 201.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*")
        startActivityForResult(intent,201)
    }

    private fun showFeedbackTypes(list: List<FeedbackType>) {
        binding.typeGroup.removeAllViews()
        var selectedIndex = -1
        list.forEachIndexed { index, type ->
            binding.typeGroup.addView(createTypeButton(type))
            // A type whose value is 1 is the default; if several have it, the last one wins.
            if (type.value == 1) selectedIndex = index
        }
        if (selectedIndex != -1) {
            val selectedView = binding.typeGroup.getChildAt(selectedIndex) as RadioButton
            selectedView.isChecked = true // 触发选中监听
        }

    }

    companion object
}
