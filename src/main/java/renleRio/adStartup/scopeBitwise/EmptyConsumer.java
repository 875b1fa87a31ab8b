/*
 * Consumer of AdLoader that ignores every ad; subclasses override accept to act on it.
 */
package renleRio.adStartup.scopeBitwise;

import java.util.function.Consumer;

import app.ads.loader.AdLoader;

public class EmptyConsumer implements Consumer<AdLoader> {
    @Override // androidx.core.util.Consumer
    public void accept(AdLoader ad) {
    }
}
