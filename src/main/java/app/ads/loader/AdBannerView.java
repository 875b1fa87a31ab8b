package app.ads.loader;

/** Hears that a shown view ad was hidden. */
public interface AdBannerView {
    void onHidden();
}
