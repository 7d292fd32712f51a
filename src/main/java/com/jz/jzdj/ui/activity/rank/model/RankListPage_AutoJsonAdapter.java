/*
 * Converts RankListPage, a long timestamp plus a list of RankListItem entries, to and from a
 * JsonObject. The list is typed as List of RankListItem so each element is handled as that item
 * type. Both keys go through convertFieldName under the underscore naming policy.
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
import java.util.List;

import autojson.AutoJsonAdapterBase;

public final class RankListPage_AutoJsonAdapter extends AutoJsonAdapterBase {
    public final Class uTimeClass;
    public final Type listType;
    public RankListPage_AutoJsonAdapter(Gson gson) {
        super(gson, RankListPage.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        uTimeClass = long.class;
        listType = parameterizedType(List.class, RankListItem.class);
    }

    @Override
    public Object deserialize(JsonElement jsonEle, Type type, JsonDeserializationContext context) {
        if (!(jsonEle instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) jsonEle;
        return new RankListPage(
            ((Long) deserialize(context, null, false, jsonObject.get(convertFieldName("uTime")), uTimeClass, true)).longValue(),
            (List) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, true)
        );
    }

    @Override
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        RankListPage data = (RankListPage) value;
        JsonObject jsonObject = new JsonObject();
        // The primitive timestamp is boxed so it can go through the generic serialize helper along
        // with its declared long class.
        jsonObject.add(convertFieldName("uTime"), serialize(context, null, false, Long.valueOf(data.getUTime()), uTimeClass));
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, data.getList(), listType));
        return jsonObject;
    }
}
