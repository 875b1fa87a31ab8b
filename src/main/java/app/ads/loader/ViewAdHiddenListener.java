package app.ads.loader;

/** Hears that a shown view ad was hidden. */
public interface ViewAdHiddenListener {
    void onHidden();
}
