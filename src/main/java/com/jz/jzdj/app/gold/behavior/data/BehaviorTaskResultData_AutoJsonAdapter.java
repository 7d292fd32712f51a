/*
 * Maps BehaviorTaskResultData to and from a flat JSON object with two strings and three booleans.
 * The Class values stored by the constructor are the declared types passed to the base helpers.
 * Reading collects every field into locals first and then builds the object in one constructor
 * call. Writing reads the public fields directly and adds one key per field, each renamed through
 * convertFieldName.
 */
package com.jz.jzdj.app.gold.behavior.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class BehaviorTaskResultData_AutoJsonAdapter extends AutoJsonAdapterBase {
  public final Class textType;

  public final Class highlightType;

  public final Class isShowType;

  public final Class isCompletedType;

  public final Class showWechatIconType;

  public BehaviorTaskResultData_AutoJsonAdapter(Gson gson) {
    super(gson, BehaviorTaskResultData.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    textType = String.class;
    highlightType = String.class;
    isShowType = boolean.class;
    isCompletedType = boolean.class;
    showWechatIconType = boolean.class;
  }

  @Override
  public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    final JsonObject jsonObj = (JsonObject) json;
    // The last argument is false for the two String fields and true for the three boolean fields,
    // in step with whether the stored type is primitive.
    final String text = (String) deserialize(context, null, false, jsonObj.get(convertFieldName("text")), textType, false);
    final String highlight = (String) deserialize(context, null, false, jsonObj.get(convertFieldName("highlight")), highlightType, false);
    // Each boolean result is unboxed into a primitive local, so the base call must return a
    // non-null Boolean for these keys.
    final boolean isShow = (Boolean) deserialize(context, null, false, jsonObj.get(convertFieldName("isShow")), isShowType, true);
    final boolean isCompleted = (Boolean) deserialize(context, null, false, jsonObj.get(convertFieldName("isCompleted")), isCompletedType, true);
    final boolean showWechatIcon = (Boolean) deserialize(context, null, false, jsonObj.get(convertFieldName("showWechatIcon")), showWechatIconType, true);
    // The constructor order differs from the read order: highlight is passed last, after the three
    // flags.
    return new BehaviorTaskResultData(text, isShow, isCompleted, showWechatIcon, highlight);
  }

  @Override
  public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
    final BehaviorTaskResultData obj = (BehaviorTaskResultData) src;
    final JsonObject jsonObj = new JsonObject();
    // Keys are written in declaration order, which can differ from the constructor order; JSON
    // object lookups by name do not depend on it.
    jsonObj.add(convertFieldName("text"), serialize(context, null, false, obj.text, textType));
    jsonObj.add(convertFieldName("highlight"), serialize(context, null, false, obj.highlight, highlightType));
    jsonObj.add(convertFieldName("isShow"), serialize(context, null, false, obj.isShow, isShowType));
    jsonObj.add(convertFieldName("isCompleted"), serialize(context, null, false, obj.isCompleted, isCompletedType));
    jsonObj.add(convertFieldName("showWechatIcon"), serialize(context, null, false, obj.showWechatIcon, showWechatIconType));
    return jsonObj;
  }
}
