/*
 * Builds a VipCouponDialogBean from a JSON object of nine keys and writes one back: three ints,
 * five strings and a list of strings. The constructor fixes each field's Type once, and both
 * directions share it. deserialize converts each key with its Type and passes the nine values to
 * the constructor in its parameter order. serialize adds one member per getter in the same order.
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

public final class VipCouponDialogBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    private final Type couponIdType;

    private final Type couponNameType;

    private final Type discountAmountType;

    private final Type couponRemarkType;

    /**
     * This is the Type for the field named getCountdown, so its getter is getGetCountdown and its
     * JSON key converts to "get_countdown".
     */
    private final Type getCountdownType;

    private final Type titleType;

    private final Type usageRulesType;

    private final Type couponCancelPromptWordType;

    private final Type hitProductIdListType;

    public VipCouponDialogBean_AutoJsonAdapter(final Gson gson) {
        super(gson, VipCouponDialogBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        this.couponIdType = Integer.TYPE;
        this.couponNameType = String.class;
        this.discountAmountType = Integer.TYPE;
        this.couponRemarkType = String.class;
        this.getCountdownType = Integer.TYPE;
        this.titleType = String.class;
        this.usageRulesType = String.class;
        this.couponCancelPromptWordType = String.class;
        // hitProductIdList is the only generic field here. Its Type pairs List with String so the
        // element class is available to the conversion.
        this.hitProductIdListType = parameterizedType(List.class, new Type[]{String.class});
    }

    @Override
    public Object deserialize(final JsonElement json, final Type unused, final JsonDeserializationContext context)
            {
        // Rejects anything but a JSON object, null included, with JsonSyntaxException before any
        // key is read.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = (JsonObject)json;

        // The last flag is true for couponId, couponName, discountAmount, getCountdown, title and
        // usageRules. It is false for couponRemark, couponCancelPromptWord and hitProductIdList,
        // and a new field needs its own choice. The three (int) casts unbox and throw
        // NullPointerException on a null result, while the String and List casts pass null
        // through.
        return new VipCouponDialogBean(

                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("couponId")), couponIdType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("couponName")), couponNameType, true),
                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("discountAmount")), discountAmountType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("couponRemark")), couponRemarkType, false),
                (int)deserialize(context, null, false, jsonObject.get(convertFieldName("getCountdown")), getCountdownType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("usageRules")), usageRulesType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("couponCancelPromptWord")), couponCancelPromptWordType, false),
                (List)deserialize(context, null, false, jsonObject.get(convertFieldName("hitProductIdList")), hitProductIdListType, false)
        );
    }

    @Override
    public JsonElement serialize(final Object value, final Type unused,
            final JsonSerializationContext context) {
        // A value that is not a VipCouponDialogBean throws ClassCastException here. A null value
        // passes the cast and then fails at the first getter.
        final VipCouponDialogBean target = (VipCouponDialogBean)value;
        final JsonObject jsonObject = new JsonObject();

        // With LOWER_CASE_WITH_UNDERSCORES, "couponCancelPromptWord" becomes
        // "coupon_cancel_prompt_word". The same name literals must appear in both methods, or JSON
        // written here would not read back.
        jsonObject.add(convertFieldName("couponId"),  serialize(context, null, false, target.getCouponId(), couponIdType));

        jsonObject.add(convertFieldName("couponName"),  serialize(context, null, false, target.getCouponName(), couponNameType));

        jsonObject.add(convertFieldName("discountAmount"),  serialize(context, null, false, target.getDiscountAmount(), discountAmountType));

        jsonObject.add(convertFieldName("couponRemark"),  serialize(context, null, false, target.getCouponRemark(), couponRemarkType));

        jsonObject.add(convertFieldName("getCountdown"),  serialize(context, null, false, target.getGetCountdown(), getCountdownType));

        jsonObject.add(convertFieldName("title"),  serialize(context, null, false, target.getTitle(), titleType));

        jsonObject.add(convertFieldName("usageRules"),  serialize(context, null, false, target.getUsageRules(), usageRulesType));

        jsonObject.add(convertFieldName("couponCancelPromptWord"),  serialize(context, null, false, target.getCouponCancelPromptWord(), couponCancelPromptWordType));

        jsonObject.add(convertFieldName("hitProductIdList"),  serialize(context, null, false, target.getHitProductIdList(), hitProductIdListType));

        return jsonObject;
    }
}
