// Stand-in for the attribution SDK's callback (com.tenjin.android.AttributionInfoCallback): called with the attribution data.
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
