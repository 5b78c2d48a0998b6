/*
 * Subclasses Glide's RequestManager so that the builders and default options it hands out are this
 * app's own types. ᴵ wraps any RequestOptions that is not already an AppRequestOptions in a new
 * one via ʿʿ before passing it up. ˎ builds an AppRequestBuilder from the inherited ʻʻ and ʽʽ
 * fields, and ˑ reaches the same builder by asking ˎ for Drawable.class.
 */
package com.telrotra.live4dwallpaper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager
        extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void ᴵ(RequestOptions options) {
        // Options already of the app type go up as they are, so they are never wrapped twice.
        if (options instanceof AppRequestOptions) {
            super.ᴵ(options);
            return;
        }

        super.ᴵ(
            new AppRequestOptions().ʿʿ(options)
        );
    }

    @Override
    public final RequestBuilder ˎ(Class resourceClass) {
        return new AppRequestBuilder(ʻʻ, this, resourceClass, ʽʽ);
    }

    @Override
    public final RequestBuilder ˏ() {
        return (AppRequestBuilder) super.ˏ();
    }

    @Override
    public final RequestBuilder ˑ() {
        return (AppRequestBuilder) ˎ(
                Drawable.class
        );
    }

    @Override
    public final RequestBuilder ـ(String string) {
        return (AppRequestBuilder) super.ـ(
            string
        );
    }
}
