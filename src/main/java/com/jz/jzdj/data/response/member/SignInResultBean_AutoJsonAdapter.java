/*
 * Reads and writes SignInResultBean as a JSON object holding two int values, prizeType and
 * prizeVal. The constructor sets both Types once, and deserialize and serialize share them.
 * deserialize unboxes both results and passes them in the constructor's parameter order. serialize
 * adds the getters' values under the same converted names.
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

public final class SignInResultBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    private final Type prizeTypeType;

    private final Type prizeValType;

    public SignInResultBean_AutoJsonAdapter(final Gson gson) {
        super(gson, SignInResultBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        // Integer.TYPE is int.class and matches the (int) casts in deserialize. Those casts unbox,
        // so a null result from the conversion throws NullPointerException.
        this.prizeTypeType = Integer.TYPE;
        this.prizeValType = Integer.TYPE;
    }

    @Override
    public Object deserialize(final JsonElement json, final Type unused, final JsonDeserializationContext context)
            {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = (JsonObject)json;

        return new SignInResultBean(

                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("prizeType")), prizeTypeType, true),
                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("prizeVal")), prizeValType, true)
        );
    }

    @Override
    public JsonElement serialize(final Object value, final Type unused,
            final JsonSerializationContext context) {
        final SignInResultBean target = (SignInResultBean)value;
        final JsonObject jsonObject = new JsonObject();

        // Gson's JsonObject keeps insertion order, so the output lists "prize_type" before
        // "prize_val" under the underscore naming policy.
        jsonObject.add(convertFieldName("prizeType"),  serialize(context, null, false, target.getPrizeType(), prizeTypeType));

        jsonObject.add(convertFieldName("prizeVal"),  serialize(context, null, false, target.getPrizeVal(), prizeValType));

        return jsonObject;
    }
}
