package androidx.work.impl.constraints.trackers;

import com.telrotra.live4dwallpaper.databinding.LayoutToolbarBinding;

/**
 * Kind 11 of the merged class in u2c9.kt, moved out: the toolbar binding's views under the names
 * its callers read (ʽʽ premium button, ʼʼ toolbar, ʿʿ logo, ʾʾ title).
 */
public final class u2c9 {
    public final Object ʽʽ;
    public final Object ʼʼ;
    public final Object ʿʿ;
    public final Object ʾʾ;

    public u2c9(LayoutToolbarBinding binding) {
        this.ʽʽ = binding.btnBuyPremium;
        this.ʼʼ = binding.toolbar;
        this.ʿʿ = binding.toolbarLogo;
        this.ʾʾ = binding.toolbarTitle;
    }
}
