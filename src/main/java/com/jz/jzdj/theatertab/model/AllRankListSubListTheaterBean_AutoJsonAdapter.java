/*
 * Converts AllRankListSubListTheaterBean to and from a Gson JsonObject that holds a list of
 * AllRankListTheaterBean entries and four string fields. It mirrors the collection sub-list
 * adapter and differs only in the list's element type. Input that is not a JsonObject is rejected
 * before any lookup. Every value is read by key through convertFieldName and then handed, in a
 * fixed order, to the bean constructor.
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
 * 类 AllRankListSubListTheaterBean 的 AutoJsonAdapter
 */
public final class AllRankListSubListTheaterBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * 各个字段的类型
     */
    public final Type listType = parameterizedType(List.class, new Type[]{AllRankListTheaterBean.class});
    /**
     * One type field per string key; the field name must match the key it serves in both
     * deserialize and serialize.
     */
    public final Class leftIconClass = String.class;
    public final Class leftColorClass = String.class;
    public final Class rightIconClass = String.class;
    public final Class rightColorClass = String.class;

    public AllRankListSubListTheaterBean_AutoJsonAdapter(Gson gson) {
        // 按照谷歌的解析字段转换策略:LOWER_CASE_WITH_UNDERSCORES
        // 变量名命名效果: leftIcon -> left_icon
        // 驼峰转下划线小写
        super(gson, AllRankListSubListTheaterBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject jsonObject = (JsonObject) json;

        // The element type of listType is AllRankListTheaterBean, so decoded entries are built for
        // that bean rather than the collection one. With false as the last argument, this list is
        // treated the same way as the string fields.
        List list = (List) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, false);
        String leftIcon = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("leftIcon")), leftIconClass, false);
        String leftColor = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("leftColor")), leftColorClass, false);
        String rightIcon = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rightIcon")), rightIconClass, false);
        String rightColor = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rightColor")), rightColorClass, false);
        // The constructor is positional and the four strings are interchangeable at compile time,
        // so this argument order must match the bean's declaration.
        return new AllRankListSubListTheaterBean(list, leftIcon, leftColor, rightIcon, rightColor);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        AllRankListSubListTheaterBean model = (AllRankListSubListTheaterBean) src;
        JsonObject jsonObject = new JsonObject();

        // Under the policy passed to the base constructor, the keys written here are list,
        // left_icon, left_color, right_icon and right_color, in that order.
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, model.getList(), listType));
        jsonObject.add(convertFieldName("leftIcon"), serialize(context, null, false, model.getLeftIcon(), leftIconClass));
        jsonObject.add(convertFieldName("leftColor"), serialize(context, null, false, model.getLeftColor(), leftColorClass));
        jsonObject.add(convertFieldName("rightIcon"), serialize(context, null, false, model.getRightIcon(), rightIconClass));
        jsonObject.add(convertFieldName("rightColor"), serialize(context, null, false, model.getRightColor(), rightColorClass));

        return jsonObject;
    }
}
