/*
 * Converts TabListTypeDataBean to and from a JsonObject. The bean holds a type string plus three
 * nested beans, one each for theater, theme and operation. Each nested bean is handed to the
 * AutoJsonAdapterBase helpers by its class, and deserialize passes the four results, in order, to
 * the bean's constructor.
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

public final class TabListTypeDataBean_AutoJsonAdapter extends AutoJsonAdapterBase {

    public final Class typeType = String.class;

    /**
     * The nested beans are given by class. Adapters for TabListTheaterBean and TabListThemeBean
     * appear in this package, while TabListOperationBean's conversion is left to the helpers and
     * the Gson context.
     */
    public final Class theaterType = TabListTheaterBean.class;

    public final Class themeType = TabListThemeBean.class;

    public final Class operationType = TabListOperationBean.class;

    public TabListTypeDataBean_AutoJsonAdapter(Gson gson) {
        super(gson, TabListTypeDataBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public JsonElement serialize(Object src_, Type typeOfSrc_,
                                 JsonSerializationContext context_) {
        TabListTypeDataBean src = (TabListTypeDataBean)src_;
        JsonObject json_ = new JsonObject();
        // Every nested bean is written under its own key, whatever type holds; nothing here ties
        // the type string to which of theater, theme or operation is filled in.
        json_.add(convertFieldName("type"),
                serialize(context_, null, false, src.getType(), typeType));
        json_.add(convertFieldName("theater"),
                serialize(context_, null, false, src.getTheater(), theaterType));
        json_.add(convertFieldName("theme"),
                serialize(context_, null, false, src.getTheme(), themeType));
        json_.add(convertFieldName("operation"),
                serialize(context_, null, false, src.getOperation(), operationType));
        return json_;
    }

    @Override
    public Object deserialize(JsonElement json_, Type typeOfT_,
                              JsonDeserializationContext context_) {
        // Input that is not a JsonObject, JsonNull included, throws JsonSyntaxException.
        if (!(json_ instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject obj_ = (JsonObject)json_;
        // Only type passes true as the last flag; the three nested beans pass false.
        return new TabListTypeDataBean((String) deserialize(context_, null, false, obj_.get(convertFieldName("type")), typeType, true),
                (TabListTheaterBean) deserialize(context_, null, false, obj_.get(convertFieldName("theater")), theaterType, false),
                (TabListThemeBean) deserialize(context_, null, false, obj_.get(convertFieldName("theme")), themeType, false),
                (TabListOperationBean) deserialize(context_, null, false, obj_.get(convertFieldName("operation")), operationType, false)
        );
    }
}
