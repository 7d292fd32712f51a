/*
 * Converts a VipRightsListBean to and from a JSON object holding two lists of VipRightsBean, under
 * the info and detailInfo keys. Both directions pass the helper a Type built from List.class and
 * VipRightsBean.class, not the raw List class. deserialize builds the bean from the two decoded
 * lists, and serialize adds the two getter lists back.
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

public final class VipRightsListBean_AutoJsonAdapter extends AutoJsonAdapterBase {
  /**
   * Built once per adapter instance from List.class with VipRightsBean.class as its argument;
   * detailInfoType below is built the same way as a separate object.
   */
  private final Type infoType = parameterizedType(List.class, new Type[] {VipRightsBean.class});

  private final Type detailInfoType = parameterizedType(List.class, new Type[] {VipRightsBean.class});

  public VipRightsListBean_AutoJsonAdapter(Gson gson) {
    super(gson, VipRightsListBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObj = (JsonObject) json;
    // The casts to List<VipRightsBean> are unchecked because generics are erased at run time, so
    // element types are not verified at this point.
    return new VipRightsListBean(
      (List<VipRightsBean>) deserialize(context, null, false,
        jsonObj.get(convertFieldName("info")),
        infoType, false),
      (List<VipRightsBean>) deserialize(context, null, false,
        jsonObj.get(convertFieldName("detailInfo")),
        detailInfoType, false)
    );
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    // Any src of another type throws ClassCastException here.
    VipRightsListBean src_ = (VipRightsListBean) src;
    JsonObject serialized = new JsonObject();
    serialized.add(convertFieldName("info"),
        serialize(context, null, false,
          src_.getInfo(),
          infoType));
    serialized.add(convertFieldName("detailInfo"),
        serialize(context, null, false,
          src_.getDetailInfo(),
          detailInfoType));
    return serialized;
  }
}
