package renleRio.adStartup.scopeBitwise;

import androidx.core.util.Consumer;

import app.ads.loader.AdLoader;

public class EmptyConsumer implements Consumer<AdLoader> {
    @Override // androidx.core.util.Consumer
    public void accept(AdLoader ad) {
    }
}
