/*
 * Converts AllRankListTabsConfigBean, a list of AllRankListTabBean tabs plus one rule description
 * string, to and from a Gson JsonObject. Reading and writing both go through the base helpers, and
 * the list uses a List type parameterized with the tab bean. The tab entries therefore nest the
 * tab adapter's structure, including each tab's class list.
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
 * 类 AllRankListTabsConfigBean 的 AutoJsonAdapter
 */
public final class AllRankListTabsConfigBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * 各个字段的类型
     */
    public final Type listType = parameterizedType(List.class, new Type[]{AllRankListTabBean.class});
    /**
     * Only one scalar field; the list's type is held separately as a parameterized Type.
     */
    public final Class rankRuleDescClass = String.class;

    public AllRankListTabsConfigBean_AutoJsonAdapter(Gson gson) {
        // 按照谷歌的解析字段转换策略:LOWER_CASE_WITH_UNDERSCORES
        // 变量名命名效果: rankRuleDesc -> rank_rule_desc
        // 驼峰转下划线小写
        super(gson, AllRankListTabsConfigBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject jsonObject = (JsonObject) json;

        // Unlike the list fields in the other adapters here, this list passes true as the last
        // argument, the same value they give their primitive fields. What that changes is decided
        // in AutoJsonAdapterBase.
        List list = (List) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, true);
        String rankRuleDesc = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rankRuleDesc")), rankRuleDescClass, false);
        // The list comes first, then rankRuleDesc, matching the constructor's order.
        return new AllRankListTabsConfigBean(list, rankRuleDesc);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        AllRankListTabsConfigBean model = (AllRankListTabsConfigBean) src;
        JsonObject jsonObject = new JsonObject();

        // Both keys are written in read order, and the list reuses listType so the tabs are
        // encoded as AllRankListTabBean objects.
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, model.getList(), listType));
        jsonObject.add(convertFieldName("rankRuleDesc"), serialize(context, null, false, model.getRankRuleDesc(), rankRuleDescClass));

        return jsonObject;
    }
}
