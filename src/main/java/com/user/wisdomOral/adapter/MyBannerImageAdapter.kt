/*
 * Binds a list of Banner items to a banner carousel. onCreateHolder inflates one image page, and
 * onBindView loads that item's imgUrl into it with Glide. The image is center-cropped, its corners
 * are rounded by 6dp converted to pixels, and a rounded placeholder shows while it loads. The
 * holder finds its ImageView once, so each bind only starts an image load.
 */
package com.user.wisdomOral.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.user.wisdomOral.bean.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import io.rong.callkit.R

class MyBannerImageAdapter(datas: List<Banner>?) : BannerAdapter<Banner, MyBannerImageAdapter.MyBannerImageHolder>(datas) {

    class MyBannerImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_image)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyBannerImageHolder {
        // parent is forced non-null because the inflater needs its context. Inflating with
        // attachToRoot false leaves the banner library to attach the view.
        val view = LayoutInflater.from(parent!!.context).inflate(com.user.wisdomOral.R.layout.banner_image_item, parent, false)
        return MyBannerImageHolder(view)
    }

    override fun onBindView(holder: MyBannerImageHolder, data: Banner, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data.imgUrl)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(BannerUtils.dp2px(6f)))).placeholder(com.user.wisdomOral.R.drawable.bg_fffffffa_radius_8)
            .into(holder.imageView)
    }
}
