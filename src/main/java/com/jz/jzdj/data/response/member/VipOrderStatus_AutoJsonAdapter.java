/*
 * Converts a VipOrderStatus to and from a Gson JSON object with seven keys. deserialize requires a
 * JsonObject, looks up each key through convertFieldName and decodes each value with its Type
 * field through the base class helper. It then passes the results by position to the
 * VipOrderStatus constructor. serialize reads the same seven values from the getters and adds them
 * under the same keys. Both directions share the Type fields, so a change to one field's key or
 * Type has to be made in both methods.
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

public final class VipOrderStatus_AutoJsonAdapter extends AutoJsonAdapterBase {
  /**
   * boolean.class rather than Boolean.class, because the decoded value is unboxed with
   * booleanValue() for a primitive constructor argument; isAgreementOrder below uses Boolean.class
   * and is passed on boxed.
   */
  private final Type isSuccessType = boolean.class;

  private final Type productNameType = String.class;

  private final Type amountType = String.class;

  private final Type nextExecuteDateType = String.class;

  private final Type nextExecuteAmountType = String.class;

  private final Type isAgreementOrderType = Boolean.class;

  private final Type renewTipType = String.class;

  public VipOrderStatus_AutoJsonAdapter(Gson gson) {
    // Under Gson's LOWER_CASE_WITH_UNDERSCORES policy a name like nextExecuteDate maps to
    // next_execute_date, while renew_tip already has that form and stays the same.
    super(gson, VipOrderStatus.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    // A null root, JsonNull, array or primitive fails this check, so the caller gets a
    // JsonSyntaxException instead of a ClassCastException on the next line.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObj = (JsonObject) json;
    // Arguments are positional and must follow the constructor's parameter order; several String
    // values sit side by side, so swapping two of them would compile but fill the wrong fields.
    // The isSuccess result is unboxed, so it must be non-null or a NullPointerException is thrown.
    return new VipOrderStatus(
      ((Boolean) deserialize(context, null, false,
        jsonObj.get(convertFieldName("isSuccess")),
        isSuccessType, true)).booleanValue(),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("productName")),
        productNameType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("amount")),
        amountType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("nextExecuteDate")),
        nextExecuteDateType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("nextExecuteAmount")),
        nextExecuteAmountType, false),
      (Boolean) deserialize(context, null, false,
        jsonObj.get(convertFieldName("isAgreementOrder")),
        isAgreementOrderType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("renew_tip")),
        renewTipType, false)
    );
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    // Any src that is not a VipOrderStatus throws ClassCastException here.
    VipOrderStatus src_ = (VipOrderStatus) src;
    JsonObject serialized = new JsonObject();
    // Keys are added in constructor order, and Gson's JsonObject keeps insertion order, so the
    // output lists them in this order.
    serialized.add(convertFieldName("isSuccess"),
        serialize(context, null, false,
          src_.isSuccess(),
          isSuccessType));
    serialized.add(convertFieldName("productName"),
        serialize(context, null, false,
          src_.getProductName(),
          productNameType));
    serialized.add(convertFieldName("amount"),
        serialize(context, null, false,
          src_.getAmount(),
          amountType));
    serialized.add(convertFieldName("nextExecuteDate"),
        serialize(context, null, false,
          src_.getNextExecuteDate(),
          nextExecuteDateType));
    serialized.add(convertFieldName("nextExecuteAmount"),
        serialize(context, null, false,
          src_.getNextExecuteAmount(),
          nextExecuteAmountType));
    serialized.add(convertFieldName("isAgreementOrder"),
        serialize(context, null, false,
          src_.isAgreementOrder(),
          isAgreementOrderType));
    serialized.add(convertFieldName("renew_tip"),
        serialize(context, null, false,
          src_.getRenew_tip(),
          renewTipType));
    return serialized;
  }
}
