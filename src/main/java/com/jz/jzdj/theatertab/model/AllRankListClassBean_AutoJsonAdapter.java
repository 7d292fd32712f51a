/*
 * Converts AllRankListClassBean to and from a Gson JsonObject with three keys, and relies on
 * AutoJsonAdapterBase helpers for each single value. deserialize first requires a JsonObject. It
 * then looks up each key produced by convertFieldName, decodes the value against the matching type
 * field and passes the three results to the bean constructor. serialize reads the bean's getters
 * and writes the same three keys back, so both directions must be changed together.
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

import autojson.AutoJsonAdapterBase;

/**
 * 类 AllRankListClassBean 的 AutoJsonAdapter
 */
public final class AllRankListClassBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * 各个字段的类型
     */
    public final Class secondIdClass = int.class;
    public final Class secondNameClass = String.class;
    public final Class isDefaultSelectionClass = boolean.class;

    public AllRankListClassBean_AutoJsonAdapter(Gson gson) {
        // 按照谷歌的解析字段转换策略:LOWER_CASE_WITH_UNDERSCORES
        // 变量名命名效果: secondId -> second_id
        // 驼峰转下划线小写
        super(gson, AllRankListClassBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null reference, a JSON null, an array or a primitive all fail this check and raise
        // JsonSyntaxException before any field is read.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject jsonObject = (JsonObject) json;

        // The last argument is true for the int and boolean fields and false for the String; what
        // it changes is decided inside the base helper. JsonObject.get returns null for an absent
        // key, and that null is what the helper then receives.
        Integer secondId = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("secondId")), secondIdClass, true);
        String secondName = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("secondName")), secondNameClass, false);
        Boolean isDefaultSelection = (Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("isDefaultSelection")), isDefaultSelectionClass, true);

        // Arguments are positional and must follow the constructor order: id, name,
        // default-selection flag.
        return new AllRankListClassBean(secondId, secondName, isDefaultSelection);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // src must be a non-null AllRankListClassBean; any other type fails on this cast.
        AllRankListClassBean model = (AllRankListClassBean) src;
        JsonObject jsonObject = new JsonObject();

        jsonObject.add(convertFieldName("secondId"), serialize(context, null, false, model.getSecondId(), secondIdClass));
        jsonObject.add(convertFieldName("secondName"), serialize(context, null, false, model.getSecondName(), secondNameClass));
        jsonObject.add(convertFieldName("isDefaultSelection"), serialize(context, null, false, model.isDefaultSelection(), isDefaultSelectionClass));

        return jsonObject;
    }
}
