/*
 * Turns an object into a JSON string by listing its declared fields through reflection, reading
 * each one through a public no-argument method named from a decoded prefix plus the capitalized
 * field name, and keeping only non-empty String values. Exceptions are logged under logTag, and
 * toJson returns a string instead of throwing.
 */
package renleRio.itRelaDeb.bindingScoPa.model;

import app.resources.StringDecoder;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

import renleRio.asDesSta.common.util.AppLogger;

public class JsonSerializer {

    private static final String logTag = StringDecoder.decode(new byte[]{},(byte) 102, new byte[]{});

    /**
     * Reflectie aanroep om een array van alle velden van de class
     * @param object
     */
    private static String[] getFieldNames(Object object){
        try {
            // Declared fields include private and static ones, such as serialVersionUID, but not
            // inherited fields.
            Field[] fields = object.getClass().getDeclaredFields();
            String[] arr = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
                arr[i] = fields[i].getName();
            }
            return arr;
        } catch (SecurityException e) {
            AppLogger.logWarning(logTag, e.getMessage());
            System.out.println(e.toString());
        }
        return null;
    }

    public static String toJson(Object bean) {
        JSONObject json = new JSONObject();
        String result = "";
        try {
            // Sets the fallback to the empty object text "{}" before the loop, so any later
            // exception, including a null field array, still yields "{}".
            result = json.toString();
            String[] fieldNames = getFieldNames(bean);
            for(int i = 0; i < fieldNames.length; i++) {
                // If no matching method exists, the value is null and the field is skipped; a
                // non-String value throws ClassCastException, which ends the whole loop and leaves
                // "{}".
                String val = (String)getFieldValue(fieldNames[i], bean);
                if (!TextUtils.isEmpty(val)) {
                    json.put(fieldNames[i], val);
                }
            }

            result = json.toString();

        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
        return result;
    }

    /**
     * Reflectie methode die een returnwaarde teruggeeft van een veld uit een instantie
     * @param fieldName
     * naam van het veld
     * @param bean
     * een actuele instantie
     */
    private static Object getFieldValue(String fieldName, Object bean) {
        try {
            // For primaryValue this takes "P" and appends "rimaryValue" after the decoded prefix.
            String methodName = fieldName.substring(0, 1).toUpperCase();
            methodName = StringDecoder.decode(new byte[]{},(byte) 102, new byte[]{}) + methodName + fieldName.substring(1);

            Method method = bean.getClass().getMethod(methodName);
            return method.invoke(bean);
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
            System.out.println(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 102));
        }
        return null;
    }
}
