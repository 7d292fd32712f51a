/*
 * Converts TabFindCollectionTheaterBean, a theater entry inside a collection, to and from a Gson
 * JSON object. serialize writes seven keys from the getters in the order of the Type fields.
 * deserialize requires a JSON object, reads the same seven keys and passes them to the constructor
 * in that order. Some Type fields chain off each other: isOverType and theaterParentTotalType both
 * resolve to int.class through idType. tags is typed List<TagBean>, and isShowAiIcon is the only
 * boxed Boolean.
 */
package com.jz.jzdj.findtab.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import com.jz.jzdj.data.response.TagBean;

import java.lang.reflect.Type;
import java.util.List;

import autojson.AutoJsonAdapterBase;

/**
 * Adapter for {@link TabFindCollectionTheaterBean}.
 *
 * Based on {@link AutoJsonAdapterBase}.
 */
public final class TabFindCollectionTheaterBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    public final Class idType = int.class;

    public final Class titleType = java.lang.String.class;

    public final Class coverUrlType = java.lang.String.class;

    /**
     * Aliases idType, so isOver is handled as an int, not a boolean. Changing idType changes
     * isOver and theaterParentTotal too.
     */
    public final Class isOverType = idType;

    /**
     * Chains through isOverType to idType, so this is int.class as well.
     */
    public final Class theaterParentTotalType = isOverType;

    /**
     * Declared as List<TagBean>, which keeps the TagBean element type for the helpers.
     */
    public final Type tagsType = parameterizedType(List.class, new Type[]{TagBean.class});

    /**
     * Uses java.lang.Boolean rather than boolean.class, the one boxed type among these fields.
     */
    public final Class isShowAiIconType = java.lang.Boolean.class;

    /**
     * Creates a new adapter for {@link TabFindCollectionTheaterBean}
     */
    public TabFindCollectionTheaterBean_AutoJsonAdapter(Gson gson) {
        super(gson, TabFindCollectionTheaterBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    /**
     * Serialize an instance of {@link TabFindCollectionTheaterBean} to JSON
     */
    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        final TabFindCollectionTheaterBean obj = (TabFindCollectionTheaterBean) src;
        final JsonObject jsonObject = new JsonObject();

        jsonObject.add(convertFieldName("id"), serialize(context, null, false, obj.getId(), idType));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, obj.getTitle(), titleType));
        jsonObject.add(convertFieldName("coverUrl"), serialize(context, null, false, obj.getCoverUrl(), coverUrlType));
        jsonObject.add(convertFieldName("isOver"), serialize(context, null, false, obj.isOver(), isOverType));
        jsonObject.add(convertFieldName("theaterParentTotal"), serialize(context, null, false, obj.getTheaterParentTotal(), theaterParentTotalType));
        jsonObject.add(convertFieldName("tags"), serialize(context, null, false, obj.getTags(), tagsType));
        jsonObject.add(convertFieldName("isShowAiIcon"), serialize(context, null, false, obj.isShowAiIcon(), isShowAiIconType));
        return jsonObject;
    }

    /**
     * Deserialize an instance of {@link TabFindCollectionTheaterBean} from JSON
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null and non-object input throw JsonSyntaxException here.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = json.getAsJsonObject();

        // id, isOver and theaterParentTotal pass true as the last flag; title, coverUrl, tags and
        // isShowAiIcon pass false.
        Integer id = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true);
        java.lang.String title = (java.lang.String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, false);
        java.lang.String coverUrl = (java.lang.String) deserialize(context, null, false, jsonObject.get(convertFieldName("coverUrl")), coverUrlType, false);
        // Cast to Integer because isOverType is int.class through idType.
        Integer isOver = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("isOver")), isOverType, true);
        Integer theaterParentTotal = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("theaterParentTotal")), theaterParentTotalType, true);
        java.util.List<TagBean> tags = (java.util.List<TagBean>) deserialize(context, null, false, jsonObject.get(convertFieldName("tags")), tagsType, false);
        // Read into a Boolean, not a boolean, so no unboxing happens on this key.
        java.lang.Boolean isShowAiIcon = (java.lang.Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("isShowAiIcon")), isShowAiIconType, false);
        return new TabFindCollectionTheaterBean(
            id,
            title,
            coverUrl,
            isOver,
            theaterParentTotal,
            tags,
            isShowAiIcon
        );
    }
}
