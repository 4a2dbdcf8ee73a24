// Stand-in for the Umeng share/sign-in SDK, which is not served: an image to share, by address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
