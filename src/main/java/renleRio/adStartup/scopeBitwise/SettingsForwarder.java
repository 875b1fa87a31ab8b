/*
 * Result callback that stores each key and value it receives in the AppSettings cache through
 * putCachedValue.
 */
package renleRio.adStartup.scopeBitwise;

import renleRio.itRelaDeb.bindingScoPa.ResultCallback;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class SettingsForwarder implements ResultCallback {
    @Override // renleRio.itRelaDeb.bindingScoPa.ResultCallback
    public void onResult(String key, String value) {
        AppSettings.putCachedValue(key, value);
    }
}
