/*
 * Converts TheaterSecondaryCateBean, an id and a class name, to and from a JsonObject through the
 * AutoJsonAdapterBase helpers, using the same converted keys in both directions.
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

public final class TheaterSecondaryCateBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    public final Class idType = int.class;

    public final Class classNameType = String.class;

    public TheaterSecondaryCateBean_AutoJsonAdapter(Gson gson) {
        super(gson, TheaterSecondaryCateBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public JsonElement serialize(Object src_, Type typeOfSrc_,
                                 JsonSerializationContext context_) {
        TheaterSecondaryCateBean src = (TheaterSecondaryCateBean)src_;
        JsonObject json_ = new JsonObject();
        json_.add(convertFieldName("id"),
                serialize(context_, null, false, src.getId(), idType));
        // className becomes class_name under the underscore policy, while id stays unchanged.
        json_.add(convertFieldName("className"),
                serialize(context_, null, false, src.getClassName(), classNameType));
        return json_;
    }

    @Override
    public Object deserialize(JsonElement json_, Type typeOfT_,
                              JsonDeserializationContext context_) {
        // Input that is not a JsonObject, JsonNull included, throws JsonSyntaxException.
        if (!(json_ instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject obj_ = (JsonObject)json_;
        // id passes true as the last flag and className passes false. The order matches the
        // constructor's two parameters.
        return new TheaterSecondaryCateBean((Integer) deserialize(context_, null, false, obj_.get(convertFieldName("id")), idType, true),
                (String) deserialize(context_, null, false, obj_.get(convertFieldName("className")), classNameType, false)
        );
    }
}
