/*
 * Shows a list of image URLs as RecyclerView rows. setPhotos splits a comma-separated string into
 * photoUrls, drops empty pieces, and refreshes every row. Each holder loads its URL with Glide
 * into iv_photo. On tap it opens ImageViewerHelper over the whole photoUrls list, starting at that
 * row's position. The adapter and its holders share the same photoUrls object, which is cleared
 * and refilled rather than replaced, so the viewer gets the list as it stands at tap time.
 */
package com.user.wisdomOral.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.user.wisdomOral.R;

import java.util.ArrayList;

public class InqueryPhotoAdapter extends RecyclerView.Adapter<InqueryPhotoAdapter.PhotoViewHolder> {
    private ArrayList<String> photoUrls = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public InqueryPhotoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(@NonNull InqueryPhotoAdapter.PhotoViewHolder holder, int position) {
        holder.bind(photoUrls.get(position), position);
    }

    @NonNull
    @Override
    public InqueryPhotoAdapter.PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = inflater.inflate(2131493022, parent, false);
        return new InqueryPhotoAdapter.PhotoViewHolder(v);
    }

    /**
     * A null argument keeps the current photos. An empty string, or one made only of commas,
     * clears the list. For example, "a.jpg,,b.jpg" splits into three pieces and keeps two: a.jpg
     * and b.jpg.
     */
    public void setPhotos(String photos) {
        if (photos == null) {
            return;
        }
        String[] arrays = photos.split(",");
        photoUrls.clear();
        for (String str : arrays) {
            if (!TextUtils.isEmpty(str)) {
                photoUrls.add(str);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photoUrls == null ? 0 : photoUrls.size();
    }

    /**
     * Non-static inner class, so each holder reads the adapter's context and its photoUrls list.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public PhotoViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_photo);
        }

        /**
         * setOnClickListener replaces the previous listener, so a recycled row opens the viewer at
         * the position it was last bound to.
         */
        public void bind(String imageUrl, int position) {
            Glide.with(context).load(imageUrl).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.draggable.library.extension.ImageViewerHelper.showImages(context, photoUrls, position, true);
                }
            });
        }
    }

}
