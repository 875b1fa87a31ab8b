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

    public static String toJson(Object a) {
        JSONObject json = new JSONObject();
        String result = "";
        try {
            result = json.toString();
            String[] enumVals = getFieldNames(a);
            for(int i = 0; i < enumVals.length; i++) {
                String val = (String)getFieldValue(enumVals[i], a);
                if (!TextUtils.isEmpty(val)) {
                    json.put(enumVals[i], val);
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
     * @param glab
     * een actuele instantie
     */
    private static Object getFieldValue(String fieldName, Object glab) {
        try {
            String methodName = fieldName.substring(0, 1).toUpperCase();
            methodName = StringDecoder.decode(new byte[]{},(byte) 102, new byte[]{}) + methodName + fieldName.substring(1);

            Method method = glab.getClass().getMethod(methodName);
            return method.invoke(glab);
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
            System.out.println(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 102));
        }
        return null;
    }
}
