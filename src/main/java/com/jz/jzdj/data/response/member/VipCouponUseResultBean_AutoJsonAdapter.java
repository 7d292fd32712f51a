/*
 * Converts VipCouponUseResultBean to and from one JSON object with five keys. deserialize rejects
 * input that is not an object. It passes each key's element and that key's Type token to the base
 * helper and builds the bean in one constructor call. serialize reads the five getters back into a
 * new JsonObject under the same names.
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

public final class VipCouponUseResultBean_AutoJsonAdapter extends AutoJsonAdapterBase {
  public VipCouponUseResultBean_AutoJsonAdapter(Gson gson) {
    // Under Gson's LOWER_CASE_WITH_UNDERSCORES policy a camel-case name such as isValid becomes
    // is_valid; every lookup and write below passes the camel-case name through convertFieldName.
    super(gson, VipCouponUseResultBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  private final Type type$$finalPrice = int.class;

  private final Type type$$isValid = boolean.class;

  private final Type type$$invalidReason = String.class;

  private final Type type$$id = int.class;

  private final Type type$$price = String.class;

  @Override
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext ctx) {
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jObj = (JsonObject)json;
    // finalPrice, isValid and invalidReason get no fallback: if the helper returns null for either
    // primitive, unboxing the cast result into int or boolean throws NullPointerException.
    int finalPrice_ = (Integer) deserialize(ctx, null, false, jObj.get(convertFieldName("finalPrice")), type$$finalPrice, true);
    boolean isValid_ = (Boolean) deserialize(ctx, null, false, jObj.get(convertFieldName("isValid")), type$$isValid, true);
    String invalidReason_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("invalidReason")), type$$invalidReason, true);
    // id and price may be absent: 0 and "" then.
    Object id$ = deserialize(ctx, null, false, jObj.get(convertFieldName("id")), type$$id, true);
    // The raw Object is tested before the cast, so a null never reaches the int unboxing.
    int id_ = id$ == null ? 0 : (Integer) id$;
    Object price$ = deserialize(ctx, null, false, jObj.get(convertFieldName("price")), type$$price, true);
    String price_ = price$ == null ? "" : (String) price$;
    return new VipCouponUseResultBean(finalPrice_, isValid_, invalidReason_, id_, price_);
  }

  @Override
  public JsonElement serialize(Object obj, Type type, JsonSerializationContext ctx) {
    VipCouponUseResultBean target = (VipCouponUseResultBean)obj;
    JsonObject jObj = new JsonObject();
    int finalPrice_ = target.getFinalPrice();
    jObj.add(convertFieldName("finalPrice"), serialize(ctx, null, false, (Integer)finalPrice_, type$$finalPrice));
    boolean isValid_ = target.isValid();
    jObj.add(convertFieldName("isValid"), serialize(ctx, null, false, (Boolean)isValid_, type$$isValid));
    String invalidReason_ = target.getInvalidReason();
    jObj.add(convertFieldName("invalidReason"), serialize(ctx, null, false, invalidReason_, type$$invalidReason));
    // A bean with id 0 and price "" writes 0 and "", which read back the same as absent keys, so
    // after a round trip the two cases cannot be told apart.
    jObj.add(convertFieldName("id"), serialize(ctx, null, false, (Integer)target.getId(), type$$id));
    jObj.add(convertFieldName("price"), serialize(ctx, null, false, target.getPrice(), type$$price));
    return jObj;
  }
}
