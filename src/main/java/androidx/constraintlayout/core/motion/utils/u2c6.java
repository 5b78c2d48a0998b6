package androidx.constraintlayout.core.motion.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.work.impl.constraints.trackers.u2c9;
import com.bumptech.glide.load.resource.transcode.u2bb;
import com.telrotra.live4dwallpaper.databinding.ActivityCategoryBinding;
import com.telrotra.live4dwallpaper.databinding.ItemWallpaperBinding;

/**
 * Two view bindings merged into one class by the optimiser, their views in untyped fields under
 * the names their callers read. ˊ(inflater) is a list screen (activity_category.xml: ʻ root, ʼ ad
 * container, ʽ header image, ʾ toolbar, ˈ grid, ˉ shimmer, ˊ pull to refresh); ˋ(inflater, parent)
 * a wallpaper card (item_wallpaper.xml: ʻ card, ʼ error layout, ʽ access badge, ʾ delete, ʿ heart,
 * ˆ type icon, ˈ thumbnail, ˉ shimmer).
 */
public final class u2c6 {
    public final Object ʻ;
    public final Object ʼ;
    public final Object ʽ;
    public final Object ʾ;
    public final Object ʿ;
    public final Object ˆ;
    public final Object ˈ;
    public final Object ˉ;
    public final Object ˊ;

    public u2c6(Object ʻ, Object ʼ, Object ʽ, Object ʾ, Object ʿ, Object ˆ, Object ˈ, Object ˉ, Object ˊ) {
        this.ʻ = ʻ;
        this.ʼ = ʼ;
        this.ʽ = ʽ;
        this.ʾ = ʾ;
        this.ʿ = ʿ;
        this.ˆ = ˆ;
        this.ˈ = ˈ;
        this.ˉ = ˉ;
        this.ˊ = ˊ;
    }

    public static u2c6 ˊ(LayoutInflater inflater) {
        ActivityCategoryBinding b = ActivityCategoryBinding.inflate(inflater);
        return new u2c6(b.getRoot(), b.container, b.banner, new u2c9(b.toolbar), null, null, b.grid, b.shimmer, b.refresh);
    }

    public static u2c6 ˋ(LayoutInflater inflater, ViewGroup parent) {
        ItemWallpaperBinding b = ItemWallpaperBinding.inflate(inflater, parent, false);
        return new u2c6(b.getRoot(), new u2bb(b.errorLayout), b.imgAccess, b.imgDelete, b.imgFavorite, b.imgType, b.imgWallpaper, b.shimmerLayout, null);
    }
}
