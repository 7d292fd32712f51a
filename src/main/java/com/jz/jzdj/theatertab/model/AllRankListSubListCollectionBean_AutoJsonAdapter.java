/*
 * Maps AllRankListSubListCollectionBean to and from a Gson JsonObject that holds a list of
 * AllRankListCollectionBean items plus four string fields. deserialize checks for a JsonObject and
 * decodes the list through the base helper with a List-of-item type. It then decodes each string
 * and builds the bean. serialize writes the same five keys from the getters, passing the list
 * through the same parameterized type so the two directions stay symmetric.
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
import java.util.List;

import autojson.AutoJsonAdapterBase;

/**
 * 类 AllRankListSubListCollectionBean 的 AutoJsonAdapter
 */
public final class AllRankListSubListCollectionBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * 各个字段的类型
     */
    public final Type listType = parameterizedType(List.class, new Type[]{AllRankListCollectionBean.class});
    /**
     * The four string fields each get their own type field, even though they share String.class,
     * so every key is paired with a field named after it.
     */
    public final Class leftIconClass = String.class;
    public final Class leftColorClass = String.class;
    public final Class rightIconClass = String.class;
    public final Class rightColorClass = String.class;

    public AllRankListSubListCollectionBean_AutoJsonAdapter(Gson gson) {
        // 按照谷歌的解析字段转换策略:LOWER_CASE_WITH_UNDERSCORES
        // 变量名命名效果: leftIcon -> left_icon
        // 驼峰转下划线小写
        super(gson, AllRankListSubListCollectionBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject jsonObject = (JsonObject) json;

        // listType is a List parameterized with AllRankListCollectionBean, so the helper receives
        // the element type, which a plain List.class would not carry. The key list has no
        // capitals, so the naming policy leaves it as list.
        List list = (List) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, false);
        String leftIcon = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("leftIcon")), leftIconClass, false);
        String leftColor = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("leftColor")), leftColorClass, false);
        String rightIcon = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rightIcon")), rightIconClass, false);
        String rightColor = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rightColor")), rightColorClass, false);
        // All four strings share one type, so a swapped argument still compiles. Keep the order
        // list, leftIcon, leftColor, rightIcon, rightColor.
        return new AllRankListSubListCollectionBean(list, leftIcon, leftColor, rightIcon, rightColor);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        AllRankListSubListCollectionBean model = (AllRankListSubListCollectionBean) src;
        JsonObject jsonObject = new JsonObject();

        // The list is encoded with the same parameterized listType used for reading, so items are
        // written as AllRankListCollectionBean objects.
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, model.getList(), listType));
        jsonObject.add(convertFieldName("leftIcon"), serialize(context, null, false, model.getLeftIcon(), leftIconClass));
        jsonObject.add(convertFieldName("leftColor"), serialize(context, null, false, model.getLeftColor(), leftColorClass));
        jsonObject.add(convertFieldName("rightIcon"), serialize(context, null, false, model.getRightIcon(), rightIconClass));
        jsonObject.add(convertFieldName("rightColor"), serialize(context, null, false, model.getRightColor(), rightColorClass));

        return jsonObject;
    }
}
