/*
 * Converts RankListItem to and from a Gson JsonObject field by field, without reflection over the
 * class. The constructor records the declared type of each property. deserialize and serialize
 * then read and write the same eight keys in the same order, passing each value with its type to
 * the generic helpers of AutoJsonAdapterBase. Keys come from convertFieldName under the underscore
 * naming policy, except the tag list, whose key class_two is written out literally.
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

public final class RankListItem_AutoJsonAdapter extends AutoJsonAdapterBase {
    public final Class coverUrlClass;
    public final Class titleClass;
    public final Class introductionClass;
    public final Class numDescClass;
    /**
     * The tag list needs a full parameterized type, List of RankTag, so that each element is read
     * and written as a RankTag.
     */
    public final Type classTwoType;
    public final Class theaterIdClass;
    public final Class parentIdClass;
    public final Class isShowAiIconClass;
    public RankListItem_AutoJsonAdapter(Gson gson) {
        // The naming policy given here is Gson's underscore rule, under which a name like coverUrl
        // becomes cover_url and isShowAiIcon becomes is_show_ai_icon.
        super(gson, RankListItem.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        coverUrlClass = String.class;
        titleClass = String.class;
        introductionClass = String.class;
        numDescClass = String.class;
        classTwoType = parameterizedType(List.class, RankTag.class);
        theaterIdClass = int.class;
        parentIdClass = int.class;
        isShowAiIconClass = Boolean.class;
    }

    @Override
    public Object deserialize(JsonElement jsonEle, Type type, JsonDeserializationContext context) {
        // Arrays, primitives, JsonNull and a Java null all fail this check, so only a JSON object
        // reaches the field reads.
        if (!(jsonEle instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) jsonEle;
        // Values are passed to the RankListItem constructor by position, so this order must match
        // its parameter list. An absent key makes jsonObject.get return null, and that null goes
        // to the helper unchanged. The last field is the only one read with false as the final
        // helper argument.
        return new RankListItem(
            (String) deserialize(context, null, false, jsonObject.get(convertFieldName("coverUrl")), coverUrlClass, true),
            (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleClass, true),
            (String) deserialize(context, null, false, jsonObject.get(convertFieldName("introduction")), introductionClass, true),
            (String) deserialize(context, null, false, jsonObject.get(convertFieldName("numDesc")), numDescClass, true),
            (List) deserialize(context, null, false, jsonObject.get("class_two"), classTwoType, true),
            (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("theaterId")), theaterIdClass, true),
            (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("parentId")), parentIdClass, true),
            (Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("isShowAiIcon")), isShowAiIconClass, false)
        );
    }

    @Override
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        RankListItem data = (RankListItem) value;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("coverUrl"), serialize(context, null, false, data.getCoverUrl(), coverUrlClass));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, data.getTitle(), titleClass));
        jsonObject.add(convertFieldName("introduction"), serialize(context, null, false, data.getIntroduction(), introductionClass));
        jsonObject.add(convertFieldName("numDesc"), serialize(context, null, false, data.getNumDesc(), numDescClass));
        jsonObject.add("class_two", serialize(context, null, false, data.getTags(), classTwoType));
        jsonObject.add(convertFieldName("theaterId"), serialize(context, null, false, Integer.valueOf(data.getTheaterId()), theaterIdClass));
        jsonObject.add(convertFieldName("parentId"), serialize(context, null, false, Integer.valueOf(data.getParentId()), parentIdClass));
        jsonObject.add(convertFieldName("isShowAiIcon"), serialize(context, null, false, data.isShowAiIcon(), isShowAiIconClass));
        return jsonObject;
    }
}
