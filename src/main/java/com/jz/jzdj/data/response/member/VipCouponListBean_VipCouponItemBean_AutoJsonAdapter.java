/*
 * Reads and writes one VipCouponItemBean, the element of both coupon lists in VipCouponListBean,
 * as a JSON object of eleven keys: four ints and seven strings. The constructor fixes a Type for
 * each field, and both directions go through the fields in the same order. deserialize converts
 * every key and passes the eleven values to the nested class's constructor by position. serialize
 * adds them back as one member per getter.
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

public final class VipCouponListBean_VipCouponItemBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    private final Type idType;

    private final Type couponNameType;

    private final Type createdAtType;

    private final Type discountAmountType;

    private final Type expiredTimeType;

    private final Type getTimeType;

    private final Type couponIdType;

    private final Type updatedAtType;

    private final Type useStatusType;

    private final Type userPhoneType;

    private final Type expiredTimeDateType;

    public VipCouponListBean_VipCouponItemBean_AutoJsonAdapter(final Gson gson) {
        super(gson, VipCouponListBean.VipCouponItemBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        // Only id, discountAmount, couponId and useStatus are int. The other seven fields are
        // String, so createdAt, expiredTime, getTime, updatedAt and expiredTimeDate pass through
        // as text and are not parsed.
        this.idType = Integer.TYPE;
        this.couponNameType = String.class;
        this.createdAtType = String.class;
        this.discountAmountType = Integer.TYPE;
        this.expiredTimeType = String.class;
        this.getTimeType = String.class;
        this.couponIdType = Integer.TYPE;
        this.updatedAtType = String.class;
        this.useStatusType = Integer.TYPE;
        this.userPhoneType = String.class;
        this.expiredTimeDateType = String.class;
    }

    @Override
    public Object deserialize(final JsonElement json, final Type unused, final JsonDeserializationContext context)
            {
        // A non-object element, JsonNull or a Java null fails here with JsonSyntaxException before
        // any key is read.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = (JsonObject)json;

        // Every field passes true as the last flag. Seven of the eleven positional arguments are
        // String, so a misordered line still compiles; swapping the createdAt and updatedAt lines,
        // for example, silently swaps those two values. The order must follow the constructor. The
        // four (int) casts unbox and throw NullPointerException on a null result.
        return new VipCouponListBean.VipCouponItemBean(

                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("couponName")), couponNameType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("createdAt")), createdAtType, true),
                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("discountAmount")), discountAmountType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("expiredTime")), expiredTimeType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("getTime")), getTimeType, true),
                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("couponId")), couponIdType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("updatedAt")), updatedAtType, true),
                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("useStatus")), useStatusType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("userPhone")), userPhoneType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("expiredTimeDate")), expiredTimeDateType, true)
        );
    }

    @Override
    public JsonElement serialize(final Object value, final Type unused,
            final JsonSerializationContext context) {
        // Values other than VipCouponItemBean throw ClassCastException here. A null value passes
        // the cast but fails at getId.
        final VipCouponListBean.VipCouponItemBean target = (VipCouponListBean.VipCouponItemBean)value;
        final JsonObject jsonObject = new JsonObject();

        // Names convert under LOWER_CASE_WITH_UNDERSCORES, so "expiredTimeDate" becomes
        // "expired_time_date" and "getTime" becomes "get_time". JsonObject keeps insertion order,
        // so the output keys follow this sequence from "id" to "expired_time_date".
        jsonObject.add(convertFieldName("id"),  serialize(context, null, false, target.getId(), idType));

        jsonObject.add(convertFieldName("couponName"),  serialize(context, null, false, target.getCouponName(), couponNameType));

        jsonObject.add(convertFieldName("createdAt"),  serialize(context, null, false, target.getCreatedAt(), createdAtType));

        jsonObject.add(convertFieldName("discountAmount"),  serialize(context, null, false, target.getDiscountAmount(), discountAmountType));

        jsonObject.add(convertFieldName("expiredTime"),  serialize(context, null, false, target.getExpiredTime(), expiredTimeType));

        jsonObject.add(convertFieldName("getTime"),  serialize(context, null, false, target.getGetTime(), getTimeType));

        jsonObject.add(convertFieldName("couponId"),  serialize(context, null, false, target.getCouponId(), couponIdType));

        jsonObject.add(convertFieldName("updatedAt"),  serialize(context, null, false, target.getUpdatedAt(), updatedAtType));

        jsonObject.add(convertFieldName("useStatus"),  serialize(context, null, false, target.getUseStatus(), useStatusType));

        jsonObject.add(convertFieldName("userPhone"),  serialize(context, null, false, target.getUserPhone(), userPhoneType));

        jsonObject.add(convertFieldName("expiredTimeDate"),  serialize(context, null, false, target.getExpiredTimeDate(), expiredTimeDateType));

        return jsonObject;
    }
}
