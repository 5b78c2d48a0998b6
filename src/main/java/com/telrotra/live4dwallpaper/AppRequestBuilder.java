/*
 * Subclasses Glide's RequestBuilder so that each overridden option call hands back an
 * AppRequestBuilder rather than the base type. Most overrides call an inherited method and cast
 * its result. A few reroute instead: the string and gifdecoder models go through ˎˎ, the
 * downsample strategy goes through ⁱ with DownsampleStrategy.OPTION, and a single transformation
 * goes through ᐧᐧ with true. Two overrides replace the caller's argument with a fixed value, and ˑ
 * sets the inherited field ˏˏ itself instead of calling up.
 */
package com.telrotra.live4dwallpaper;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.telrotra.live4dwallpaper.presentation.extension.SizePair;

/**
 * Each cast below relies on the inherited call returning an AppRequestBuilder; any other
 * RequestBuilder would make the cast throw ClassCastException at run time.
 */
public final class AppRequestBuilder
        extends RequestBuilder {
    /**
     * All four arguments pass unchanged to Glide's constructor; AppRequestManager.ˎ builds
     * instances this way, passing itself as the manager.
     */
    public AppRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class transcodeClass,
            Context context
    ) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final Object clone() {
        // Returns the result of the inherited ˆˆ_2, the same call that ʽ_2 and ˆˆ_2 make, so all
        // three share one path.
        return (AppRequestBuilder) super.ˆˆ_2();
    }

    @Override
    public final BaseRequestOptions ʻ(BaseRequestOptions options) {
        // Delegates to the inherited ʾʾ_2 rather than an inherited ʻ, so it gives the same result
        // as the ʾʾ_2 override below.
        return (AppRequestBuilder) super.ʾʾ_2(options);
    }

    @Override
    public final BaseRequestOptions ʼʼ() {
        return (AppRequestBuilder) super.ʼʼ();
    }

    @Override
    public final BaseRequestOptions ʽ_2() {
        return (AppRequestBuilder) super.ˆˆ_2();
    }

    @Override
    public final BaseRequestOptions ʽʽ(Transformation[] transformations) {
        return (AppRequestBuilder) super.ʽʽ(transformations);
    }

    @Override
    public final BaseRequestOptions ʾ(Class resourceClass) {
        return (AppRequestBuilder) super.ʾ(resourceClass);
    }

    @Override
    public final RequestBuilder ʾʾ_2(BaseRequestOptions options) {
        return (AppRequestBuilder) super.ʾʾ_2(options);
    }

    @Override
    public final RequestBuilder ʿʿ(SizePair sizePair) {
        return (AppRequestBuilder) super.ʿʿ(sizePair);
    }

    @Override
    public final BaseRequestOptions ˆ(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.ˆ(strategy);
    }

    @Override
    public final RequestBuilder ˆˆ_2() {
        return (AppRequestBuilder) super.ˆˆ_2();
    }

    @Override
    public final BaseRequestOptions ˈ(DownsampleStrategy strategy) {
        // Stores the strategy as the value of DownsampleStrategy.OPTION through this class's own ⁱ
        // override, so the result is cast once there and again here.
        return (AppRequestBuilder) ⁱ(DownsampleStrategy.OPTION, strategy);
    }

    // Always decodes as RGB_565, whatever format is requested
    @Override
    public final BaseRequestOptions ˉ(DecodeFormat format) {
        return (AppRequestBuilder) super.ˉ(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public final RequestBuilder ˊˊ(com.bumptech.glide.gifdecoder.u2be model) {
        // This and the String overload go through ˎˎ on this object rather than super, and each
        // casts whatever ˎˎ returns.
        return (AppRequestBuilder) ˎˎ(model);
    }

    @Override
    public final RequestBuilder ˋˋ(SizePair sizePair) {
        return (AppRequestBuilder) super.ˋˋ(sizePair);
    }

    @Override
    public final RequestBuilder ˏˏ(String model) {
        return (AppRequestBuilder) ˎˎ(model);
    }

    @Override
    public final BaseRequestOptions ˑ() {
        // Sets the inherited flag ˏˏ directly and returns this without calling the inherited ˑ;
        // calling it twice leaves the flag true.
        ˏˏ = true;
        return this;
    }

    @Override
    public final RequestBuilder ˑˑ(com.bumptech.glide.load.resource.drawable.u2bc options) {
        return (AppRequestBuilder) super.ˑˑ(options);
    }

    @Override
    public final BaseRequestOptions י() {
        return (AppRequestBuilder) super.י();
    }

    @Override
    public final BaseRequestOptions ـ() {
        return (AppRequestBuilder) super.ـ();
    }

    @Override
    public final BaseRequestOptions ٴ() {
        return (AppRequestBuilder) super.ٴ();
    }

    @Override
    public final BaseRequestOptions ᴵ(int width, int height) {
        return (AppRequestBuilder) super.ᴵ(width, height);
    }

    @Override
    public final BaseRequestOptions ᵎ() {
        return (AppRequestBuilder) super.ᵎ();
    }

    @Override
    public final BaseRequestOptions ⁱ(Option option, Object value) {
        return (AppRequestBuilder) super.ⁱ(option, value);
    }

    @Override
    public final BaseRequestOptions ﹳ(com.bumptech.glide.signature.u2bc key) {
        return (AppRequestBuilder) super.ﹳ(key);
    }

    // The flag is always passed on as true
    @Override
    public final BaseRequestOptions ﹶ(boolean value) {
        return (AppRequestBuilder) super.ﹶ(true);
    }

    @Override
    public final BaseRequestOptions ﾞﾞ(Transformation transformation) {
        // Passes the transformation to ᐧᐧ with true as its second argument, while the array
        // overload ʽʽ goes to the inherited ʽʽ instead.
        return (AppRequestBuilder) ᐧᐧ(transformation, true);
    }
}
