/*
 * Converts TabFindCollectionPageBean, one page of TabFindCollectionBean entries with an end flag,
 * to and from a Gson JSON object. serialize writes list and isEnd. deserialize requires a JSON
 * object, reads the same two keys and builds the bean from them. The two Type fields are shared by
 * both directions.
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
import java.util.List;

import autojson.AutoJsonAdapterBase;

/**
 * Adapter for {@link TabFindCollectionPageBean}.
 *
 * Based on {@link AutoJsonAdapterBase}.
 */
public final class TabFindCollectionPageBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    /**
     * Declared as List<TabFindCollectionBean>, which keeps the generic element type for the
     * helpers.
     */
    public final Type listType = parameterizedType(List.class, new Type[]{TabFindCollectionBean.class});

    public final Class isEndType = boolean.class;

    /**
     * Creates a new adapter for {@link TabFindCollectionPageBean}
     */
    public TabFindCollectionPageBean_AutoJsonAdapter(Gson gson) {
        super(gson, TabFindCollectionPageBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    /**
     * Serialize an instance of {@link TabFindCollectionPageBean} to JSON
     */
    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        final TabFindCollectionPageBean obj = (TabFindCollectionPageBean) src;
        // Keys go in as list, then isEnd, and JsonObject keeps that order in the output.
        final JsonObject jsonObject = new JsonObject();

        jsonObject.add(convertFieldName("list"), serialize(context, null, false, obj.getList(), listType));
        jsonObject.add(convertFieldName("isEnd"), serialize(context, null, false, obj.isEnd(), isEndType));
        return jsonObject;
    }

    /**
     * Deserialize an instance of {@link TabFindCollectionPageBean} from JSON
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Non-objects, null included, throw JsonSyntaxException before any key is read.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = json.getAsJsonObject();

        // list passes false as its last flag and isEnd passes true. isEnd is then unboxed, so a
        // null result would throw NullPointerException.
        java.util.List<TabFindCollectionBean> list = (java.util.List<TabFindCollectionBean>) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, false);
        boolean isEnd = (boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("isEnd")), isEndType, true);
        return new TabFindCollectionPageBean(
            list,
            isEnd
        );
    }
}
