/*
 * Converts the V3 page bean to and from a JsonObject; the bean holds a next-page token, a list of
 * TabListTypeDataBeanV3 and an end flag. serialize writes three converted keys through the
 * AutoJsonAdapterBase helpers. deserialize reads the same three keys and builds the result through
 * the bean's three-argument constructor.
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

public final class TabListTheatersPageBeanV3_AutoJsonAdapter extends AutoJsonAdapterBase {

    public final Class nextPageTokenType = String.class;

    /**
     * Describes a List of TabListTypeDataBeanV3, so each item in list is handled as that bean
     * type.
     */
    public final Type listType = parameterizedType(List.class, new Type[]{TabListTypeDataBeanV3.class});

    /**
     * Primitive boolean class; is_end comes back as Boolean and is read with the last flag true.
     */
    public final Class isEndType = boolean.class;

    public TabListTheatersPageBeanV3_AutoJsonAdapter(Gson gson) {
        super(gson, TabListTheatersPageBeanV3.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public JsonElement serialize(Object src_, Type typeOfSrc_,
                                 JsonSerializationContext context_) {
        TabListTheatersPageBeanV3 src = (TabListTheatersPageBeanV3)src_;
        JsonObject json_ = new JsonObject();
        json_.add(convertFieldName("next_page_token"),
                serialize(context_, null, false, src.getNext_page_token(), nextPageTokenType));
        json_.add(convertFieldName("list"),
                serialize(context_, null, false, src.getList(), listType));
        // next_page_token and is_end contain no capitals, so the underscore policy leaves them
        // unchanged. The older page bean's isEnd key translates to the same is_end.
        json_.add(convertFieldName("is_end"),
                serialize(context_, null, false, src.is_end(), isEndType));
        return json_;
    }

    @Override
    public Object deserialize(JsonElement json_, Type typeOfT_,
                              JsonDeserializationContext context_) {
        // Non-object input, JsonNull included, throws JsonSyntaxException.
        if (!(json_ instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject obj_ = (JsonObject)json_;
        // next_page_token and is_end pass true as the last flag, and list passes false. Argument
        // order must match the constructor's.
        return new TabListTheatersPageBeanV3((String) deserialize(context_, null, false, obj_.get(convertFieldName("next_page_token")), nextPageTokenType, true),
                (List) deserialize(context_, null, false, obj_.get(convertFieldName("list")), listType, false),
                (Boolean) deserialize(context_, null, false, obj_.get(convertFieldName("is_end")), isEndType, true)
        );
    }
}
