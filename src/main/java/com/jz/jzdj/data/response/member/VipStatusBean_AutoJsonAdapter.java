/*
 * Maps a VipStatusBean to and from a JSON object with seven keys, including a nested vip_privilege
 * value read as VipPrivilege. deserialize demands a JsonObject, decodes each key with its Type
 * field and passes the results in order to the constructor, unboxing the first four. serialize
 * adds the seven getter values back under the same keys. The two timestamps share one long Type
 * object.
 */
package com.jz.jzdj.data.response.member;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import com.lib.base_module.user.VipPrivilege;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class VipStatusBean_AutoJsonAdapter extends AutoJsonAdapterBase {
  private final Type statusType = int.class;

  /**
   * long.class, matching a primitive constructor parameter; the decoded value is unboxed with
   * longValue().
   */
  private final Type currentTimestampType = long.class;

  /**
   * This is the same long.class instance as currentTimestampType, which must be declared first
   * because field initializers run in order and cannot refer forward.
   */
  private final Type expiredTimestampType = currentTimestampType;

  private final Type isShowRenewType = boolean.class;

  private final Type vipPrivilegeType = VipPrivilege.class;

  /**
   * Integer.class, so chargeKb and freeKb reach the constructor boxed and, unlike status, are not
   * unboxed.
   */
  private final Type chargeKbType = Integer.class;

  private final Type freeKbType = Integer.class;

  public VipStatusBean_AutoJsonAdapter(Gson gson) {
    // Gson's LOWER_CASE_WITH_UNDERSCORES policy maps currentTimestamp to current_timestamp, while
    // vip_privilege already matches that form.
    super(gson, VipStatusBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    // A null root, JsonNull, array or primitive raises JsonSyntaxException.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObj = (JsonObject) json;
    // status, both timestamps and isShowRenew are unboxed with intValue, longValue and
    // booleanValue, so each decoded result must be non-null or a NullPointerException is thrown.
    // The last three arguments are passed as objects.
    return new VipStatusBean(
      ((Integer) deserialize(context, null, false,
        jsonObj.get(convertFieldName("status")),
        statusType, true)).intValue(),
      ((Long) deserialize(context, null, false,
        jsonObj.get(convertFieldName("currentTimestamp")),
        currentTimestampType, true)).longValue(),
      ((Long) deserialize(context, null, false,
        jsonObj.get(convertFieldName("expiredTimestamp")),
        expiredTimestampType, true)).longValue(),
      ((Boolean) deserialize(context, null, false,
        jsonObj.get(convertFieldName("isShowRenew")),
        isShowRenewType, true)).booleanValue(),
      (VipPrivilege) deserialize(context, null, false,
        jsonObj.get(convertFieldName("vip_privilege")),
        vipPrivilegeType, false),
      (Integer) deserialize(context, null, false,
        jsonObj.get(convertFieldName("chargeKb")),
        chargeKbType, false),
      (Integer) deserialize(context, null, false,
        jsonObj.get(convertFieldName("freeKb")),
        freeKbType, false)
    );
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    // Any src of another type throws ClassCastException here.
    VipStatusBean src_ = (VipStatusBean) src;
    JsonObject serialized = new JsonObject();
    serialized.add(convertFieldName("status"),
        serialize(context, null, false,
          src_.getStatus(),
          statusType));
    serialized.add(convertFieldName("currentTimestamp"),
        serialize(context, null, false,
          src_.getCurrentTimestamp(),
          currentTimestampType));
    serialized.add(convertFieldName("expiredTimestamp"),
        serialize(context, null, false,
          src_.getExpiredTimestamp(),
          expiredTimestampType));
    serialized.add(convertFieldName("isShowRenew"),
        serialize(context, null, false,
          src_.isShowRenew(),
          isShowRenewType));
    serialized.add(convertFieldName("vip_privilege"),
        serialize(context, null, false,
          src_.getVip_privilege(),
          vipPrivilegeType));
    serialized.add(convertFieldName("chargeKb"),
        serialize(context, null, false,
          src_.getChargeKb(),
          chargeKbType));
    serialized.add(convertFieldName("freeKb"),
        serialize(context, null, false,
          src_.getFreeKb(),
          freeKbType));
    return serialized;
  }
}
