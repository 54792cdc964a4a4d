/*
 * Dialog callback that sends the confirmed text as the "nickname" attribute of the current user
 * and then writes the same text into tvName.
 */
package com.user.wisdomOral.activity

import com.user.wisdomOral.App
import com.user.wisdomOral.util.CommonDialogHelper

internal class NameEditCallback(private val activity: UserInfoActivity):CommonDialogHelper.DialogText2CallBack{
    override fun onButtonConfirmClick(itemText: String) {
        activity.userViewModel.updateUserAttribute(App.CURRENT_USER.userId, "nickname", itemText)
        activity.userInfoBinding.tvName.text = itemText
    }
}
