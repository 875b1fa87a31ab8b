/*
 * Captures the generic type List<String> so Gson can turn a JSON array into a list of strings.
 */
package renleRio.asDesSta.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    StringListTypeToken(){
    }
}
