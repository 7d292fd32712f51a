/*
 * Maps VipJumpBean to and from a three-key JSON object: desc and jump_url as strings and
 * show_vip_tip as an int. Each key passes through the base helper with its Type token and is
 * written back from the matching getter.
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

public final class VipJumpBean_AutoJsonAdapter extends AutoJsonAdapterBase {
  public VipJumpBean_AutoJsonAdapter(Gson gson) {
    // None of the three names contains a capital letter, so the LOWER_CASE_WITH_UNDERSCORES policy
    // leaves desc, jump_url and show_vip_tip unchanged.
    super(gson, VipJumpBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  private final Type type$$desc = String.class;

  private final Type type$$jump_url = String.class;

  private final Type type$$show_vip_tip = int.class;

  @Override
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext ctx) {
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jObj = (JsonObject)json;
    String desc_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("desc")), type$$desc, false);
    String jump_url_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("jump_url")), type$$jump_url, false);
    // Only show_vip_tip is read with the flag true and unboxed into an int, so a null result from
    // the helper throws NullPointerException here; the two strings can be null.
    int show_vip_tip_ = (Integer) deserialize(ctx, null, false, jObj.get(convertFieldName("show_vip_tip")), type$$show_vip_tip, true);
    return new VipJumpBean(desc_, jump_url_, show_vip_tip_);
  }

  @Override
  public JsonElement serialize(Object obj, Type type, JsonSerializationContext ctx) {
    VipJumpBean target = (VipJumpBean)obj;
    JsonObject jObj = new JsonObject();
    String desc_ = target.getDesc();
    jObj.add(convertFieldName("desc"), serialize(ctx, null, false, desc_, type$$desc));
    String jump_url_ = target.getJump_url();
    jObj.add(convertFieldName("jump_url"), serialize(ctx, null, false, jump_url_, type$$jump_url));
    int show_vip_tip_ = target.getShow_vip_tip();
    jObj.add(convertFieldName("show_vip_tip"), serialize(ctx, null, false, (Integer)show_vip_tip_, type$$show_vip_tip));
    return jObj;
  }
}
