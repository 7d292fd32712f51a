/*
 * Converts a VipPayRetainBean to and from a JSON object with exist, discount and good keys, where
 * good holds a nested VipGoodsBean. deserialize checks for a JsonObject, decodes each key with its
 * Type field and passes the three results in order to the constructor. serialize reads the three
 * getters and adds them under the same keys.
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

public final class VipPayRetainBean_AutoJsonAdapter extends AutoJsonAdapterBase {
  /**
   * Boolean.class, so exist reaches the constructor boxed; no value in this adapter is unboxed.
   */
  private final Type existType = Boolean.class;

  private final Type discountType = String.class;

  private final Type goodType = VipGoodsBean.class;

  public VipPayRetainBean_AutoJsonAdapter(Gson gson) {
    super(gson, VipPayRetainBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    // A null root, JsonNull, array or primitive is rejected with JsonSyntaxException.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObj = (JsonObject) json;
    // Positional arguments, in the order exist, discount and good, which must match the
    // constructor.
    return new VipPayRetainBean(
      (Boolean) deserialize(context, null, false,
        jsonObj.get(convertFieldName("exist")),
        existType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("discount")),
        discountType, false),
      (VipGoodsBean) deserialize(context, null, false,
        jsonObj.get(convertFieldName("good")),
        goodType, false)
    );
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    // Any src of another type throws ClassCastException here.
    VipPayRetainBean src_ = (VipPayRetainBean) src;
    JsonObject serialized = new JsonObject();
    serialized.add(convertFieldName("exist"),
        serialize(context, null, false,
          src_.getExist(),
          existType));
    serialized.add(convertFieldName("discount"),
        serialize(context, null, false,
          src_.getDiscount(),
          discountType));
    serialized.add(convertFieldName("good"),
        serialize(context, null, false,
          src_.getGood(),
          goodType));
    return serialized;
  }
}
