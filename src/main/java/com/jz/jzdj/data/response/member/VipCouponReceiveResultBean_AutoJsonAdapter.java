/*
 * Converts VipCouponReceiveResultBean, which holds a string error code and a success flag, to and
 * from a JSON object. Unlike the other adapters here, deserialize stores each converted value in a
 * local before building the bean, so it can test for null ahead of any cast. serialize writes both
 * getters under their converted names.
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

public final class VipCouponReceiveResultBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    private final Type errorCodeType;

    private final Type successType;

    public VipCouponReceiveResultBean_AutoJsonAdapter(final Gson gson) {
        super(gson, VipCouponReceiveResultBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        // The primitive boolean Type means the converted success value arrives boxed. It still
        // needs the null test in deserialize before it is unboxed.
        this.errorCodeType = String.class;
        this.successType = Boolean.TYPE;
    }

    @Override
    public Object deserialize(final JsonElement json, final Type unused, final JsonDeserializationContext context)
            {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = (JsonObject)json;

        // Argument order must match the constructor, and both fields pass true as the last flag.
        // Either key may be absent: "" and false then, the bean's defaults.
        final Object errorCode$ = deserialize(context, null, false, jsonObject.get(convertFieldName("errorCode")), errorCodeType, true);
        final Object success$ = deserialize(context, null, false, jsonObject.get(convertFieldName("success")), successType, true);
        // The null tests run before the casts. A null errorCode$ maps to "", and && stops at
        // success$ != null, so the (boolean) unboxing only ever sees a non-null value and cannot
        // throw NullPointerException.
        return new VipCouponReceiveResultBean(

                errorCode$ == null ? "" : (String)errorCode$,
                success$ != null && (boolean)success$
        );
    }

    @Override
    public JsonElement serialize(final Object value, final Type unused,
            final JsonSerializationContext context) {
        final VipCouponReceiveResultBean target = (VipCouponReceiveResultBean)value;
        final JsonObject jsonObject = new JsonObject();

        // "errorCode" becomes "error_code" under LOWER_CASE_WITH_UNDERSCORES. "success" has no
        // capitals and stays unchanged.
        jsonObject.add(convertFieldName("errorCode"),  serialize(context, null, false, target.getErrorCode(), errorCodeType));

        jsonObject.add(convertFieldName("success"),  serialize(context, null, false, target.getSuccess(), successType));

        return jsonObject;
    }
}
