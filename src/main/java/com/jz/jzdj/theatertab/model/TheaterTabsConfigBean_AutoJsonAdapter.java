/*
 * Converts TheaterTabsConfigBean, a typed list of TheaterTabBean plus two int fields, to and from
 * a Gson JsonObject. Each value goes to the base helpers with its declared Type. On read, the
 * three keys are looked up and passed in order to the bean constructor.
 */
package com.jz.jzdj.theatertab.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;

import autojson.AutoJsonAdapterBase;

public final class TheaterTabsConfigBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * Typed as an ArrayList of TheaterTabBean, so each element keeps its bean type when it is
     * written or read.
     */
    public final Type listType = parameterizedType(ArrayList.class, new Type[] { com.jz.jzdj.theatertab.model.TheaterTabBean.class });
    public final Class typeType = int.class;
    /**
     * Shares typeType, so both type and defaultSelectId are int.class, and changing typeType
     * changes both.
     */
    public final Class defaultSelectIdType = typeType;

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // A src of any other type fails here with ClassCastException.
        com.jz.jzdj.theatertab.model.TheaterTabsConfigBean object = (com.jz.jzdj.theatertab.model.TheaterTabsConfigBean) src;
        JsonObject json = new JsonObject();

        json.add(convertFieldName("list"), serialize(context, null, false, object.getList(), listType));
        json.add(convertFieldName("type"), serialize(context, null, false, object.getType(), typeType));
        json.add(convertFieldName("defaultSelectId"), serialize(context, null, false, object.getDefaultSelectId(), defaultSelectIdType));
        return json;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Anything other than a JsonObject, including null, raises JsonSyntaxException.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject object = (JsonObject) json;
        // All three reads pass true as the last argument. The order list, type, defaultSelectId
        // must match the constructor's parameters.
        return new com.jz.jzdj.theatertab.model.TheaterTabsConfigBean((java.util.ArrayList<com.jz.jzdj.theatertab.model.TheaterTabBean>) deserialize(context, null, false, object.get(convertFieldName("list")), listType, true),
                (java.lang.Integer) deserialize(context, null, false, object.get(convertFieldName("type")), typeType, true),
                (java.lang.Integer) deserialize(context, null, false, object.get(convertFieldName("defaultSelectId")), defaultSelectIdType, true));
    }

    public TheaterTabsConfigBean_AutoJsonAdapter(Gson gson) {
        super(gson, com.jz.jzdj.theatertab.model.TheaterTabsConfigBean.class, com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }
}
