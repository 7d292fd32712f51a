/*
 * Converts TabListThemeBean to and from a JsonObject; the bean holds an id, a title, a
 * description, a background image and a list of TabListTheaterBean. serialize writes each getter's
 * value under a converted key. deserialize reads the same five keys and passes them, in
 * constructor order, to the bean.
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

public final class TabListThemeBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    public final Class idType = int.class;

    public final Class titleType = String.class;

    public final Class descripType = String.class;

    public final Class bgImageType = String.class;

    /**
     * Describes a List of TabListTheaterBean, whose own adapter appears in this package.
     */
    public final Type listType = parameterizedType(List.class, new Type[]{TabListTheaterBean.class});

    public TabListThemeBean_AutoJsonAdapter(Gson gson) {
        super(gson, TabListThemeBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public JsonElement serialize(Object src_, Type typeOfSrc_,
                                 JsonSerializationContext context_) {
        TabListThemeBean src = (TabListThemeBean)src_;
        JsonObject json_ = new JsonObject();
        json_.add(convertFieldName("id"),
                serialize(context_, null, false, src.getId(), idType));
        json_.add(convertFieldName("title"),
                serialize(context_, null, false, src.getTitle(), titleType));
        json_.add(convertFieldName("descrip"),
                serialize(context_, null, false, src.getDescrip(), descripType));
        // bgImage becomes bg_image under the underscore policy. id, title, descrip and list have
        // no capitals and stay unchanged.
        json_.add(convertFieldName("bgImage"),
                serialize(context_, null, false, src.getBgImage(), bgImageType));
        json_.add(convertFieldName("list"),
                serialize(context_, null, false, src.getList(), listType));
        return json_;
    }

    @Override
    public Object deserialize(JsonElement json_, Type typeOfT_,
                              JsonDeserializationContext context_) {
        // Input that is not a JsonObject, JsonNull included, throws JsonSyntaxException.
        if (!(json_ instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject obj_ = (JsonObject)json_;
        // Unlike the theater bean, title here passes true as the last flag along with id; descrip,
        // bgImage and list pass false. The argument order must match the constructor's.
        return new TabListThemeBean((Integer) deserialize(context_, null, false, obj_.get(convertFieldName("id")), idType, true),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("title")), titleType, true),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("descrip")), descripType, false),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("bgImage")), bgImageType, false),
                (List) deserialize(context_, null, false, obj_.get(convertFieldName("list")), listType, false)
        );
    }
}
