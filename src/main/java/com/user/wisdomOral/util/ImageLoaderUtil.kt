package com.user.wisdomOral.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.b_2
import com.bumptech.glide.g_2
import com.bumptech.glide.load.o.j_2
import com.bumptech.glide.load.q.d.z
import com.bumptech.glide.p.h_2
import com.user.wisdomOral.R
import com.user.wisdomOral.im.Gender
import ynby.mvvm.core.ext.dp2px

/**
 * Image loading helpers, called only through the companion object.
 */
class ImageLoaderUtil {

    companion object {

     // default placeholder drawable
     fun displayImage(model: Any?, imageView: ImageView, @DrawableRes placeholderResId: Int = 2131230899) {
          b_2.v(imageView)
               .m(model)
               .Y(placeholderResId)
               .j(placeholderResId)
               .d()
               .B0(imageView)
     }

     fun displayRoundImage(model: Any?, imageView: ImageView,radius :Int,
          @DrawableRes placeholderResId: Int = 2131230899) {
          // radius is given in dp and converted to pixels here.
          val requestOptions: h_2 =
               h_2().m0(
                    com.bumptech.glide.load.q.d.i_2(),
                    z(
                         imageView.dp2px(
                              radius
                         )
                    )
               )
          b_2.v(imageView)
               .m(model)
               .Y(placeholderResId)
               .j(placeholderResId)
               .d()
               .g0(true)
               .a(requestOptions)
               .h(j_2.b)
               .Z(g_2.NORMAL)
               .B0(imageView)
     }

     fun showHeadIcon(context: Context, iv: ImageView,sex :String, url: String?) {
          // Any sex value other than Gender.FEMALE.value, including an empty string, gets the male
          // default head.
          val head = if (sex == Gender.FEMALE.value) {
               R.drawable.ic_consult_female_head
          } else {
               R.drawable.ic_consult_male_head
          }
          b_2.u(context)
               .n(url)
               .j(head)
               .B0(iv)

     }

    }

}
