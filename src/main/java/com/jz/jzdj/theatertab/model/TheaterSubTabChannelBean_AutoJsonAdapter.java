/*
 * Converts TheaterSubTabChannelBean to and from a JsonObject; the bean holds a title and a list of
 * TheaterSecondaryCateBean. Both directions use the keys title and list through the
 * AutoJsonAdapterBase helpers. deserialize builds the result through the bean's two-argument
 * constructor.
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

public final class TheaterSubTabChannelBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    public final Class titleType = String.class;

    /**
     * Describes a List of TheaterSecondaryCateBean, whose adapter appears in this package, so each
     * item is handled as that bean.
     */
    public final Type listType = parameterizedType(List.class, new Type[]{TheaterSecondaryCateBean.class});

    public TheaterSubTabChannelBean_AutoJsonAdapter(Gson gson) {
        super(gson, TheaterSubTabChannelBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public JsonElement serialize(Object src_, Type typeOfSrc_,
                                 JsonSerializationContext context_) {
        TheaterSubTabChannelBean src = (TheaterSubTabChannelBean)src_;
        JsonObject json_ = new JsonObject();
        // title and list contain no capitals, so the underscore policy leaves both keys unchanged.
        json_.add(convertFieldName("title"),
                serialize(context_, null, false, src.getTitle(), titleType));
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
        // Both title and list pass false as the last flag. Every other adapter here passes true
        // for at least one property.
        return new TheaterSubTabChannelBean((String) deserialize(context_, null, false, obj_.get(convertFieldName("title")), titleType, false),
                (List) deserialize(context_, null, false, obj_.get(convertFieldName("list")), listType, false)
        );
    }
}
