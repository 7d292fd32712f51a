/*
 * Converts one SignInTaskBean to and from a JSON object with two booleans and three ints; this is
 * the element type of the list in SignInDetailBean. The constructor fixes a Type for each field.
 * deserialize converts each key with its Type and passes the five results to the constructor by
 * position. serialize writes the five values back in the same order.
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

public final class SignInTaskBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    private final Type isSignType;

    private final Type isCurrentDayType;

    private final Type prizeTypeType;

    private final Type prizeValType;

    private final Type privilegeCashValType;

    public SignInTaskBean_AutoJsonAdapter(final Gson gson) {
        super(gson, SignInTaskBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        // Boolean.TYPE and Integer.TYPE are the primitive classes. The values returned for them
        // are boxed and are unboxed by the (boolean) and (int) casts, which throw
        // NullPointerException on null.
        this.isSignType = Boolean.TYPE;
        this.isCurrentDayType = Boolean.TYPE;
        this.prizeTypeType = Integer.TYPE;
        this.prizeValType = Integer.TYPE;
        this.privilegeCashValType = Integer.TYPE;
    }

    @Override
    public Object deserialize(final JsonElement json, final Type unused, final JsonDeserializationContext context)
            {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = (JsonObject)json;

        // All five calls pass true as the last flag. The arguments are positional, so swapping two
        // int lines, say prizeType and prizeVal, still compiles and silently swaps the values.
        return new SignInTaskBean(

                (boolean)deserialize(context, null, false, jsonObject.get(convertFieldName("isSign")), isSignType, true),
                (boolean)deserialize(context, null, false, jsonObject.get(convertFieldName("isCurrentDay")), isCurrentDayType, true),
                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("prizeType")), prizeTypeType, true),
                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("prizeVal")), prizeValType, true),
                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("privilegeCashVal")), privilegeCashValType, true)
        );
    }

    @Override
    public JsonElement serialize(final Object value, final Type unused,
            final JsonSerializationContext context) {
        final SignInTaskBean target = (SignInTaskBean)value;
        final JsonObject jsonObject = new JsonObject();

        // Under LOWER_CASE_WITH_UNDERSCORES, "isCurrentDay" becomes "is_current_day" and
        // "privilegeCashVal" becomes "privilege_cash_val". deserialize looks up the same converted
        // names, so written output reads back field for field.
        jsonObject.add(convertFieldName("isSign"),  serialize(context, null, false, target.isSign(), isSignType));

        jsonObject.add(convertFieldName("isCurrentDay"),  serialize(context, null, false, target.isCurrentDay(), isCurrentDayType));

        jsonObject.add(convertFieldName("prizeType"),  serialize(context, null, false, target.getPrizeType(), prizeTypeType));

        jsonObject.add(convertFieldName("prizeVal"),  serialize(context, null, false, target.getPrizeVal(), prizeValType));

        jsonObject.add(convertFieldName("privilegeCashVal"),  serialize(context, null, false, target.getPrivilegeCashVal(), privilegeCashValType));

        return jsonObject;
    }
}
