/*
 * Converts TabListOperationBean to and from a Gson JsonObject with an int id and four strings:
 * image, jump links, title and description. deserialize requires a JsonObject and reads each value
 * by its converted key through the base helper. It then passes the values to the constructor in
 * read order. serialize writes the same five keys from the getters in the same order.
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
 * 类 TabListOperationBean 的 AutoJsonAdapter
 */
public final class TabListOperationBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    /**
     * 各个字段的类型
     */
    public final Class idClass = int.class;
    /**
     * The four string type fields all hold String.class; each is paired with its key in both
     * directions.
     */
    public final Class imageClass = String.class;
    public final Class jumpLinksClass = String.class;
    public final Class titleClass = String.class;
    public final Class descClass = String.class;

    public TabListOperationBean_AutoJsonAdapter(Gson gson) {
        // 按照谷歌的解析字段转换策略:LOWER_CASE_WITH_UNDERSCORES
        // 变量名命名效果: jumpLinks -> jump_links
        // 驼峰转下划线小写
        super(gson, TabListOperationBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject jsonObject = (JsonObject) json;

        // id is primitive-typed and passes true as the last argument, while the four strings pass
        // false. The key jumpLinks is looked up as jump_links under the naming policy.
        Integer id = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idClass, true);
        String image = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("image")), imageClass, false);
        String jumpLinks = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("jumpLinks")), jumpLinksClass, false);
        String title = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleClass, false);
        String desc = (String) deserialize(context, null, false, jsonObject.get(convertFieldName("desc")), descClass, false);
        // Four of the five arguments are Strings, so a swapped pair would compile; keep the order
        // image, jumpLinks, title, desc.
        return new TabListOperationBean(id, image, jumpLinks, title, desc);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        TabListOperationBean model = (TabListOperationBean) src;
        JsonObject jsonObject = new JsonObject();

        // JsonObject keeps insertion order, so the output lists id, image, jump_links, title and
        // desc in this sequence.
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, model.getId(), idClass));
        jsonObject.add(convertFieldName("image"), serialize(context, null, false, model.getImage(), imageClass));
        jsonObject.add(convertFieldName("jumpLinks"), serialize(context, null, false, model.getJumpLinks(), jumpLinksClass));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, model.getTitle(), titleClass));
        jsonObject.add(convertFieldName("desc"), serialize(context, null, false, model.getDesc(), descClass));

        return jsonObject;
    }
}
