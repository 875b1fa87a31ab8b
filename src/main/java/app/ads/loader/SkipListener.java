package app.ads.loader;

/** Hears that an ad was skipped instead of shown. */
public interface SkipListener {
    void onSkipped();
}
