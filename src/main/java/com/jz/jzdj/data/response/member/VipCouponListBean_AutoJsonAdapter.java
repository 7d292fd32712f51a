/*
 * Converts VipCouponListBean to and from a JSON object holding two arrays of coupon items, one
 * available and one unavailable. Both fields use the nested VipCouponItemBean as their element
 * type. deserialize converts each array with its Type and passes the two lists to the constructor.
 * serialize writes the two lists back under the same converted names, "available_coupons" and
 * "unavailable_coupons".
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
import java.util.List;

import autojson.AutoJsonAdapterBase;

public final class VipCouponListBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    private final Type availableCouponsType;

    private final Type unavailableCouponsType;

    public VipCouponListBean_AutoJsonAdapter(final Gson gson) {
        super(gson, VipCouponListBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        // The two Types are identical but each field keeps its own. Changing one list's element
        // class therefore touches only its own line.
        this.availableCouponsType = parameterizedType(List.class, new Type[]{VipCouponListBean.VipCouponItemBean.class});
        this.unavailableCouponsType = parameterizedType(List.class, new Type[]{VipCouponListBean.VipCouponItemBean.class});
    }

    @Override
    public Object deserialize(final JsonElement json, final Type unused, final JsonDeserializationContext context)
            {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = (JsonObject)json;

        // Both lists pass true as the last flag. The raw (List) casts are not checked against the
        // element class, so a wrong element type would surface as ClassCastException only when an
        // item is later read.
        return new VipCouponListBean(

                (List)deserialize(context, null, false, jsonObject.get(convertFieldName("availableCoupons")), availableCouponsType, true),
                (List)deserialize(context, null, false, jsonObject.get(convertFieldName("unavailableCoupons")), unavailableCouponsType, true)
        );
    }

    @Override
    public JsonElement serialize(final Object value, final Type unused,
            final JsonSerializationContext context) {
        final VipCouponListBean target = (VipCouponListBean)value;
        final JsonObject jsonObject = new JsonObject();

        jsonObject.add(convertFieldName("availableCoupons"),  serialize(context, null, false, target.getAvailableCoupons(), availableCouponsType));

        jsonObject.add(convertFieldName("unavailableCoupons"),  serialize(context, null, false, target.getUnavailableCoupons(), unavailableCouponsType));

        return jsonObject;
    }
}
