package renleRio.adStartup.scopeBitwise;

/** Debug output of the ad modules. */
class DebugTools {
    static void logModuleVisibility() {
        magiPr.logModuleVisibility();
    }
}
