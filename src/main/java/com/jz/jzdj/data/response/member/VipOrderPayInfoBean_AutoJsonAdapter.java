/*
 * Converts VipOrderPayInfoBean to and from a JSON object with two keys, a Boolean hasOrder and a
 * nested PayInfo under orderDetail. Each key is handled by the base helper with its own Type
 * token.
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

public final class VipOrderPayInfoBean_AutoJsonAdapter extends AutoJsonAdapterBase {
  public VipOrderPayInfoBean_AutoJsonAdapter(Gson gson) {
    super(gson, VipOrderPayInfoBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  private final Type type$$hasOrder = Boolean.class;

  private final Type type$$orderDetail = PayInfo.class;

  @Override
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext ctx) {
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jObj = (JsonObject)json;
    // Both values are reference types read with the flag false, so a null from the helper reaches
    // the constructor directly with no unboxing step.
    Boolean hasOrder_ = (Boolean) deserialize(ctx, null, false, jObj.get(convertFieldName("hasOrder")), type$$hasOrder, false);
    PayInfo orderDetail_ = (PayInfo) deserialize(ctx, null, false, jObj.get(convertFieldName("orderDetail")), type$$orderDetail, false);
    return new VipOrderPayInfoBean(hasOrder_, orderDetail_);
  }

  @Override
  public JsonElement serialize(Object obj, Type type, JsonSerializationContext ctx) {
    VipOrderPayInfoBean target = (VipOrderPayInfoBean)obj;
    JsonObject jObj = new JsonObject();
    // hasOrder is a Boolean, so its value goes to the helper as is, with no explicit boxing step
    // as the boolean keys in the other adapters need.
    Boolean hasOrder_ = target.getHasOrder();
    jObj.add(convertFieldName("hasOrder"), serialize(ctx, null, false, hasOrder_, type$$hasOrder));
    PayInfo orderDetail_ = target.getOrderDetail();
    jObj.add(convertFieldName("orderDetail"), serialize(ctx, null, false, orderDetail_, type$$orderDetail));
    return jObj;
  }
}
