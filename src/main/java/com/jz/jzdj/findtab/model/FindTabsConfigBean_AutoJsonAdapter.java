/*
 * Converts FindTabsConfigBean, a list of FindTabBean entries plus a default selected id, to and
 * from a Gson JSON object. serialize writes the two keys from the getters. deserialize checks that
 * the input is an object, reads both keys and builds the bean through its two-argument
 * constructor. listType is a List<FindTabBean> parameterized type, so the base helpers receive the
 * element type as well as List.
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
 * Adapter for {@link FindTabsConfigBean}.
 *
 * Based on {@link AutoJsonAdapterBase}.
 */
public final class FindTabsConfigBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    /**
     * Built once per adapter as List<FindTabBean> so the generic element type reaches the helpers,
     * since a bare List.class would lose it to erasure.
     */
    public final Type listType = parameterizedType(List.class, new Type[]{FindTabBean.class});

    public final Class defaultSelectIdType = int.class;

    /**
     * Creates a new adapter for {@link FindTabsConfigBean}
     */
    public FindTabsConfigBean_AutoJsonAdapter(Gson gson) {
        super(gson, FindTabsConfigBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    /**
     * Serialize an instance of {@link FindTabsConfigBean} to JSON
     */
    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        final FindTabsConfigBean obj = (FindTabsConfigBean) src;
        final JsonObject jsonObject = new JsonObject();

        jsonObject.add(convertFieldName("list"), serialize(context, null, false, obj.getList(), listType));
        jsonObject.add(convertFieldName("defaultSelectId"), serialize(context, null, false, obj.getDefaultSelectId(), defaultSelectIdType));
        return jsonObject;
    }

    /**
     * Deserialize an instance of {@link FindTabsConfigBean} from JSON
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Arrays, primitives and JSON null all fail this check and throw JsonSyntaxException.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = json.getAsJsonObject();

        // Both keys are read with the last flag set to true.
        java.util.List<FindTabBean> list = (java.util.List<FindTabBean>) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, true);
        Integer defaultSelectId = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("defaultSelectId")), defaultSelectIdType, true);
        return new FindTabsConfigBean(
            list,
            defaultSelectId
        );
    }
}
