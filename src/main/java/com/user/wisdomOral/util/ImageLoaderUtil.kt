/*
 * Loads a model such as a URL, file or resource into an ImageView through Glide. displayImage
 * center-crops and shows the placeholder both while loading and on error. displayRoundImage adds
 * dp-based rounded corners and turns off memory and disk caching. showHeadIcon falls back to a
 * gender-specific avatar.
 */
package com.user.wisdomOral.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.user.wisdomOral.R
import com.user.wisdomOral.im.Gender
import ynby.mvvm.core.ext.viewDpToPx

class ImageLoaderUtil {

    companion object {

     // default placeholder drawable
     fun displayImage(model: Any?, imageView: ImageView, @DrawableRes placeholderResId: Int = 2131230899) {
          Glide.with(imageView)
               .load(model)
               .placeholder(placeholderResId)
               .error(placeholderResId)
               .centerCrop()
               .into(imageView)
     }

     fun displayRoundImage(model: Any?, imageView: ImageView,radius :Int,
          @DrawableRes placeholderResId: Int = 2131230899) {
          // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped bitmap.
          // The radius is given in dp and converted with viewDpToPx.
          val requestOptions: RequestOptions =
               RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(
                         imageView.viewDpToPx(
                              radius
                         )
                    )
               )
          // skipMemoryCache together with DiskCacheStrategy.NONE means each call loads the model
          // again rather than reusing a cached result.
          Glide.with(imageView)
               .load(model)
               .placeholder(placeholderResId)
               .error(placeholderResId)
               .centerCrop()
               .skipMemoryCache(true)
               .apply(requestOptions)
               .diskCacheStrategy(DiskCacheStrategy.NONE)
               .priority(Priority.NORMAL)
               .into(imageView)
     }

     fun showHeadIcon(context: Context, iv: ImageView,sex :String, url: String?) {
          // Only an exact match with Gender.FEMALE.value gets the female head; any other sex
          // string, empty included, gets the male head.
          val head = if (sex == Gender.FEMALE.value) {
               R.drawable.ic_consult_female_head
          } else {
               R.drawable.ic_consult_male_head
          }
          // No placeholder is set, only the error drawable.
          Glide.with(context)
               .load(url)
               .error(head)
               .into(iv)

     }

    }

}
