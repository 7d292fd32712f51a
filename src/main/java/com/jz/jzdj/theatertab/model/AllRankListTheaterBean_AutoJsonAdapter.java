/*
 * Converts AllRankListTheaterBean to and from a Gson JsonObject with eight keys: an id, four
 * descriptive strings, a list of theme strings, two side descriptions and an optional icon flag.
 * deserialize rejects non-object input, looks up each key via convertFieldName, decodes it with
 * the base helper against its type field and passes the results to the constructor in read order.
 * serialize walks the same keys through the getters. The theme list and the wrapper Boolean are
 * the only values not typed as int or plain String.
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
 * 类 AllRankListTheaterBean 的 AutoJsonAdapter
 */
public final class AllRankListTheaterBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * 各个字段的类型
     */
    public final Class idClass = int.class;
    public final Class titleClass = String.class;
    public final Class coverUrlClass = String.class;
    public final Class descripClass = String.class;
    /**
     * A List parameterized with String, so theme is decoded as a list of strings rather than as an
     * untyped list.
     */
    public final Type themeType = parameterizedType(List.class, new Type[]{String.class});
    public final Class leftDescClass = String.class;
    public final Class rightDescClass = String.class;
    /**
     * The wrapper Boolean class, read with false as the last argument, unlike the primitive int
     * id, which passes true.
     */
    public final Class isShowAiIconClass = Boolean.class;

    public AllRankListTheaterBean_AutoJsonAdapter(Gson gson) {
        // 按照谷歌的解析字段转换策略:LOWER_CASE_WITH_UNDERSCORES
        // 变量名命名效果: id -> id
        // 驼峰转下划线小写
        super(gson, AllRankListTheaterBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject jsonObject = (JsonObject) json;

        // The helper's result is cast to Integer and unboxed into the local int before
        // construction.
        int id = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idClass, true);
        String title = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleClass, false);
        String coverUrl = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("coverUrl")), coverUrlClass, false);
        String descrip = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("descrip")), descripClass, false);
        // theme uses themeType for its element type. Names without capitals, such as descrip and
        // theme, map to identical keys under the naming policy.
        List theme = (List) deserialize(context, null, false, jsonObject.get(convertFieldName("theme")), themeType, false);
        String leftDesc = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("leftDesc")), leftDescClass, false);
        String rightDesc = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rightDesc")), rightDescClass, false);
        Boolean isShowAiIcon = (Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("isShowAiIcon")), isShowAiIconClass, false);
        // Here the constructor order matches the read order, unlike AllRankListCollectionBean,
        // where the icon flag comes second.
        return new AllRankListTheaterBean(id, title, coverUrl, descrip, theme, leftDesc, rightDesc, isShowAiIcon);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        AllRankListTheaterBean model = (AllRankListTheaterBean) src;
        JsonObject jsonObject = new JsonObject();

        // Keys are added in field order, and JsonObject preserves that order in the output.
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, model.getId(), idClass));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, model.getTitle(), titleClass));
        jsonObject.add(convertFieldName("coverUrl"), serialize(context, null, false, model.getCoverUrl(), coverUrlClass));
        jsonObject.add(convertFieldName("descrip"), serialize(context, null, false, model.getDescrip(), descripClass));
        // The list is encoded with the same parameterized themeType used when reading.
        jsonObject.add(convertFieldName("theme"), serialize(context, null, false, model.getTheme(), themeType));
        jsonObject.add(convertFieldName("leftDesc"), serialize(context, null, false, model.getLeftDesc(), leftDescClass));
        jsonObject.add(convertFieldName("rightDesc"), serialize(context, null, false, model.getRightDesc(), rightDescClass));
        jsonObject.add(convertFieldName("isShowAiIcon"), serialize(context, null, false, model.isShowAiIcon(), isShowAiIconClass));

        return jsonObject;
    }
}
