/*
 * Converts TheaterReceiveData, made of two integer ids and a schema string, to and from a JSON
 * object through AutoJsonAdapterBase. Deserializing passes the three converted values straight
 * into the constructor in the order theaterParentId, setId, schema. Serializing reads them back
 * through the getters and writes one renamed key for each.
 */
package com.jz.jzdj.app.outlink.theater;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class TheaterReceiveData_AutoJsonAdapter extends AutoJsonAdapterBase {
  public final Class theaterParentIdType;

  public final Class setIdType;

  public final Class schemaType;

  public TheaterReceiveData_AutoJsonAdapter(Gson gson) {
    super(gson, TheaterReceiveData.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    theaterParentIdType = int.class;
    setIdType = int.class;
    schemaType = String.class;
  }

  @Override
  public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    // Only a JSON object is accepted; any other kind of element ends in JsonSyntaxException before
    // any key is looked up.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    final JsonObject jsonObj = (JsonObject) json;
    // Both ids are flagged true as primitive ints and the schema false as a String, the same split
    // the other adapters use.
    return new TheaterReceiveData(
      (Integer) deserialize(context, null, false, jsonObj.get(convertFieldName("theaterParentId")), theaterParentIdType, true),
      (Integer) deserialize(context, null, false, jsonObj.get(convertFieldName("setId")), setIdType, true),
      (String) deserialize(context, null, false, jsonObj.get(convertFieldName("schema")), schemaType, false)
    );
  }

  @Override
  public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
    // Only TheaterReceiveData instances are expected here; any other type raises
    // ClassCastException on this cast.
    final TheaterReceiveData obj = (TheaterReceiveData) src;
    final JsonObject jsonObj = new JsonObject();
    jsonObj.add(convertFieldName("theaterParentId"), serialize(context, null, false, obj.getTheaterParentId(), theaterParentIdType));
    jsonObj.add(convertFieldName("setId"), serialize(context, null, false, obj.getSetId(), setIdType));
    jsonObj.add(convertFieldName("schema"), serialize(context, null, false, obj.getSchema(), schemaType));
    return jsonObj;
  }
}
