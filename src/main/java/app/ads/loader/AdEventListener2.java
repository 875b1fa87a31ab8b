package app.ads.loader;

/** Hears that a full-screen ad was closed. */
public interface AdEventListener2 {
    void onEvent();
}
