/*
 * Converts RankTag, an int id and a class name, to and from a JsonObject. RankTag is the element
 * type of the class_two tag list in RankListItem, and both of its keys go through
 * convertFieldName.
 */
package com.jz.jzdj.ui.activity.rank.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class RankTag_AutoJsonAdapter extends AutoJsonAdapterBase {
    public final Class idClass;
    public final Class classNameClass;
    public RankTag_AutoJsonAdapter(Gson gson) {
        super(gson, RankTag.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        idClass = int.class;
        classNameClass = String.class;
    }

    @Override
    public Object deserialize(JsonElement jsonEle, Type type, JsonDeserializationContext context) {
        if (!(jsonEle instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) jsonEle;
        // Under the underscore naming policy, className maps to the key class_name and id stays
        // id. Arguments follow the RankTag constructor's order, with id first and the name second.
        return new RankTag(
            (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idClass, true),
            (String) deserialize(context, null, false, jsonObject.get(convertFieldName("className")), classNameClass, true)
        );
    }

    @Override
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        RankTag data = (RankTag) value;
        JsonObject jsonObject = new JsonObject();
        // The int id is boxed to pass through the generic helper, with int.class kept as its
        // declared type.
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, Integer.valueOf(data.getId()), idClass));
        jsonObject.add(convertFieldName("className"), serialize(context, null, false, data.getClassName(), classNameClass));
        return jsonObject;
    }
}
