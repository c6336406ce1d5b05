/*
 * Converts between JSON text and plain Java objects by reflection, matching each declared field
 * name to a JSON key; inherited fields are not seen. Reading creates the target through its
 * no-argument constructor. It fills String, boolean, int, float and double fields, List or
 * ArrayList fields of those types or of nested objects, and other non-primitive fields by
 * recursing. Writing walks the same fields the other way. Both directions swallow errors for each
 * field, so a missing or mistyped key leaves only that field at its default.
 */
package com.xt.sdk;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class XTUtil {

    /**
     * Any parse or construction exception is swallowed and yields null. Otherwise the result holds
     * whatever fields matched.
     */
    public <T> T getObjectFromJson(String jsonString, Class<T> clazz) {
        T object = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            object = getObjectFromJson(jsonObject, clazz);
        } catch (Exception e) {
        }
        return object;
    }

    /**
     * A null object gives an empty string rather than "{}".
     */
    public String getJsonFromObject(Object object) {
        if (object == null) {
            return "";
        }

        JSONObject jsonObject = getJsonObjectFromObject(object);
        return jsonObject.toString();
    }

    /**
     * Any field that throws while being written is skipped silently. A null String or boxed field
     * is left out, because JSONObject.put with a null value removes the key.
     */
    private JSONObject getJsonObjectFromObject(Object object) {
        JSONObject jsonObject = new JSONObject();

        Field[] fields = object.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            String typeName = field.getType().toString();

            try {
                field.setAccessible(true);
                // List fields are recognised only when declared exactly as List or ArrayList.
                // Other collection types fall through to the nested-object branch.
                if (typeName.equals(List.class.toString()) || typeName.equals(ArrayList.class.toString())) {
                    List<Object> objectList = (List<Object>) field.get(object);
                    if (objectList != null) {
                        JSONArray jsonArray = new JSONArray();
                        Type type = field.getGenericType();
                        for (int i = 0; i < objectList.size(); i++) {
                            // How each element is written depends on the text of the field's
                            // generic type. If it names String or one of the listed boxed types,
                            // items go in as they are; otherwise each item is written as a nested
                            // object. A null list leaves the key out.
                            if (type.toString().contains("java.lang.String") || type.toString().contains("java.lang.Integer")
                                    || type.toString().contains("java.lang.Float") || type.toString().contains("java.lang.Double")
                                    || type.toString().contains("java.lang.Boolean")) {
                                jsonArray.put(i, objectList.get(i));
                            } else {
                                JSONObject jsonObject2 = getJsonObjectFromObject(objectList.get(i));
                                jsonArray.put(i, jsonObject2);
                            }
                        }
                        jsonObject.put(name, jsonArray);
                    }
                } else if (typeName.equals(String.class.toString()) || field.getType().isPrimitive()
                        || Number.class.isAssignableFrom(field.getType()) || field.getType() == Boolean.class) {
                    // Strings, primitives, boxed numbers and Boolean are put directly; field.get
                    // boxes the primitive values.
                    jsonObject.put(name, field.get(object));
                } else {
                    // Everything else is written as a nested object. A null value makes getClass
                    // throw inside the recursion, and the catch below then leaves the key out.
                    JSONObject jsonObject2 = getJsonObjectFromObject(field.get(object));
                    jsonObject.put(name, jsonObject2);
                }
            } catch (Exception ex) {
            }
        }

        return jsonObject;
    }

    /**
     * For a List or ArrayList field with a generic declaration, returns its first type argument;
     * for example, List<String> gives String.class. A raw List, or any other field, returns the
     * field's own type.
     */
    private Class getListElementType(Field field) {
        Class returnType = field.getType();
        Class returnTypeElment = field.getType();
        if (returnType.equals(List.class) || returnType.equals(ArrayList.class)) {
            Type type = field.getGenericType();
            if (type instanceof ParameterizedType) {
                returnTypeElment = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return returnTypeElment;
    }

    /**
     * Returns null when the key is missing or holds neither form. The caller then leaves the list
     * field unset.
     */
    private JSONArray getJSONArray(JSONObject jsonObject, String name) {
        JSONArray jsonArray = null;
        try {
            jsonArray = jsonObject.getJSONArray(name);
        } catch (Exception e) {

        }

        // the array may also be stored as a JSON string
        if (jsonArray == null) {
            try {
                String jsonString = jsonObject.getString(name);
                jsonArray = new JSONArray(jsonString);
            } catch (Exception e) {
            }
        }

        return jsonArray;
    }

    private <T> T getObjectFromJson(JSONObject jsonObject, Class<T> clazz) {
        T object = null;

        try {
            // newInstance needs an accessible no-argument constructor; if it throws, the outer
            // catch returns null. Once created, the object is returned even if every field fails.
            object = clazz.newInstance();
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                String name = field.getName();
                String typeName = field.getType().toString();

                // Each field has its own try. For example, a missing int key makes getInt throw,
                // and that field stays 0 while the others are still filled.
                try {
                    field.setAccessible(true);
                    if (typeName.equals(String.class.toString())) {
                        // getString converts non-string values, so a JSON number 5 is stored as
                        // "5".
                        field.set(object, jsonObject.getString(name));
                    } else if (typeName.equals(boolean.class.toString()) || typeName.equals(Boolean.class.toString())) {
                        field.set(object, jsonObject.getBoolean(name));
                    } else if (typeName.equals(int.class.toString()) || typeName.equals(Integer.class.toString())) {
                        field.set(object, jsonObject.getInt(name));
                    } else if (typeName.equals(float.class.toString()) || typeName.equals(Float.class.toString())) {
                        // Float fields are read with getDouble and narrowed, because JSONObject
                        // has no float getter.
                        field.set(object, (float) jsonObject.getDouble(name));
                    } else if (typeName.equals(double.class.toString()) || typeName.equals(Double.class.toString())) {
                        field.set(object, jsonObject.getDouble(name));
                    } else if (typeName.equals(List.class.toString()) || typeName.equals(ArrayList.class.toString())) {
                        JSONArray jsonArray = getJSONArray(jsonObject, name);
                        // An absent or empty array leaves the field at its initial value instead
                        // of setting an empty list.
                        if (jsonArray == null || jsonArray.length() == 0) {
                            continue;
                        }

                        Class type = getListElementType(field);
                        ArrayList arrayList = new ArrayList();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Object valueObject = null;
                            if (type.toString().contains("java.lang.String") || type.toString().contains("java.lang.Integer")
                                    || type.toString().contains("java.lang.Float") || type.toString().contains("java.lang.Double")
                                    || type.toString().contains("java.lang.Boolean")) {
                                // Float and Double elements go through getDouble, so a JSON 3
                                // becomes 3.0f or 3.0 of the declared type. Other simple elements
                                // are stored as parsed.
                                valueObject = type == Float.class ? (Object) (float) jsonArray.getDouble(i)
                                        : type == Double.class ? (Object) jsonArray.getDouble(i) : jsonArray.get(i);
                            } else {
                                // Other elements must be JSON objects. A non-object element
                                // throws, which abandons the whole list field.
                                valueObject = getObjectFromJson(jsonArray.getJSONObject(i), type);
                            }
                            // Elements whose class cannot be instantiated come back null and are
                            // dropped, so the list can be shorter than the array.
                            if (valueObject != null) {
                                arrayList.add(valueObject);
                            }
                        }
                        field.set(object, arrayList);
                    } else {
                        // Primitive types not handled above, such as long, are skipped. Any other
                        // class is filled from a nested JSON object by recursion.
                        if (!field.getType().isPrimitive()) {
                            Object valueObject = getObjectFromJson(jsonObject.getJSONObject(name), field.getType());
                            field.set(object, valueObject);
                        }
                    }
                } catch (Exception ex) {
                }
            }
        } catch (Exception e) {
        }
        return object;
    }
}
