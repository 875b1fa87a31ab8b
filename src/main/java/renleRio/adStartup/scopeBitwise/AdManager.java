package renleRio.adStartup.scopeBitwise;

import app.ads.loader.AdLoader;

import java.util.Map;

/** The central ad manager {@link magiPr} under the name some callers use. */
public class AdManager extends magiPr {
    static final Map<String, AdLoader> loaders = modules;
    static final Map<String, AdLoader> adLoaders = modules;
}
