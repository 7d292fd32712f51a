/*
 * Converts AllRankListTabBean, a record of eight values, to and from a Gson JsonObject. The values
 * are four primitive-typed numbers or flags, three strings and a list of AllRankListClassBean
 * entries. deserialize requires a JsonObject, decodes each key through the base helper against its
 * type field, and passes the results to the constructor in a fixed order. serialize reads the
 * matching getters and writes the same keys. The nested list ties this adapter to the element type
 * AllRankListClassBean, whose own adapter appears above.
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
 * 类 AllRankListTabBean 的 AutoJsonAdapter
 */
public final class AllRankListTabBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * 各个字段的类型
     */
    public final Class idClass = int.class;
    public final Class nameClass = String.class;
    /**
     * Primitive boolean here, where the isShowAiIcon fields elsewhere use the wrapper Boolean;
     * this choice decides the last argument passed when reading.
     */
    public final Class isDefaultSelectionClass = boolean.class;
    public final Class kindClass = int.class;
    public final Class kindTypeClass = int.class;
    public final Class topBackgroundImageClass = String.class;
    /**
     * Parameterized List of AllRankListClassBean, so the helper receives the element type for the
     * generalClass array.
     */
    public final Type generalClassType = parameterizedType(List.class, new Type[]{AllRankListClassBean.class});
    public final Class ruleDetailDescClass = String.class;

    public AllRankListTabBean_AutoJsonAdapter(Gson gson) {
        // 按照谷歌的解析字段转换策略:LOWER_CASE_WITH_UNDERSCORES
        // 变量名命名效果: id -> id
        // 驼峰转下划线小写
        super(gson, AllRankListTabBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject jsonObject = (JsonObject) json;

        // id, isDefaultSelection, kind and kindType are primitive-typed and pass true as the last
        // argument. name, topBackgroundImage, generalClass and ruleDetailDesc pass false.
        Integer id = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idClass, true);
        String name = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("name")), nameClass, false);
        Boolean isDefaultSelection = (Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("isDefaultSelection")), isDefaultSelectionClass, true);
        Integer kind = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("kind")), kindClass, true);
        Integer kindType = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("kindType")), kindTypeClass, true);
        String topBackgroundImage = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("topBackgroundImage")), topBackgroundImageClass, false);
        // The list is decoded with generalClassType, not a raw List, so the element type reaches
        // the helper.
        List generalClass = (List) deserialize(context, null, false, jsonObject.get(convertFieldName("generalClass")), generalClassType, false);
        String ruleDetailDesc = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("ruleDetailDesc")), ruleDetailDescClass, false);
        // Eight positional arguments, several sharing a type: kind and kindType are both Integer,
        // and three are String. Reordering them would compile but misplace values, so this order
        // must track the constructor.
        return new AllRankListTabBean(id, name, isDefaultSelection, kind, kindType, topBackgroundImage, generalClass, ruleDetailDesc);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        AllRankListTabBean model = (AllRankListTabBean) src;
        JsonObject jsonObject = new JsonObject();

        jsonObject.add(convertFieldName("id"), serialize(context, null, false, model.getId(), idClass));
        jsonObject.add(convertFieldName("name"), serialize(context, null, false, model.getName(), nameClass));
        // The getter for this flag is isDefaultSelection(), not a get-prefixed name. Its key
        // becomes is_default_selection, and topBackgroundImage further down becomes
        // top_background_image.
        jsonObject.add(convertFieldName("isDefaultSelection"), serialize(context, null, false, model.isDefaultSelection(), isDefaultSelectionClass));
        jsonObject.add(convertFieldName("kind"), serialize(context, null, false, model.getKind(), kindClass));
        jsonObject.add(convertFieldName("kindType"), serialize(context, null, false, model.getKindType(), kindTypeClass));
        jsonObject.add(convertFieldName("topBackgroundImage"), serialize(context, null, false, model.getTopBackgroundImage(), topBackgroundImageClass));
        jsonObject.add(convertFieldName("generalClass"), serialize(context, null, false, model.getGeneralClass(), generalClassType));
        jsonObject.add(convertFieldName("ruleDetailDesc"), serialize(context, null, false, model.getRuleDetailDesc(), ruleDetailDescClass));

        return jsonObject;
    }
}
