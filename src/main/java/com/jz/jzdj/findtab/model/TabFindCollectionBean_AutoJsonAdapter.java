/*
 * Converts TabFindCollectionBean, a titled collection with a background colour string and a list
 * of theater entries, to and from a Gson JSON object. serialize writes id, title, bgColor and list
 * in that order. deserialize reads the same keys and hands them to the four-argument constructor
 * in the same order. The list element type TabFindCollectionTheaterBean comes from listType, so
 * the helpers get the full List<TabFindCollectionTheaterBean> type for both directions.
 */
package com.jz.jzdj.findtab.model;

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
 * Adapter for {@link TabFindCollectionBean}.
 *
 * Based on {@link AutoJsonAdapterBase}.
 */
public final class TabFindCollectionBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    public final Class idType = int.class;

    public final Class titleType = java.lang.String.class;

    public final Class bgColorType = java.lang.String.class;

    /**
     * The element type here is TabFindCollectionTheaterBean. Holding it in a Type rather than a
     * Class is what carries the generic argument.
     */
    public final Type listType = parameterizedType(List.class, new Type[]{TabFindCollectionTheaterBean.class});

    /**
     * Creates a new adapter for {@link TabFindCollectionBean}
     */
    public TabFindCollectionBean_AutoJsonAdapter(Gson gson) {
        super(gson, TabFindCollectionBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    /**
     * Serialize an instance of {@link TabFindCollectionBean} to JSON
     */
    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        final TabFindCollectionBean obj = (TabFindCollectionBean) src;
        final JsonObject jsonObject = new JsonObject();

        jsonObject.add(convertFieldName("id"), serialize(context, null, false, obj.getId(), idType));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, obj.getTitle(), titleType));
        jsonObject.add(convertFieldName("bgColor"), serialize(context, null, false, obj.getBgColor(), bgColorType));
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, obj.getList(), listType));
        return jsonObject;
    }

    /**
     * Deserialize an instance of {@link TabFindCollectionBean} from JSON
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Anything but a JsonObject, including null, stops here with JsonSyntaxException.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = json.getAsJsonObject();

        // Only id is read with the last flag true; title, bgColor and list pass false.
        Integer id = (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true);
        java.lang.String title = (java.lang.String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, false);
        java.lang.String bgColor = (java.lang.String) deserialize(context, null, false, jsonObject.get(convertFieldName("bgColor")), bgColorType, false);
        // This local is declared as a raw List, so the element type is known only through
        // listType.
        java.util.List list = (java.util.List) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, false);
        return new TabFindCollectionBean(
            id,
            title,
            bgColor,
            list
        );
    }
}
