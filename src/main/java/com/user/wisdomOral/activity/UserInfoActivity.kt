/*
 * Profile screen where the user views and edits avatar, nickname, gender and birthday. initView
 * gives each row a debounced click listener. Name, gender and birthday edits go straight to
 * UserViewModel.updateUserAttribute with an attribute key. The avatar passes through a gallery
 * pick (request 2), a crop (request 3), an upload through ConsultationViewModel and then an "icon"
 * update with the returned URL. LiveData observers set in initParams fill the views from the user
 * detail, follow upload state and report save results, while tempPath and photoUri carry the crop
 * file from one result to the next.
 */
package com.user.wisdomOral.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.user.wisdomOral.App
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.FileImgDto
import com.user.wisdomOral.bean.UserDetail
import com.user.wisdomOral.databinding.ActivityUserInfoBinding
import com.user.wisdomOral.util.DateUtil
import com.user.wisdomOral.util.FileProvider7
import com.user.wisdomOral.util.getToGender
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.viewmodel.UserViewModel
import java.io.File
import java.net.URLDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.showToast

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {
    private val userViewModelLazy by viewModel<UserViewModel>()
    /**
     * Exposed as internal so that the callbacks in this package, such as NameEditCallback, can
     * send attribute updates.
     */
    internal val userViewModel get() = userViewModelLazy
    private val consultationViewModelLazy by viewModel<ConsultationViewModel>()
    private val consultationViewModel get() = consultationViewModelLazy

    // Binding accessor for the click listeners and dialog callbacks of this screen
    internal val userInfoBinding: ActivityUserInfoBinding get() = binding

    /**
     * Set only by the request-2 branch of onActivityResult, which the request-3 branch then reads,
     * so the crop has to be launched from there first.
     */
    private lateinit var tempPath: String
    private var photoUri: Uri? = null
    /**
     * Its result comes back to onActivityResult under request code 2.
     */
    private fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        // 打开相册选择图片
        startActivityForResult(intent, 2)
    }

    private var datePicker: DatePicker? = null
    internal fun showBirthdayPicker() {
        val today = Calendar.getInstance()
        // When tvBirthday holds a date that DateUtil can parse, the picker's default moves from
        // today to that date.
        val bd = DateUtil.stringToDate(binding.tvBirthday.text.toString())
        bd?.let { today.time = it }
        // 同常只需要创建一次日期选择器，缓存起来注意
        if (datePicker == null) {
            // The picker is built once and cached, so the default date is fixed at the first call,
            // and later calls show the same picker again.
            val picker = DatePicker(this)
            val wheelLayout = picker.wheelLayout
            wheelLayout.setDateMode(0)
            wheelLayout.setDateLabel("年", "月", "日")
            // The range runs from DateEntity.yearOnFuture(-120) up to today, and the third
            // argument is the default; Calendar months start at zero, so +1 turns May (4) into 5.
            wheelLayout.setRange(
                DateEntity.yearOnFuture(-120),
                DateEntity.today(),
                DateEntity.target(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
            )
            picker.setOnDatePickedListener { year, month, day -> this.onBirthdayPicked(year, month, day) }
            datePicker = picker
        }
        datePicker?.show()
    }

    /**
     * Turns a picked date into DateUtil's string form, saves it as "birthday" and shows it.
     */
    private fun onBirthdayPicked(year: Int, month: Int, day: Int) {
        val localDateTime = Calendar.getInstance()
        // Takes the month back to zero-based, so picking 1990, 5, 3 sets Calendar month 4.
        localDateTime.set(year, month - 1, day)
        val value = DateUtil.formatData(localDateTime.time)
        userViewModel.updateUserAttribute(App.CURRENT_USER.userId, "birthday", value)
        binding.tvBirthday.text = value
    }

    /**
     * Single-choice gender dialog; the chosen index (0 for the first item, 1 for the second) is
     * sent as the "gender" value.
     */
    @SuppressLint("CheckResult")
    internal fun showSexPicker() {
        val dialog = MaterialDialog(this)
        dialog.listItemsSingleChoice(items = listOf("男", "女")) { _, index, text ->
            if (binding.tvSex.text == text.toString()) return@listItemsSingleChoice
            binding.tvSex.text = text.toString()
            // Because of the early return above, picking the value already shown sends no request.
            userViewModel.updateUserAttribute(App.CURRENT_USER.userId, "gender", index.toString())
        }
        dialog.show()
    }

    /**
     * Fills the views from the loaded user; a null user shows a toast, opens LoginActivity and
     * closes this screen.
     */
    private fun onUserDetailChanged(user: UserDetail?) {
        user ?: run {
            showToast("登录信息错误，请重新登录")
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        binding.tvAccount.text = user.phoneNum
        binding.tvName.text = user.nickname
        binding.tvSex.text = getToGender(user.baseInfo.gender)
        // The avatar is center-cropped and given corners with a 40 dp radius, the same look as the
        // local preview in onActivityResult.
        Glide.with(this)
            .load(user.icon)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(40))))
            .into(binding.ivAvatar)
        binding.tvBirthday.text = user.baseInfo.birthday
    }

    /**
     * Follows the upload state: the non-cancelable loading dialog stays up while loading, and any
     * message shows the upload-failed toast.
     */
    private fun onFileUploaded(state: BaseViewModel.UiState<FileImgDto>) {
        if (state.loading) {
            showLoadingNotCancelable()
        } else {
            hideLoading()
        }
        if (state.message != null) {
            showToast(getString(R.string.file_upload_failed))
        }
        // Only a state that carries data goes on to the profile update.
        val body = state.data ?: return
        // The returned URL is percent-decoded before saving, so "%2F" becomes "/".
        val iconUrl = URLDecoder.decode(body.url, "UTF-8")
        userViewModel.updateUserAttribute(App.CURRENT_USER.userId, "icon", iconUrl)
    }

    /**
     * Reports attribute saves from every edit on this screen; any message is shown as a toast, and
     * any non-null data, false included, gives the saved toast.
     */
    private fun onProfileSaved(state: BaseViewModel.UiState<Boolean>) {
        if (state.loading) {
            showLoadingNotCancelable()
        } else {
            hideLoading()
        }
        state.message?.let { msg ->
            showToast(msg)
        }
        state.data ?: return
        showToast(getString(R.string.saved_successfully))
    }

    /**
     * EasyPermissions calls this method again once request 2001 is fully granted, using the
     * results passed on in onRequestPermissionsResult.
     */
    @AfterPermissionGranted(2001)
    internal fun methodRequiresPermission() {
        val perms = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // 有权限
            pickImageFromGallery()
        } else {
            // 没有权限
            EasyPermissions.requestPermissions(this, "请授予权限，否则影响部分使用功能", 2001, *perms)
        }
    }

    /**
     * Each row uses an 800 ms window between accepted taps.
     */
    override fun initView() {
        setToolBar(binding.toolbar, "个人信息", true)
        binding.clAvatar.setOnClickListener(AvatarClickListener(binding.clAvatar, 800, this))
        binding.clName.setOnClickListener(NameClickListener(binding.clName, 800, this))
        binding.clBirthday.setOnClickListener(BirthdayClickListener(binding.clBirthday, 800, this))
        binding.clSex.setOnClickListener(SexClickListener(binding.clSex, 800, this))
    }

    /**
     * Observers are tied to this activity's lifecycle, so they stop when it is destroyed.
     */
    override fun initParams() {
        userViewModel.getUserDetail().observe(this) {
            onUserDetailChanged(it)
        }
        consultationViewModel.fileUploadResult.observe(this) {
            onFileUploaded(it)
        }
        userViewModel.getAttributeStateLiveData().observe(this) {
            onProfileSaved(it)
        }
    }

    override fun initData() {
        userViewModel.loadUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no Intent is ignored for both request codes, so in that case nothing is
        // uploaded.
        data ?: return
        when (requestCode) {
            2 -> {
                //临时文件
                val dateString = System.currentTimeMillis().toString()
                // Builds a crop target named after the current millis, such as cacheDir/1234.jpg,
                // so each crop writes a new file.
                tempPath = StringBuilder().apply {
                    append(externalCacheDir?.absolutePath)
                    append("/")
                    append(dateString)
                    append(".jpg")
                }.toString()
                //临时uri
                photoUri = FileProvider7.getUriForFile(this, File(tempPath))
                // From Android 11 (API 30) on, the crop target is passed as the content Uri, and
                // on older versions as the file path.
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    FileProvider7.startPhotoZoom(data.data, photoUri, 500)
                } else {
                    FileProvider7.startPhotoZoom(data.data, tempPath, 500)
                }
                // The crop Intent replaces this activity's own Intent, and getIntent() then
                // returns it to launch request 3.
                setIntent(intent)
                startActivityForResult(getIntent(), 3)

            }
            // Crop result: the file is prepared, then uploaded, then shown as a local preview
            // before the server answers.
            3 -> {
                lifecycleScope.launch {
                    // withContext suspends until the block returns, so fileUpload runs only after
                    // getFilePathString has finished.
                    withContext(Dispatchers.Main) {
                        FileProvider7.getFilePathString(this@UserInfoActivity, photoUri, tempPath)
                    }
                    consultationViewModel.fileUpload(tempPath)
                    Glide.with(this@UserInfoActivity)
                        .load(tempPath)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(40))))
                        .into(binding.ivAvatar)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
    }
}
