/*
 * Loads an image URL into an ImageView with Glide, and does nothing when the context or the view
 * is null.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** 图片加载 */
public class ImgLoad {

    public static void load(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).into(imageView);
    }
}
