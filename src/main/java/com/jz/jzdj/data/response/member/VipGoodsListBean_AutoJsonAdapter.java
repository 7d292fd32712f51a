/*
 * Reads and writes VipGoodsListBean as a JSON object with four keys: a boxed userGroup, a
 * darpuRange string, a list of VipGoodsBean under items, and an int index. Each key goes through
 * the base helper with its own Type token. The list token carries its element type, so each item
 * is handled as a VipGoodsBean.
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

public final class VipGoodsListBean_AutoJsonAdapter extends AutoJsonAdapterBase {
  public VipGoodsListBean_AutoJsonAdapter(Gson gson) {
    super(gson, VipGoodsListBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  private final Type type$$userGroup = Integer.class;

  private final Type type$$darpuRange = String.class;

  /**
   * With List.class alone, erasure would drop the element type. The parameterized token tells the
   * helper each element is a VipGoodsBean, and serialize reuses it for the outgoing list.
   */
  private final Type type$$items = parameterizedType(List.class, new Type[]{VipGoodsBean.class});

  private final Type type$$index = int.class;

  @Override
  @SuppressWarnings("unchecked")
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext ctx) {
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jObj = (JsonObject)json;
    Integer userGroup_ = (Integer) deserialize(ctx, null, false, jObj.get(convertFieldName("userGroup")), type$$userGroup, false);
    String darpuRange_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("darpuRange")), type$$darpuRange, false);
    // This unchecked cast, covered by the method-level SuppressWarnings, checks only that the
    // result is a List; element types are not checked until an item is used.
    List<VipGoodsBean> items_ = (List<VipGoodsBean>) deserialize(ctx, null, false, jObj.get(convertFieldName("items")), type$$items, true);
    // As with other primitive keys, a null from the helper makes this unboxing throw
    // NullPointerException; userGroup above is boxed and may stay null.
    int index_ = (Integer) deserialize(ctx, null, false, jObj.get(convertFieldName("index")), type$$index, true);
    return new VipGoodsListBean(userGroup_, darpuRange_, items_, index_);
  }

  @Override
  public JsonElement serialize(Object obj, Type type, JsonSerializationContext ctx) {
    VipGoodsListBean target = (VipGoodsListBean)obj;
    JsonObject jObj = new JsonObject();
    Integer userGroup_ = target.getUserGroup();
    jObj.add(convertFieldName("userGroup"), serialize(ctx, null, false, userGroup_, type$$userGroup));
    String darpuRange_ = target.getDarpuRange();
    jObj.add(convertFieldName("darpuRange"), serialize(ctx, null, false, darpuRange_, type$$darpuRange));
    List<VipGoodsBean> items_ = target.getItems();
    jObj.add(convertFieldName("items"), serialize(ctx, null, false, items_, type$$items));
    int index_ = target.getIndex();
    jObj.add(convertFieldName("index"), serialize(ctx, null, false, (Integer)index_, type$$index));
    return jObj;
  }
}
