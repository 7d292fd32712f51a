/*
 * Converts GlobalCoinResult to and from a JSON object holding one integer field, coinVal, using
 * the shared helpers of AutoJsonAdapterBase. The constructor gives the base the target class and
 * Gson's lower-case-with-underscores naming policy. Both directions look up the JSON key through
 * convertFieldName, and under that policy a name such as coinVal maps to coin_val.
 */
package com.jz.jzdj.app.gold;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class GlobalCoinResult_AutoJsonAdapter extends AutoJsonAdapterBase {
  /**
   * The declared Java type of coinVal, handed to the base helpers in both directions.
   */
  public final Class coinValType;

  public GlobalCoinResult_AutoJsonAdapter(Gson gson) {
    super(gson, GlobalCoinResult.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    coinValType = int.class;
  }

  @Override
  public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    // Any element that is not an object, such as an array or a bare number, is rejected before a
    // key is read.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    final JsonObject jsonObj = (JsonObject) json;
    return new GlobalCoinResult(
      (Integer) deserialize(context, null, false, jsonObj.get(convertFieldName("coinVal")), coinValType, true)
    );
  }

  @Override
  public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
    final com.jz.jzdj.app.gold.GlobalCoinResult obj = (com.jz.jzdj.app.gold.GlobalCoinResult) src;
    final JsonObject jsonObj = new JsonObject();
    jsonObj.add(convertFieldName("coinVal"), serialize(context, null, false, obj.coinVal, coinValType));
    return jsonObj;
  }
}
