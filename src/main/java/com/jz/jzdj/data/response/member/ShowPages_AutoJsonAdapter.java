/*
 * Converts ShowPages to and from a JSON object holding two boolean keys, using Gson's deserialize
 * and serialize callbacks. The constructor fixes one Type per field, and both directions read the
 * same Types, so each key is written and read as the same type. deserialize looks up each key,
 * passes it with its Type to the base class's deserialize, and feeds the two results to the
 * constructor in parameter order. serialize reads the two getters and adds one member for each.
 */
package com.jz.jzdj.data.response.member;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class ShowPages_AutoJsonAdapter extends AutoJsonAdapterBase {
    private final Type pageVideoDetailType;

    private final Type pageVideoRecommendType;

    public ShowPages_AutoJsonAdapter(final Gson gson) {
        super(gson, ShowPages.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        // Boolean.TYPE is boolean.class, the primitive class, and matches the (boolean) casts in
        // deserialize. Those casts unbox, so each call must return a non-null Boolean or the cast
        // throws NullPointerException.
        this.pageVideoDetailType = Boolean.TYPE;
        this.pageVideoRecommendType = Boolean.TYPE;
    }

    @Override
    public Object deserialize(final JsonElement json, final Type unused, final JsonDeserializationContext context)
            {
        // instanceof is false for null, so a Java null fails here too, along with arrays,
        // primitives and JsonNull.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = (JsonObject)json;

        return new ShowPages(

                (boolean)deserialize(context, null, false, jsonObject.get(convertFieldName("pageVideoDetail")), pageVideoDetailType, true),
                (boolean)deserialize(context, null, false, jsonObject.get(convertFieldName("pageVideoRecommend")), pageVideoRecommendType, true)
        );
    }

    @Override
    public JsonElement serialize(final Object value, final Type unused,
            final JsonSerializationContext context) {
        final ShowPages target = (ShowPages)value;
        final JsonObject jsonObject = new JsonObject();

        jsonObject.add(convertFieldName("pageVideoDetail"),  serialize(context, null, false, target.getPageVideoDetail(), pageVideoDetailType));

        jsonObject.add(convertFieldName("pageVideoRecommend"),  serialize(context, null, false, target.getPageVideoRecommend(), pageVideoRecommendType));

        return jsonObject;
    }
}
