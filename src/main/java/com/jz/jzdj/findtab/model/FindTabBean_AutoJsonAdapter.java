/*
 * Converts FindTabBean to and from a Gson JSON object through the AutoJsonAdapterBase helpers.
 * serialize reads four getters and writes one key for each. deserialize reads the same four keys
 * and passes the values to the FindTabBean constructor in the order id, tab, title, redDot. Each
 * Class field is used for both the write and the read of its key, so changing one changes both
 * directions.
 */
package com.jz.jzdj.findtab.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

/**
 * Adapter for {@link FindTabBean}.
 *
 * Based on {@link AutoJsonAdapterBase}.
 */
public final class FindTabBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    public final Class idType = int.class;

    public final Class tabType = java.lang.String.class;

    public final Class titleType = java.lang.String.class;

    public final Class redDotType = boolean.class;

    /**
     * Creates a new adapter for {@link FindTabBean}
     */
    public FindTabBean_AutoJsonAdapter(Gson gson) {
        // Keys go through convertFieldName with this Gson policy. Under
        // LOWER_CASE_WITH_UNDERSCORES a name such as redDot becomes red_dot.
        super(gson, FindTabBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    /**
     * Serialize an instance of {@link FindTabBean} to JSON
     */
    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        final FindTabBean obj = (FindTabBean) src;
        final JsonObject jsonObject = new JsonObject();

        // Keys are added in this order, and Gson's JsonObject keeps insertion order, so the output
        // lists id, tab, title, then redDot.
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, obj.getId(), idType));
        jsonObject.add(convertFieldName("tab"), serialize(context, null, false, obj.getTab(), tabType));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, obj.getTitle(), titleType));
        jsonObject.add(convertFieldName("redDot"), serialize(context, null, false, obj.getRedDot(), redDotType));
        return jsonObject;
    }

    /**
     * Deserialize an instance of {@link FindTabBean} from JSON
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A Java null or a JsonNull also fails this test, so both end in JsonSyntaxException
        // rather than a null bean.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = json.getAsJsonObject();

        // The last argument is true for id, tab and redDot, and false only for title.
        Integer id = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true);
        java.lang.String tab = (java.lang.String) deserialize(context, null, false, jsonObject.get(convertFieldName("tab")), tabType, true);
        java.lang.String title = (java.lang.String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, false);
        // The cast to boolean unboxes the returned Object, so a null result here would throw
        // NullPointerException.
        boolean redDot = (boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("redDot")), redDotType, true);
        return new FindTabBean(
            id,
            tab,
            title,
            redDot
        );
    }
}
