/*
 * Maps AllRankListCollectionBean to and from a Gson JsonObject with six keys. Each key is the
 * camel-case field name passed through convertFieldName. Each value is decoded or encoded by the
 * base-class helpers against the type held in the matching field. Key strings, type fields,
 * getters and constructor arguments therefore have to be kept in step whenever a field is added or
 * renamed.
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
 * 类 AllRankListCollectionBean 的 AutoJsonAdapter
 */
public final class AllRankListCollectionBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * 各个字段的类型
     */
    public final Class setIdClass = int.class;
    public final Class titleClass = String.class;
    public final Class coverUrlClass = String.class;
    public final Class leftDescClass = String.class;
    public final Class rightDescClass = String.class;
    /**
     * This is the wrapper Boolean class, not the primitive used for setId, and it is read with
     * false as the last argument, like the strings.
     */
    public final Class isShowAiIconClass = Boolean.class;

    public AllRankListCollectionBean_AutoJsonAdapter(Gson gson) {
        // 按照谷歌的解析字段转换策略:LOWER_CASE_WITH_UNDERSCORES
        // 变量名命名效果: setId -> set_id
        // 驼峰转下划线小写
        super(gson, AllRankListCollectionBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject jsonObject = (JsonObject) json;

        // The helper's result is cast to Integer and unboxed directly into an int before it
        // reaches the constructor.
        int setId = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("setId")), setIdClass, true);
        String title = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleClass, false);
        String coverUrl = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("coverUrl")), coverUrlClass, false);
        String leftDesc = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("leftDesc")), leftDescClass, false);
        String rightDesc = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rightDesc")), rightDescClass, false);
        Boolean isShowAiIcon = (Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("isShowAiIcon")), isShowAiIconClass, false);
        // The constructor takes isShowAiIcon second even though it is read last. The four String
        // arguments can be swapped without a compile error, so their order must match the bean's
        // parameters: title, coverUrl, leftDesc, rightDesc.
        return new AllRankListCollectionBean(setId, isShowAiIcon, title, coverUrl, leftDesc, rightDesc);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        AllRankListCollectionBean model = (AllRankListCollectionBean) src;
        JsonObject jsonObject = new JsonObject();

        // JsonObject keeps insertion order, so keys come out in the order of these add calls.
        // Under the policy given to the base constructor, coverUrl is written as cover_url and
        // isShowAiIcon as is_show_ai_icon.
        jsonObject.add(convertFieldName("setId"), serialize(context, null, false, model.getSetId(), setIdClass));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, model.getTitle(), titleClass));
        jsonObject.add(convertFieldName("coverUrl"), serialize(context, null, false, model.getCoverUrl(), coverUrlClass));
        jsonObject.add(convertFieldName("leftDesc"), serialize(context, null, false, model.getLeftDesc(), leftDescClass));
        jsonObject.add(convertFieldName("rightDesc"), serialize(context, null, false, model.getRightDesc(), rightDescClass));
        jsonObject.add(convertFieldName("isShowAiIcon"), serialize(context, null, false, model.isShowAiIcon(), isShowAiIconClass));

        return jsonObject;
    }
}
