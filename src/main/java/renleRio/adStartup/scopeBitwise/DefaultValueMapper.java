/*
 * Maps any AdLoader to a fresh default Score without reading the loader; subclasses override
 * apply.
 */
package renleRio.adStartup.scopeBitwise;

import java.util.function.Function;

import app.ads.loader.AdLoader;

public class DefaultValueMapper implements Function<AdLoader, Score> {
    @Override
    public Score apply(AdLoader input) {
        return new Score();
    }
}
